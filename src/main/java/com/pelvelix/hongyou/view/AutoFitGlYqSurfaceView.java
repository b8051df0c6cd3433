/*
 * A GLSurfaceView that, once setAspectRatio has set a ratio, measures itself to that ratio and at
 * least as large as the space offered, so one side may go past it. With no ratio, it takes the
 * offered size.
 */
package com.pelvelix.hongyou.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

public class AutoFitGlYqSurfaceView extends GLSurfaceView {

    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitGlYqSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitGlYqSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置高宽比
     * @param width 宽
     * @param height 高
     */
    public void setAspectRatio(int width, int height) {
        // Zero is allowed and turns the ratio off, and onMeasure then uses the spec sizes
        // unchanged.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize (widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Compares the offered width with the width the ratio needs at full height, using
            // integer division. For example, 1080×1920 with a 4:3 ratio needs 2560, so newHeight
            // is 810, less than 1920, and the view measures 2560×1920.
            if (width < height * ratioWidth / ratioHeight) {
                // 高度大于宽
                int newHeight = width * ratioHeight / ratioWidth;
                // 保证缩放后的高大于预设
                if (newHeight >= height){
                    setMeasuredDimension(width, newHeight);
                } else {
                    setMeasuredDimension(ratioWidth * height / ratioHeight, height);
                }
            } else {
                // 宽大于高
                int newWidth = height * ratioWidth / ratioHeight;
                // 保证缩放后的宽大于预设
                if (newWidth >= width){
                    setMeasuredDimension(newWidth, height);
                } else {
                    setMeasuredDimension(width, ratioHeight * width / ratioWidth);
                }
            }
        }

    }
}
