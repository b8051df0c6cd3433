/*
 * Wraps the Material collapsing toolbar so that callers can watch when its scrims appear and
 * disappear. Every call from the base class to setScrimsShown is forced to animate. The class
 * keeps its own copy of the shown state, which starts false, and it notifies the single optional
 * listener only when that copy changes. The listener receives this layout and the new state.
 */
package com.pelvelix.hongyou.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnScrimsListener {
        void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown);
    }

    /**
     * This mirrors the last state passed to setScrimsShown. It is read by isScrimsShown and is
     * used to hold back repeated notifications.
     */
    public boolean scrimsShown;
    @Nullable
    public OnScrimsListener scrimsListener;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrimsShown() {
        return scrimsShown;
    }

    public void setOnScrimsListener(@Nullable OnScrimsListener listener) {
        this.scrimsListener = listener;
    }

    /**
     * Always animates the scrims and notifies the listener when their visibility changes.
     */
    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The animate argument is ignored, and true is always passed on.
        super.setScrimsShown(shown, true);
        if (scrimsShown != shown) {
            scrimsShown = shown;
            // The state is still updated when no listener is set, so a listener added later only
            // hears about changes after that point.
            if (scrimsListener == null) {
                return;
            }
            scrimsListener.onScrimsChanged(this, shown);
        }
    }
}
