/*
 * Lists recharge records in a paged RecyclerView with pull-to-refresh. initView builds a
 * MVCUltraHelper around the PtrClassicFrameLayout, attaches a VipRecordPageLoader and a VipRecAdapter,
 * and loads the first page. reload repeats that full refresh on the same helper.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.VipRecAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.VipRecordPageLoader;

/**
 * 充值记录
 */
public class VipRecListActivity extends BaseContActivity<ActivityListYqBinding> {

    /** 分页辅助类 */
    public MVCHelper pageHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipRecListActivity.class));
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * 重新加载（全量刷新）
     */
    public void reload() {

        // pageHelper is assigned only in initView, so reload works only after initView has run.
        pageHelper.refresh();

    }

    @Override
    public void initView() {
        setTitle("充值记录");

        PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        pageHelper = new MVCUltraHelper<>(refreshLayout);
        // The activity itself is passed to the pager as its context.
        pageHelper.setDataSource(new VipRecordPageLoader(this));
        pageHelper.setAdapter(new VipRecAdapter());
        pageHelper.refresh();
    }
}
