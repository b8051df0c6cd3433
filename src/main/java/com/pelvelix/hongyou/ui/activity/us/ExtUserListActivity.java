/*
 * Shows a pull-to-refresh, paged list of invited people. The start method launches it with no
 * extras. initView connects the binding's refresh layout and RecyclerView to a MVCUltraHelper,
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

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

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
     * Typed as MVCHelper but holds a MVCUltraHelper. It stays null until initView runs.
     */
    public MVCHelper listPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("邀请人员");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper(refreshLayout);
        listPresenter.setDataSource(new ChiPager(currentActivity));
        listPresenter.setAdapter(new ExtUserListAdapter(currentActivity, 1));
        // Runs only after both pager and adapter are set, so the first load has a source and a
        // renderer.
        listPresenter.refresh();
    }
}
