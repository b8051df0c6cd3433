/*
 * Shows one category's items as a two-column grid with pull-to-refresh. newInstance stores the
 * category, and initView sets the grid layout and calls setupRecycler with the category id.
 * setupRecycler connects a MVCSwipeRefreshHelper to a page loader and an adapter and starts the first
 * load. getScrollableView exposes the list so the home screen's ScrollableLayout can follow its
 * scrolling.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.ap.HomeTpListAdapter;
import com.pelvelix.hongyou.ui.models.entity.CateEntity;

import com.scrollablelayout.ScrollableHelper;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.CaDataPageLoader;

public class HomeTpListFragment extends BaseContFragment<FragmentHomeListYqBinding> implements ScrollableHelper.ScrollableContainer {

    public SwipeRefreshLayout refreshLayout; //刷新控件
    public MVCHelper refreshHelper; //列表填充助手
    public CateEntity cate;

    /**
     * initView reads cate, so instances should be created through this method, which sets it
     * before the fragment is shown.
     */
    public static HomeTpListFragment newInstance(CateEntity category) {
        HomeTpListFragment fragment = new HomeTpListFragment();
        fragment.setCate(category);
        return fragment;
    }

    @Override
    public void initData2() {
    }

    @Override
    public FragmentHomeListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeListYqBinding.inflate(inflater, container, false);
        return binding;
    }

    public CateEntity getCate() {
        return cate;
    }

    /**
     * 初始化要显示的列表
     */
    public void setupRecycler(String cateId) {

        //刷新控件
        refreshLayout = binding.refreshLayout;
        // The loader and adapter are attached before refresh, which starts loading the first page
        // for this category id into the refresh layout's list.
        refreshHelper = new MVCSwipeRefreshHelper<>(refreshLayout);
        refreshHelper.setDataSource(new CaDataPageLoader(getBaseActivity(), cateId));

        refreshHelper.setAdapter(new HomeTpListAdapter(getBaseActivity()));//初始化适配器
        refreshHelper.refresh();//调用填充数据

    }

    public void setCate(CateEntity cate) {
        this.cate = cate;
    }


    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }

    @Override
    public void initView() {
        //填充数据
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        setupRecycler(cate.getId());
    }


}
