/*
 * Stand-in for the MVCHelper library's MVCSwipeRefreshHelper (com.shizhefei.mvc): an MVCHelper
 * on an androidx SwipeRefreshLayout, where the swipe gesture reloads page one.
 */
package com.shizhefei.mvc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MVCSwipeRefreshHelper<DATA> extends MVCHelper<DATA> {

    private final SwipeRefreshLayout refreshLayout;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout refreshLayout) {
        super(refreshLayout, true);
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected boolean isPullRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Override
    protected void onRefreshFinished() {
        refreshLayout.setRefreshing(false);
    }
}
