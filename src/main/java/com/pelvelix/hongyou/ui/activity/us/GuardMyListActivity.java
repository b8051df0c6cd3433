/*
 * Shows the guardian list for one id passed in by the caller. start stores the id under the key
 * "id", and initView reads it back to build a GuardianListLoader. That loader feeds a
 * MVCUltraHelper over the refresh layout, and GuardMyListAdapter renders the rows before the first
 * refresh.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.GuardianListLoader;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.GuardMyListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

public class GuardMyListActivity extends BaseContActivity<ActivityListYqBinding> {
    /**
     * The key "id" must match the key read in initView. guardId is a boxed Long, so it can be
     * null.
     */
    public static void start(Context context,Long guardId) {
        Intent intent = new Intent(context, GuardMyListActivity.class);
        intent.putExtra("id",guardId);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    public MVCHelper listPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("守护列表");
        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper(refreshLayout);
        // The id comes from the launch intent, so every page this loader fetches is tied to that
        // one guardian id.
        listPresenter.setDataSource(new GuardianListLoader(currentActivity,getLong("id")));
        listPresenter.setAdapter(new GuardMyListAdapter(currentActivity));
        listPresenter.refresh();
    }
}
