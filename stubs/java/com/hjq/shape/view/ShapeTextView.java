/*
 * Stand-in for the hjq ShapeView library's ShapeTextView: a TextView whose background is drawn
 * from its shape_* XML attributes (see ShapeDrawableBuilder) and whose text colour changes to
 * shape_textSelectedColor / shape_textPressedColor in those states.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.base.AttrValues;
import com.hjq.shape.ShapeDrawableBuilder;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawableBuilder.apply(this, context, attrs);
        AttrValues values = AttrValues.obtain(context, attrs, "shape_textSelectedColor", "shape_textPressedColor");
        if (values.has("shape_textSelectedColor") || values.has("shape_textPressedColor")) {
            int normal = getCurrentTextColor();
            setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                    new int[]{values.getColor("shape_textSelectedColor", normal),
                            values.getColor("shape_textPressedColor", normal), normal}));
        }
        values.recycle();
    }
}
