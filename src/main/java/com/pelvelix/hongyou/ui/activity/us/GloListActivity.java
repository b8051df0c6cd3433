/*
 * Shows gold top-up records as a pull-to-refresh, paged list. initView builds a MVCUltraHelper over
 * the binding's refresh layout, with a VipRecordPageLoader as the data source and a VipRecAdapter
 * as the renderer, then loads. refreshList lets other code holding this activity rerun that load
 * later.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.VipRecordPageLoader;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.VipRecAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

public class GloListActivity extends BaseContActivity<ActivityListYqBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, GloListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    public MVCHelper listPresenter;

    /**
     * Depends on initView having assigned listPresenter. If it is called earlier, it throws
     * NullPointerException.
     */
    public void refreshList() {
        listPresenter.refresh();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("金币充值记录");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper(refreshLayout);
        // The loader receives this activity instance itself, not currentActivity.
        listPresenter.setDataSource(new VipRecordPageLoader(this));
        listPresenter.setAdapter(new VipRecAdapter());
        listPresenter.refresh();
    }
}
