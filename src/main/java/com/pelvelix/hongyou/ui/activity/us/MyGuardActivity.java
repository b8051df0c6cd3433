/*
 * Shows the user's own guardians as a pull-to-refresh, paged list. initView connects the binding's
 * refresh layout and RecyclerView to a MVCUltraHelper that loads through a GuardianSimpleListLoader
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

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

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
     * Declared as MVCHelper but holds a MVCUltraHelper. It is null until initView runs.
     */
    public MVCHelper listPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("我的守护");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper(refreshLayout);
        listPresenter.setDataSource(new GuardianSimpleListLoader(currentActivity));
        listPresenter.setAdapter(new HomeRecListAdapter(currentActivity,1));
        // Called only after the pager and adapter are attached, so the first page has both a
        // source and a renderer.
        listPresenter.refresh();
    }
}
