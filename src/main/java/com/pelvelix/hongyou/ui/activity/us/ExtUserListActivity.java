/*
 * Shows a pull-to-refresh, paged list of invited people. The start method launches it with no
 * extras. initView connects the binding's refresh layout and RecyclerView to a ListPresenter,
 * gives it a ChiPager as data source and an ExtUserListAdapter as renderer, and then starts the
 * first load.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.ChiPager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.ExtUserListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import presenter.ListPresenter;
import presenter.ToolkitManager;

public class ExtUserListActivity extends BaseContActivity<ActivityListYqBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, ExtUserListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Typed as ToolkitManager but holds a ListPresenter. It stays null until initView runs.
     */
    public ToolkitManager listPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("邀请人员");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new ListPresenter(refreshLayout);
        listPresenter.setPager(new ChiPager(currentActivity));
        listPresenter.setAdapter(new ExtUserListAdapter(currentActivity, 1));
        // Runs only after both pager and adapter are set, so the first load has a source and a
        // renderer.
        listPresenter.refresh();
    }
}
