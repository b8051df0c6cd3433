/*
 * Stand-in for the hjq widget library's CountdownView, written from the app's calls: a text
 * button for "send code" that, once start() is called, disables itself and shows the seconds left
 * ("59 s", "58 s", ...) once a second, then restores its text and enables itself again. The
 * length is 60 seconds unless setTotalTime or the XML attribute totalTime says otherwise.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.base.AttrValues;

public class CountdownView extends AppCompatTextView implements Runnable {

    private int totalSecond = 60;
    private int currentSecond;
    private CharSequence recordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AttrValues values = AttrValues.obtain(context, attrs, "totalTime");
        totalSecond = values.getInt("totalTime", totalSecond);
        values.recycle();
    }

    public void setTotalTime(int seconds) {
        totalSecond = seconds;
    }

    /** Starts counting down from the total time. */
    public void start() {
        removeCallbacks(this);
        if (!isCounting()) {
            recordText = getText();
        }
        setEnabled(false);
        currentSecond = totalSecond;
        post(this);
    }

    /** Stops the countdown and restores the original text. */
    public void stop() {
        removeCallbacks(this);
        currentSecond = 0;
        if (recordText != null) {
            setText(recordText);
            recordText = null;
        }
        setEnabled(true);
    }

    public boolean isCounting() {
        return recordText != null;
    }

    @Override
    public void run() {
        if (currentSecond <= 0) {
            stop();
            return;
        }
        setText(currentSecond + " s");
        currentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
