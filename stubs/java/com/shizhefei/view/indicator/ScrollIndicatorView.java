/*
 * Stand-in for the shizhefei ScrollIndicatorView (the library is not served here): a horizontally scrolling row
 * of tab views from an Indicator.IndicatorAdapter. A tap selects a tab; the transition listener styles each tab
 * (1 for the selected one, 0 for the rest). With split-auto on, the tabs share the width.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrolling row of tab views built from an Indicator.IndicatorAdapter and rebuilt whenever that
 * adapter reports a change. A tap selects a tab, and the selected tab is scrolled toward the
 * middle of the row.
 */
public class ScrollIndicatorView extends HorizontalScrollView {
    public interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    private final LinearLayout tabs;
    private Indicator.IndicatorAdapter adapter;
    private Indicator.OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private boolean splitAuto = true;
    private int current;
    private final Runnable observer = this::rebuild;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFillViewport(true);
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        rebuild();
    }

    public void setAdapter(Indicator.IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(observer);
        }
        rebuild();
    }

    public Indicator.IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    public void setOnTransitionListener(Indicator.OnTransitionListener listener) {
        this.transitionListener = listener;
        applySelection();
    }

    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        applySelection();
        View tab = item >= 0 && item < tabs.getChildCount() ? tabs.getChildAt(item) : null;
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    private void rebuild() {
        if (adapter == null) {
            tabs.removeAllViews();
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View view = adapter.getView(i, old, tabs);
            if (view != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                LinearLayout.LayoutParams llp = lp instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) lp
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tabs.addView(view, i, llp);
            }
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (splitAuto) {
                llp.width = 0;
                llp.weight = 1;
            }
            final int position = i;
            view.setOnClickListener(v -> {
                int pre = current;
                setCurrentItem(position);
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(v, position, pre);
                }
            });
        }
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(tabs.getChildCount() - 1);
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View v = tabs.getChildAt(i);
            v.setSelected(i == current);
            if (transitionListener != null) {
                // Only 1 or 0 is passed here, unlike the library's indicator, which also passes
                // fractions between them while a page is being swiped.
                transitionListener.onTransition(v, i, i == current ? 1f : 0f);
            }
        }
    }
}
