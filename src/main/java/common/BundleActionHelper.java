/*
 * Bodies of the BundleAction defaults, static with the host first. A null bundle gives the
 * default value (0, false or null).
 */
package common;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each method reads self.getBundle() again on every call, so nothing is cached and a host that
 * swaps its bundle is always read as it is now; a null bundle gives the default before the key is
 * looked at.
 */
public final class BundleActionHelper {

    private BundleActionHelper() {
    }

    public static int getInt(BundleAction self, String key) {
        // Same as the three-argument form with 0, so a missing key and a stored 0 read alike.
        return getInt(self, key, 0);
    }

    public static int getInt(BundleAction self, String key, int defValue) {
        Bundle bundle = self.getBundle();
        return bundle == null ? defValue : bundle.getInt(key, defValue);
    }

    public static long getLong(BundleAction self, String key) {
        return getLong(self, key, 0);
    }

    /**
     * The int default is widened to long, so getLong(self, "k", 5) gives 5L both when the bundle
     * is null and when the key is absent.
     */
    public static long getLong(BundleAction self, String key, int defValue) {
        Bundle bundle = self.getBundle();
        return bundle == null ? defValue : bundle.getLong(key, defValue);
    }

    public static float getFloat(BundleAction self, String key) {
        return getFloat(self, key, 0);
    }

    /**
     * The int default is widened to float, which rounds above 2^24: a default of 16777217 comes
     * back as 16777216.0f.
     */
    public static float getFloat(BundleAction self, String key, int defValue) {
        Bundle bundle = self.getBundle();
        return bundle == null ? defValue : bundle.getFloat(key, defValue);
    }

    public static double getDouble(BundleAction self, String key) {
        return getDouble(self, key, 0);
    }

    public static double getDouble(BundleAction self, String key, int defValue) {
        Bundle bundle = self.getBundle();
        return bundle == null ? defValue : bundle.getDouble(key, defValue);
    }

    public static boolean getBoolean(BundleAction self, String key) {
        return getBoolean(self, key, false);
    }

    public static boolean getBoolean(BundleAction self, String key, boolean defValue) {
        Bundle bundle = self.getBundle();
        return bundle == null ? defValue : bundle.getBoolean(key, defValue);
    }

    /**
     * There is no default form here: a null bundle and an absent key both give null.
     */
    public static String getString(BundleAction self, String key) {
        Bundle bundle = self.getBundle();
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * The cast is unchecked because S is erased, so a value of another type passes through here
     * and fails with ClassCastException where the caller assigns it.
     */
    @SuppressWarnings("unchecked")
    public static <S extends Serializable> S getSerializable(BundleAction self, String key) {
        Bundle bundle = self.getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(key);
    }

    public static <P extends Parcelable> P getParcelable(BundleAction self, String key) {
        Bundle bundle = self.getBundle();
        return bundle == null ? null : bundle.getParcelable(key);
    }

    public static ArrayList<Integer> getIntegerArrayList(BundleAction self, String key) {
        Bundle bundle = self.getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(key);
    }

    public static ArrayList<String> getStringArrayList(BundleAction self, String key) {
        Bundle bundle = self.getBundle();
        return bundle == null ? null : bundle.getStringArrayList(key);
    }
}
