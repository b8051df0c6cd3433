/*
 * Part of the stand-ins for the hjq UI libraries (TitleBar, ShapeView, widget views): reads a
 * custom view's XML attributes by attribute name. The app declares the attributes in its own
 * resources, so their ids are looked up at run time; a name the app does not declare reads as
 * absent.
 */
package com.hjq.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.Arrays;

public final class AttrValues {

    private final TypedArray array;
    private final String[] names;

    private AttrValues(TypedArray array, String[] names) {
        this.array = array;
        this.names = names;
    }

    /** Reads the named attributes of attrs; the result must be recycled. */
    public static AttrValues obtain(Context context, AttributeSet attrs, String... names) {
        long[] keyed = new long[names.length];
        int count = 0;
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id != 0) {
                keyed[count++] = ((long) id << 32) | i;
            }
        }
        // obtainStyledAttributes needs the ids in ascending order.
        keyed = Arrays.copyOf(keyed, count);
        Arrays.sort(keyed);
        int[] ids = new int[count];
        String[] sortedNames = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (keyed[i] >>> 32);
            sortedNames[i] = names[(int) keyed[i]];
        }
        TypedArray array = attrs == null || count == 0 ? null : context.obtainStyledAttributes(attrs, ids);
        return new AttrValues(array, sortedNames);
    }

    private int index(String name) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return array.hasValue(i) ? i : -1;
            }
        }
        return -1;
    }

    public boolean has(String name) {
        return index(name) >= 0;
    }

    public CharSequence getText(String name) {
        int i = index(name);
        return i < 0 ? null : array.getText(i);
    }

    public int getColor(String name, int defValue) {
        int i = index(name);
        return i < 0 ? defValue : array.getColor(i, defValue);
    }

    public int getDimensionPixelSize(String name, int defValue) {
        int i = index(name);
        return i < 0 ? defValue : array.getDimensionPixelSize(i, defValue);
    }

    public int getInt(String name, int defValue) {
        int i = index(name);
        return i < 0 ? defValue : array.getInt(i, defValue);
    }

    public boolean getBoolean(String name, boolean defValue) {
        int i = index(name);
        return i < 0 ? defValue : array.getBoolean(i, defValue);
    }

    public Drawable getDrawable(String name) {
        int i = index(name);
        return i < 0 ? null : array.getDrawable(i);
    }

    public String getString(String name) {
        int i = index(name);
        return i < 0 ? null : array.getString(i);
    }

    public void recycle() {
        if (array != null) {
            array.recycle();
        }
    }
}
