/*
 * Stand-in for the hjq ShapeView library's ShapeLinearLayout: a LinearLayout whose background is
 * drawn from its shape_* XML attributes (see ShapeDrawableBuilder).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawableBuilder.apply(this, context, attrs);
    }
}
