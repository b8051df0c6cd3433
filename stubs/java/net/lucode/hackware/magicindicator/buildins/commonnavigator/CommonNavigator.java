/*
 * Stand-in for MagicIndicator's CommonNavigator (the library is not served here): lays the adapter's title views
 * in a row (sharing the width in adjust mode, scrolling otherwise), draws the adapter's indicator over them and
 * moves both with the pager: titles get onEnter/onLeave while swiping and onSelected/onDeselected on a page change.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * Builds the title views right away. The library's navigator registers a data-set observer on
     * the adapter and builds its views once it is attached to a MagicIndicator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        titleContainer = null;
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) {
            selected = Math.max(0, count - 1);
        }
        applySelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        scrollToSelected();
    }

    /**
     * Recolours titles during a swipe, but the scroll view stays put. This stub scrolls only on
     * page selection and on layout, while the library's navigator by default also scrolls along
     * with the swipe.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        if (positionOffset > 0f) {
            // Swiping between position and position + 1: the left title leaves as the right one enters.
            IPagerTitleView leaving = title(position);
            IPagerTitleView entering = title(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
                leaving.onEnter(position, count, 1f - positionOffset, false);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
                entering.onLeave(position + 1, count, 1f - positionOffset, false);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected();
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void applySelection() {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = title(i);
            if (t == null) {
                continue;
            }
            if (i == selected) {
                t.onEnter(i, count, 1f, true);
                t.onSelected(i, count);
            } else {
                t.onLeave(i, count, 1f, true);
                t.onDeselected(i, count);
            }
        }
    }

    private void scrollToSelected() {
        if (scrollView != null && selected < positions.size()) {
            PositionData p = positions.get(selected);
            scrollView.smoothScrollTo(Math.max(0, p.horizontalCenter() - getWidth() / 2), 0);
        }
    }

    private IPagerTitleView title(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }
}
