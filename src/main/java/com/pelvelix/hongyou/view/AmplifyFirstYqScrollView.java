/*
 * A NestedScrollView that enlarges the first child of its inner layout when the user pulls down
 * while already at the top, then animates it back on release. init runs after inflation, finds
 * that content view and registers the scroll view as its own touch listener. onTouch records the
 * content's unzoomed size once, drives setZoom from the pull distance, and calls animateRestore on
 * lift. onInterceptTouchEvent decides separately whether a drag is taken for vertical scrolling,
 * by comparing the travel summed on each axis and the touch slop.
 */
package com.pelvelix.hongyou.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public class AmplifyFirstYqScrollView extends NestedScrollView implements View.OnTouchListener {
    /**
     * The first child of the direct child, set only by init and resized by setZoom; if either
     * level has no child it stays null and no touch listener is registered.
     */
    public View contentView;

    public float startY = 0;
    public Boolean isZooming = false;

    public float lastX, lastY;
    public float totalDx = 0;
    public float totalDy = 0;
    public int touchSlop = 0;
    /**
     * The unzoomed content size, captured on the first touch; setZoom does nothing while either
     * value is 0.
     */
    public int originalWidth ;
    public int originalHeight ;
    public boolean needScroll = true;

    public AmplifyFirstYqScrollView(Context context) {
        super(context);
    }


    public AmplifyFirstYqScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AmplifyFirstYqScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     *  overScrollMode="never" 隐藏边沿阴影
     */
    public final void init(){
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {
            // The cast expects the direct child to be a ViewGroup.
            ViewGroup vp = (ViewGroup) getChildAt(0);

            if (vp.getChildAt(0) != null) {
                contentView = vp.getChildAt(0);
                // The listener is attached only once contentView exists, so onTouch can use it
                // without a null check.
                setOnTouchListener(this);
            }
        }
    }

    public void animateRestore() {
        // Extra width over the original; the restore takes 0.7 ms per pixel, so 100 px wider gives
        // a 70 ms animation.
        float distance = contentView.getMeasuredWidth()-originalWidth;
        ValueAnimator va = ValueAnimator.ofFloat(0,1).setDuration((long) (distance*.7));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                // Feeds the remaining extra width back into setZoom, stepping from distance down
                // to 0 so the content ends at its original size.
                setZoom(distance - (fraction * distance));
            }
        });
        va.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     *  滑动事件监听
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with fresh totals so an earlier drag does not bias the
                // direction test.
                totalDy = 0;
                totalDx = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Absolute deltas add up path length on each axis, so back-and-forth motion still
                // counts fully toward its axis.
                float dx = Math.abs(x - lastX);
                totalDx += dx;
                float dy = Math.abs(y - lastY);
                totalDy += dy;
                lastX = x;
                lastY = y;

                // Drags that are mostly horizontal or still shorter than the slop go to the
                // children; past both, interception follows needScroll.
                if (totalDx >= totalDy) {
                    return false;
                } else if (totalDy < touchSlop) {
                    return false;
                } else {
                    return needScroll;
                }
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure (widthMeasureSpec, heightMeasureSpec);
    }
    /**
     *  ontouch
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The check repeats until both values are positive, so a touch before layout does not lock
        // in a zero size.
        if (originalWidth <= 0 || originalHeight <= 0) {
            originalWidth = contentView.getMeasuredWidth();

            originalHeight = contentView.getMeasuredHeight();

        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (!isZooming) {
                    // If the scroll view isn't scrolled to the top, we're not
                    // interested in tracking movement
                    if (getScrollY() != 0) {
                        return false;
                    }

                    // Keep the Y at which we first detect the pull
                    startY = event.getY();
                }

                // The pull is damped to 60%: a 50 px drag below startY gives 30, and setZoom(31)
                // widens the content by 31 px.
                int scrollY = (int) ((event.getY() - startY) * 0.6);

                // An upward move falls through and returns false, leaving normal scrolling to
                // handle it.
                if (scrollY >= 0) {
                    isZooming = true;
                    setZoom(scrollY+1);
                    return true;
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the flag makes the next move re-anchor startY.
                isZooming = false;
                animateRestore();
                break;
        }
        return false;
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setZoom(float percent) {
        if (originalHeight>0 && originalWidth > 0){
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.width = (int) (originalWidth+percent);
            // Height grows by the same factor as width, keeping the aspect ratio: 400×200 with
            // percent 100 becomes 500×250.
            lp.height = (int) (originalHeight*((originalWidth+percent)/originalWidth));
            contentView.setLayoutParams(lp);
        }
    }
}
