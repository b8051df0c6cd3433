/*
 * Shows the withdrawal records as a pull-to-refresh list. initView wraps the pull layout in a
 * MVCUltraHelper, gives it a WithdrawPager as the page source and a WithdrawListAdapter for the
 * rows, then calls refresh to load the first page. initData stays empty because loading starts
 * from initView.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.WithdrawListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.WithdrawPager;

public class WithdrawListActivity extends BaseContActivity<ActivityListYqBinding> {
    /**
     * Declared as MVCHelper but holds the MVCUltraHelper built in initView.
     */
    public MVCHelper refreshHelper;

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("提现记录");
        PtrClassicFrameLayout pr = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        refreshHelper = new MVCUltraHelper<>(pr);
        refreshHelper.setDataSource(new WithdrawPager(currentActivity));
        refreshHelper.setAdapter(new WithdrawListAdapter(currentActivity));
        refreshHelper.refresh();
    }

    @Override
    public void initData() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawListActivity.class));
    }
}
