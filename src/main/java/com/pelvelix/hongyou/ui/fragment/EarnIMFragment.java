/*
 * One tab of the call and chat earnings screen ("1" calls, "2" chat): all earning records of the
 * tab's category, as a pull-to-refresh paged list.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging.EarnRecordPageLoader;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.ap.EarnListAdapter;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

public class EarnIMFragment extends BaseContFragment<FragmentHomeListYqBinding> {
    /**
     * Set through newInstance; initView parses its state as the record category, so it must be
     * set before the view is built.
     */
    public TabbarEntity tabbarEntity;
    public SwipeRefreshLayout refreshLayout;
    public MVCHelper presenter;

    public static EarnIMFragment newInstance(TabbarEntity tabbarEntity) {
        EarnIMFragment instance = new EarnIMFragment();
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
        presenter.setDataSource(new EarnRecordPageLoader(activity, category));
        presenter.setAdapter(new EarnListAdapter(activity, category));
        presenter.refresh();
    }
}
