/*
 * Stand-in for ScrollableLayout's ScrollableHelper (the library is not served here): holds the page whose list
 * the ScrollableLayout follows and tells whether that list is scrolled to its top.
 */
package com.scrollablelayout;

import android.view.View;

public class ScrollableHelper {
    /** A page that hands its scrolling list to the ScrollableLayout. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
