/*
 * Shows a pull-to-refresh, vertically scrolling list whose pages come from BlacklistPager and
 * whose rows are drawn by BlaListAdapter, both wired into one MVCUltraHelper over the layout's refresh
 * frame.
 */
package com.pelvelix.hongyou.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.BlaListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.BlacklistPager;

public class BlaListActivity extends BaseContActivity<ActivityListYqBinding> {

    /**
     * Created in initView, and refresh() depends on it, so calling refresh() before initView has
     * run would hit a null field.
     */
    public MVCHelper listHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, BlaListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("黑名单");

        PtrClassicFrameLayout mPtrFrame = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        listHelper = new MVCUltraHelper<>(mPtrFrame);
        listHelper.setDataSource(new BlacklistPager(this));
        listHelper.setAdapter(new BlaListAdapter(this));
        // Loads the first page right away, so the list is filled when the screen opens without
        // waiting for a pull.
        listHelper.refresh();

    }

    /**
     * Lets other code reload the list through the same helper used for the initial load.
     */
    public void refresh() {
        listHelper.refresh();
    }
}
