/*
 * Stand-in for the hjq widget library's PressAlphaTextView: a TextView drawn half transparent
 * while it is pressed.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PressAlphaTextView extends AppCompatTextView {

    public PressAlphaTextView(Context context) {
        this(context, null);
    }

    public PressAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        setAlpha(pressed ? 0.5f : 1f);
    }
}
