/*
 * A TextView whose compound drawables (left, top, right, bottom) are given in XML with their own
 * size: dt_<side>_drawable, dt_<side>_width, dt_<side>_height. A side without a size keeps the
 * drawable's own size. The beauty panel's mode buttons use it (icon above label).
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrovo.mt.R;

public class MtDrawableTextView extends AppCompatTextView {

    public MtDrawableTextView(Context context) {
        this(context, null);
    }

    public MtDrawableTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle rather than 0 keeps the theme's usual TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MtDrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without XML attributes there is nothing to read, so the drawables are left as the parent
        // constructor set them.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtDrawableTextView);
        Drawable left = sized(a, R.styleable.MtDrawableTextView_dt_left_drawable,
                R.styleable.MtDrawableTextView_dt_left_width, R.styleable.MtDrawableTextView_dt_left_height);
        Drawable top = sized(a, R.styleable.MtDrawableTextView_dt_top_drawable,
                R.styleable.MtDrawableTextView_dt_top_width, R.styleable.MtDrawableTextView_dt_top_height);
        Drawable right = sized(a, R.styleable.MtDrawableTextView_dt_right_drawable,
                R.styleable.MtDrawableTextView_dt_right_width, R.styleable.MtDrawableTextView_dt_right_height);
        Drawable bottom = sized(a, R.styleable.MtDrawableTextView_dt_bottom_drawable,
                R.styleable.MtDrawableTextView_dt_bottom_width, R.styleable.MtDrawableTextView_dt_bottom_height);
        // The TypedArray is recycled only after all four sides have been read.
        a.recycle();
        // Drawables are replaced only when at least one side is given. Otherwise any drawables set
        // by the parent constructor stay in place.
        if (left != null || top != null || right != null || bottom != null) {
            setCompoundDrawables(left, top, right, bottom);
        }
    }

    /**
     * setCompoundDrawables uses the bounds set here as they are, which is why the size must be
     * applied before it is called.
     */
    private static Drawable sized(TypedArray a, int drawableIndex, int widthIndex, int heightIndex) {
        Drawable drawable = a.getDrawable(drawableIndex);
        if (drawable == null) return null;
        int width = a.getDimensionPixelSize(widthIndex, drawable.getIntrinsicWidth());
        int height = a.getDimensionPixelSize(heightIndex, drawable.getIntrinsicHeight());
        // Drawables with no intrinsic size report -1, so without an XML size they are clamped to 0
        // by 0 and not drawn.
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        return drawable;
    }
}
