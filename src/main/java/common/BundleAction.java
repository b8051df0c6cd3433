/*
 * Intent-extra mix-in: the host supplies getBundle, and the defaults read typed values from it
 * through BundleActionHelper, with a default when the bundle is null. As in the base screens, the
 * default value of getLong, getFloat and getDouble is passed as an int.
 */
package common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    @Nullable
    Bundle getBundle();

    default int getInt(String key) {
        return BundleActionHelper.getInt(this, key);
    }

    default int getInt(String key, int defValue) {
        return BundleActionHelper.getInt(this, key, defValue);
    }

    default long getLong(String key) {
        return BundleActionHelper.getLong(this, key);
    }

    default long getLong(String key, int defValue) {
        return BundleActionHelper.getLong(this, key, defValue);
    }

    default float getFloat(String key) {
        return BundleActionHelper.getFloat(this, key);
    }

    default float getFloat(String key, int defValue) {
        return BundleActionHelper.getFloat(this, key, defValue);
    }

    default double getDouble(String key) {
        return BundleActionHelper.getDouble(this, key);
    }

    default double getDouble(String key, int defValue) {
        return BundleActionHelper.getDouble(this, key, defValue);
    }

    default boolean getBoolean(String key) {
        return BundleActionHelper.getBoolean(this, key);
    }

    default boolean getBoolean(String key, boolean defValue) {
        return BundleActionHelper.getBoolean(this, key, defValue);
    }

    default String getString(String key) {
        return BundleActionHelper.getString(this, key);
    }

    default <S extends Serializable> S getSerializable(String key) {
        return BundleActionHelper.getSerializable(this, key);
    }

    default <P extends Parcelable> P getParcelable(String key) {
        return BundleActionHelper.getParcelable(this, key);
    }

    default ArrayList<Integer> getIntegerArrayList(String key) {
        return BundleActionHelper.getIntegerArrayList(this, key);
    }

    default ArrayList<String> getStringArrayList(String key) {
        return BundleActionHelper.getStringArrayList(this, key);
    }
}
