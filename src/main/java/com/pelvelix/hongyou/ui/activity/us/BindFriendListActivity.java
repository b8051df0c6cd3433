/*
 * Shows the bind-friend application records that BindFriendActivity opens from its title bar.
 * initView connects a MVCSwipeRefreshHelper to the refresh layout, gives it a BindFriendPager and a
 * FriendListBindAdapter, and then loads the first page.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.databinding.ActivityBindListBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FriendListBindAdapter;

import d4.DataLoadable;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.BindFriendPager;

public class BindFriendListActivity extends BaseContActivity<ActivityBindListBinding> implements DataLoadable  {

    public SwipeRefreshLayout refreshLayout;
    public MVCHelper listHelper;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BindFriendListActivity.class));
    }

    @Override
    public ActivityBindListBinding createViewBinding() {
        return ActivityBindListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh is switched off, so the list loads only through listHelper.
        refreshLayout.setEnabled(false);
        listHelper = new MVCSwipeRefreshHelper<>(refreshLayout);
        listHelper.setDataSource(new BindFriendPager(this, 1, 20));
        listHelper.setAdapter(new FriendListBindAdapter(this, this));
        // Starts the first load once the pager and adapter are both in place.
        listHelper.refresh();

    }

    @Override
    public void refreshData() {
        listHelper.refresh();
    }
}
