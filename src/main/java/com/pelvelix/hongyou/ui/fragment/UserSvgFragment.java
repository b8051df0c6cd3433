/*
 * Shows a horizontal, paged list for the profile in userInfo. GifPager loads the pages,
 * SvgBlackListAdapter renders them, and a MVCSwipeRefreshHelper connects the two with the swipe layout.
 * initView builds the whole chain and starts the first load, and refreshData repeats that load. The
 * pager keeps the user id it received in initView.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.databinding.FragmentGifListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.SvgBlackListAdapter;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;

import app.paging.GifPager;

import d4.DataLoadable;

import com.scrollablelayout.ScrollableHelper;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

public class UserSvgFragment extends BaseContFragment<FragmentGifListYqBinding> implements ScrollableHelper.ScrollableContainer, UsHomeActivity.InfoListener, DataLoadable {
    /**
     * The entity has to be set here, because initView reads its id without a null check.
     */
    public static UserSvgFragment newInstance(UsInfoEntity usInfo) {
        UserSvgFragment userSvgFragment = new UserSvgFragment();
        userSvgFragment.setUserInfo(usInfo);
        return userSvgFragment;
    }

    public UsInfoEntity userInfo;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Null until initView runs, which is why refreshData checks it first.
     */
    public MVCHelper toolkit;

    public UsInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getBaseActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        refreshLayout = binding.swipeRefreshLayout;
        // Swipe-to-refresh is off, so new data arrives only through initView and refreshData.
        refreshLayout.setEnabled(false);
        toolkit = new MVCSwipeRefreshHelper<>(refreshLayout);
        // The pager receives 30 and the profile id read now; a later onInfoUpdated does not change
        // it.
        toolkit.setDataSource(new GifPager(getBaseActivity(), 30, userInfo.getId()));
        // This fragment is passed to the adapter, and as a DataLoadable it offers refreshData.
        toolkit.setAdapter(new SvgBlackListAdapter(getBaseActivity(), 3, this));
        // Starts the first load as soon as the list is built.
        toolkit.refresh();
    }


    @Override
    public void refreshData() {
        if (toolkit != null) {
            toolkit.refresh();
        }
    }

    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }


    @Override
    public FragmentGifListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentGifListYqBinding.inflate(inflater, container, false);
    }

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {
        // Only stores the entity; the list keeps showing data for the id captured in initView.
        this.userInfo = userInfo;
    }

    /**
     * Left empty because all loading happens in initView and refreshData.
     */
    @Override
    public void initData2() {
    }
}
