/*
 * Stand-in for the william GradientTextView (the library is not served here): the app only places it in layouts
 * and sets its text, so it is a plain TextView; no caller or layout configures a gradient.
 */
package com.william.gradient;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
