/*
 * Drives the tabs of a PageNavigationView: selection (by tap, by code or by the linked ViewPager),
 * selection listeners and the unread markers of each tab.
 */
package com.pelvelix.hongyou.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.pagerbottomtabstrip.item.NormalItemView;
import com.pelvelix.hongyou.pagerbottomtabstrip.listener.TabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one selected index over the tab views and, when linked, keeps a ViewPager's page equal to
 * it; listeners hear of user or code selections, not of the initial one.
 */
public class BottomTabController {
    private final List<NormalItemView> items;
    private final List<TabSelectListener> listeners = new ArrayList<>();
    /**
     * -1 means nothing selected, which stays so only when the list of tabs is empty.
     */
    private int selected = -1;
    private ViewPager viewPager;

    /**
     * Each click listener captures its own index; the first tab is checked with notify false, so
     * no listener ever receives an event for that start state.
     */
    BottomTabController(List<NormalItemView> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            select(0, false);
        }
    }

    /**
     * Tabs and pages follow each other: a tap shows the page, a swipe checks the tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // a tap has already selected its tab (and turned the page): no second report
                if (position != selected) select(position, true);
            }
        });
        // Turns the pager to the tab already selected, without animation; the page listener then
        // sees position equal to selected and reports nothing.
        if (selected >= 0 && pager.getCurrentItem() != selected) {
            pager.setCurrentItem(selected, false);
        }
    }

    public void addTabSelectListener(TabSelectListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        select(index, true);
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike select, the index is not range-checked here; an out-of-range index throws from the
     * list.
     */
    public void setMessageNumber(int index, int number) {
        items.get(index).setMessageNumber(number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        items.get(index).setHasMessage(hasMessage);
    }

    private void select(int index, boolean notify) {
        // Out-of-range indexes, including -1, are ignored with no report.
        if (index < 0 || index >= items.size()) {
            return;
        }
        // Selecting the current tab again changes no check state and, when notifying, reports
        // onRepeat instead of onSelected.
        if (index == selected) {
            if (notify) {
                // Loops over a copy so a listener may add listeners during the call without a
                // ConcurrentModificationException.
                for (TabSelectListener listener : new ArrayList<>(listeners)) {
                    listener.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        // selected is updated before the pager is turned, which lets onPageSelected recognise the
        // resulting callback and skip it.
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        if (notify) {
            for (TabSelectListener listener : new ArrayList<>(listeners)) {
                // Reports new and previous index, e.g. moving from tab 0 to tab 2 gives
                // onSelected(2, 0).
                listener.onSelected(index, old);
            }
        }
    }
}
