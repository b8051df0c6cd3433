/*
 * Stand-in for the hjq ShapeView library's ShapeView: a plain View whose background is drawn
 * from its shape_* XML attributes (see ShapeDrawableBuilder).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.ShapeDrawableBuilder;

public class ShapeView extends View {

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawableBuilder.apply(this, context, attrs);
    }
}
