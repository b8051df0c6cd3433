/*
 * An ImageView drawn with rounded corners of radius riv_radius (XML, default 0 = square), for the
 * thumbnails of the beauty panel's lists.
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenrovo.mt.R;

public class MtRoundImageView extends AppCompatImageView {

    /**
     * The path and rectangle are reused on every draw so that onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public MtRoundImageView(Context context) {
        this(context, null);
    }

    public MtRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtRoundImageView);
            // getDimension converts the XML value to pixels as a float.
            radius = a.getDimension(R.styleable.MtRoundImageView_riv_radius, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less draws as a plain ImageView with no clipping.
        if (radius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        // The clip covers the whole view, padding included, so padding areas are rounded too.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so later drawing on the same canvas is
        // not cut to the rounded shape.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
