/*
 * Shows the user's own guardians as a pull-to-refresh, paged list. initView connects the binding's
 * refresh layout and RecyclerView to a ListPresenter that loads through a GuardianSimpleListLoader
 * and renders with a HomeRecListAdapter, then starts the first load. No launch extras are needed.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.GuardianSimpleListLoader;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.HomeRecListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import presenter.ListPresenter;
import presenter.ToolkitManager;

public class MyGuardActivity extends BaseContActivity<ActivityListYqBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyGuardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Declared as ToolkitManager but holds a ListPresenter. It is null until initView runs.
     */
    public ToolkitManager listPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("我的守护");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new ListPresenter(refreshLayout);
        listPresenter.setPager(new GuardianSimpleListLoader(currentActivity));
        listPresenter.setAdapter(new HomeRecListAdapter(currentActivity,1));
        // Called only after the pager and adapter are attached, so the first page has both a
        // source and a renderer.
        listPresenter.refresh();
    }
}
