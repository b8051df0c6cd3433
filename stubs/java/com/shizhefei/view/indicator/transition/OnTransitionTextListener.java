/*
 * Stand-in for the shizhefei OnTransitionTextListener (the library is not served here): colours a tab's TextView
 * between the unselected and the selected colour by its selection percent.
 */
package com.shizhefei.view.indicator.transition;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView != null) {
            textView.setTextColor((Integer) EVALUATOR.evaluate(selectPercent, unSelectColor, selectColor));
        }
    }
}
