/*
 * Draws the text with a horizontal shine that sweeps across it: once the view first gets a
 * non-zero width, a gradient shader (text color, white, text color) spanning that width is set on
 * the text paint. Each draw then shifts the gradient's local matrix and schedules the next draw 80
 * ms later, so the animation keeps itself going.
 */
package com.pelvelix.hongyou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShineTextView extends AppCompatTextView {
    public int viewWidth = 0;
    public Matrix gradientMatrix;
    public LinearGradient gradient;
    public int offset = 0;

    public ShineTextView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradientMatrix != null) {
            // The step is a fifth of the width, and the offset wraps back to minus one width. For
            // a width of 500, the offset runs 100, 200 … 1000, then 1100 exceeds 1000 and it
            // resets to -500.
            offset += viewWidth/5;
            if (offset > viewWidth * 2) {
                offset = -viewWidth;
            }
            gradientMatrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(gradientMatrix);
            // This requests the next frame, so the shine keeps moving for as long as the view is
            // drawn.
            postInvalidateDelayed(80);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is built only for the first non-zero width, so later size changes keep the
        // first gradient's span.
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth > 0) {
                Paint paint = getPaint();
                // CLAMP extends the edge colors, which are the text color, so outside the band the
                // text keeps its normal color.
                gradient = new LinearGradient(0, 0, viewWidth, 0,
                        new int[]{getCurrentTextColor(), 0xffffffff, getCurrentTextColor()},
                        null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                gradientMatrix = new Matrix();
            }
        }
    }


}
