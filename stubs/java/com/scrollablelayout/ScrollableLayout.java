/*
 * Stand-in for ScrollableLayout (the library is not served here): a vertical LinearLayout whose first child is a
 * header. Dragging up first scrolls the header away, then lets the current page's list scroll; dragging down
 * scrolls the list back to its top first, then brings the header back. The children below the header get the
 * layout's full height.
 */
package com.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child, the header, scrolls away before the current page's list
 * scrolls and comes back after that list reaches its top. In this stub, lifting the finger stops
 * the scroll at once, with no fling, unlike the library's ScrollableLayout, which keeps scrolling
 * by the release speed.
 */
public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private int maxY;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean scrolledSelf;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null && getChildCount() > 1) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = header.getMeasuredHeight();
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY);
            }
        } else {
            maxY = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(maxY, y)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                dragging = false;
                scrolledSelf = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - y;
                lastY = y;
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && ((dy > 0 && getScrollY() < maxY) || (dy < 0 && getScrollY() > 0 && helper.isTop()))) {
                    scrollTo(0, getScrollY() + (int) dy);
                    scrolledSelf = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrolledSelf) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
