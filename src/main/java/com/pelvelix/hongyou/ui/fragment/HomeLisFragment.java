/*
 * The home screen's "首页", "推荐" and "附近" tabs: one category's users as a single-column list of
 * recommendation rows (HomeRecListAdapter) with pull-to-refresh, where the other categories use
 * HomeTpListFragment's two-column grid. Paging, the category argument and the scroll container
 * are HomeTpListFragment's.
 */
package com.pelvelix.hongyou.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.ui.ap.HomeRecListAdapter;
import com.pelvelix.hongyou.ui.models.entity.CateEntity;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import app.paging.CaDataPageLoader;

public class HomeLisFragment extends HomeTpListFragment {

    public static HomeLisFragment newInstance(CateEntity category) {
        HomeLisFragment fragment = new HomeLisFragment();
        fragment.setCate(category);
        return fragment;
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout = binding.refreshLayout;
        refreshHelper = new MVCSwipeRefreshHelper<>(refreshLayout);
        refreshHelper.setDataSource(new CaDataPageLoader(getBaseActivity(), cate.getId()));
        refreshHelper.setAdapter(new HomeRecListAdapter(getBaseActivity()));
        refreshHelper.refresh();
    }
}
