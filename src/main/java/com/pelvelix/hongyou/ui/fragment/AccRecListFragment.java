/*
 * Shows one tab's account records as a pull-to-refresh paged list. newInstance stores the
 * TabbarEntity, and initView reads it, so the entity must be set before the view is built.
 * initView hands the RecyclerView's refresh layout to a MVCSwipeRefreshHelper, gives it an
 * AccRecordPager keyed by the tab's numeric state plus an AccRecordListAdapter, and then starts
 * the first load.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging.AccRecordPager;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.http.request.HomeCateListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.ap.AccRecordListAdapter;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.scrollablelayout.ScrollableHelper;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

/**
 * 账户记录列表，按 Tab 的状态分页加载
 */
public class AccRecListFragment extends BaseContFragment<FragmentHomeListYqBinding> implements ScrollableHelper.ScrollableContainer {
    /**
     * Set only through newInstance or setTabbarEntity. initView reads it, so it must be non-null
     * by then.
     */
    public TabbarEntity tabbarEntity;
    public SwipeRefreshLayout refreshLayout;
    public MVCHelper presenter;

    public static AccRecListFragment newInstance(TabbarEntity tabbarEntity) {
        AccRecListFragment instance = new AccRecListFragment();
        instance.setTabbarEntity(tabbarEntity);
        return instance;
    }

    public TabbarEntity getTabbarEntity() {
        return tabbarEntity;
    }

    public void setTabbarEntity(TabbarEntity tabbarEntity) {
        this.tabbarEntity = tabbarEntity;
    }

    @Override
    public FragmentHomeListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated binding is stored in the inherited binding field as well as returned,
        // because initView and getScrollableView read it from that field.
        return binding = FragmentHomeListYqBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        refreshLayout = binding.refreshLayout;
        // Keeps the toolkit in presenter so later code can drive refresh and paging on the same
        // instance.
        presenter = new MVCSwipeRefreshHelper<>(refreshLayout);
        // The tab state must be a numeric string; for example, "2" makes a pager for state 2,
        // while a null or non-numeric state makes Integer.parseInt throw.
        presenter.setDataSource(new AccRecordPager(activity, Integer.parseInt(tabbarEntity.getState())));
        presenter.setAdapter(new AccRecordListAdapter(activity));
        // Runs after the data source and adapter are both set, so the first load has somewhere to
        // fetch from and somewhere to render into.
        presenter.refresh();
    }

    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }

    public void onFiltersChanged(HomeCateListApi.Filters filters) {

    }
}
