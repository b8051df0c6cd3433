/*
 * Part of the stand-in for the hjq ShapeView library: builds a shape view's background from its
 * XML attributes (app namespace, where the app declares them): shape_solidColor,
 * shape_solidPressedColor, shape_solidSelectedColor, shape_strokeColor, shape_strokeWidth,
 * shape_radius, shape_topLeftRadius, shape_topRightRadius, shape_bottomLeftRadius,
 * shape_bottomRightRadius, shape_shape (0 rectangle, 1 oval).
 */
package com.hjq.shape;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.base.AttrValues;

public final class ShapeDrawableBuilder {

    private ShapeDrawableBuilder() {
    }

    /** Sets the view's background when its attributes describe a shape; otherwise leaves it. */
    public static void apply(View view, Context context, AttributeSet attrs) {
        // Only these attributes are read. The ShapeView library's gradient and shadow attributes
        // have no effect in this stub.
        AttrValues values = AttrValues.obtain(context, attrs, "shape_solidColor", "shape_solidPressedColor",
                "shape_solidSelectedColor", "shape_strokeColor", "shape_strokeWidth", "shape_radius",
                "shape_topLeftRadius", "shape_topRightRadius", "shape_bottomLeftRadius",
                "shape_bottomRightRadius", "shape_shape");
        boolean any = false;
        for (String name : new String[]{"shape_solidColor", "shape_strokeColor", "shape_radius",
                "shape_solidPressedColor", "shape_solidSelectedColor"}) {
            any |= values.has(name);
        }
        if (!any) {
            values.recycle();
            return;
        }
        int solid = values.getColor("shape_solidColor", 0);
        Drawable normal = shape(values, solid);
        if (values.has("shape_solidPressedColor") || values.has("shape_solidSelectedColor")) {
            StateListDrawable states = new StateListDrawable();
            if (values.has("shape_solidPressedColor")) {
                states.addState(new int[]{android.R.attr.state_pressed},
                        shape(values, values.getColor("shape_solidPressedColor", solid)));
            }
            if (values.has("shape_solidSelectedColor")) {
                states.addState(new int[]{android.R.attr.state_selected},
                        shape(values, values.getColor("shape_solidSelectedColor", solid)));
            }
            states.addState(new int[]{}, normal);
            view.setBackground(states);
        } else {
            view.setBackground(normal);
        }
        values.recycle();
    }

    private static GradientDrawable shape(AttrValues values, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Only the value 1 gives an oval. Any other value draws a rectangle, including the line
        // and ring shapes that the ShapeView library also offers.
        drawable.setShape(values.getInt("shape_shape", 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        int strokeWidth = values.getDimensionPixelSize("shape_strokeWidth", 0);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, values.getColor("shape_strokeColor", 0));
        }
        float radius = values.getDimensionPixelSize("shape_radius", 0);
        float tl = values.getDimensionPixelSize("shape_topLeftRadius", (int) radius);
        float tr = values.getDimensionPixelSize("shape_topRightRadius", (int) radius);
        float bl = values.getDimensionPixelSize("shape_bottomLeftRadius", (int) radius);
        float br = values.getDimensionPixelSize("shape_bottomRightRadius", (int) radius);
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return drawable;
    }
}
