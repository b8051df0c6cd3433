/*
 * Shows invite income ("邀请收益") as a pull-to-refresh list: InviteIncomePager loads the pages and
 * ExtProListAdapter renders them. Loading starts as soon as the view is set up.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.ExtProListAdapter;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.InviteIncomePager;

public class ExtProfitListActivity extends BaseContActivity<ActivityListYqBinding> {

    public MVCHelper listPresenter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ExtProfitListActivity.class));
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("邀请收益");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The pager and adapter are attached before refresh, because refresh fetches through the
        // pager into the adapter.
        listPresenter = new MVCUltraHelper<>(binding.rotateHeaderListViewFrame);
        listPresenter.setDataSource(new InviteIncomePager(currentActivity));
        listPresenter.setAdapter(new ExtProListAdapter(currentActivity));
        listPresenter.refresh();
    }

    @Override
    public void initData() {

    }
}
