/*
 * One tab of the spending records screen: the records of the tab's type, as a pull-to-refresh paged
 * list.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging.RecordPageLoader;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.ap.RecListAdapter;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

public class RecListFragment extends BaseContFragment<FragmentHomeListYqBinding> {
    /**
     * Set through newInstance; initView parses its state as the record category, so it must be
     * set before the view is built.
     */
    public TabbarEntity tabbarEntity;
    public SwipeRefreshLayout refreshLayout;
    public MVCHelper presenter;

    public static RecListFragment newInstance(TabbarEntity tabbarEntity) {
        RecListFragment instance = new RecListFragment();
        instance.tabbarEntity = tabbarEntity;
        return instance;
    }

    @Override
    public FragmentHomeListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentHomeListYqBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        refreshLayout = binding.refreshLayout;
        presenter = new MVCSwipeRefreshHelper<>(refreshLayout);
        int category = Integer.parseInt(tabbarEntity.getState());
        presenter.setDataSource(new RecordPageLoader(activity, category));
        presenter.setAdapter(new RecListAdapter(activity, category));
        presenter.refresh();
    }
}
