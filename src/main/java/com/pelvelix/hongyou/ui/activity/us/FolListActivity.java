/*
 * Serves two follow lists from one screen, chosen by pageType: 0 gets the first title, and any
 * other value gets the second. The same pageType goes to both the FoPager and the FolListAdapter,
 * so fetching and rendering agree on which list is shown. refresh then loads the first page.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.FoPager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FolListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

public class FolListActivity extends BaseContActivity<ActivityListYqBinding> {
    /**
     * pageType is a boxed Integer. Passing null stores a null extra, which getIntExtra later reads
     * as the default 0.
     */
    public static void start(Context context,Integer pageType) {
        Intent intent = new Intent(context, FolListActivity.class);
        intent.putExtra("pageType",pageType);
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

    /**
     * Holds 0 until initView reads the launch extra into it.
     */
    public int pageType = 0;
    @Override
    public void initView() {
        // A missing or null extra falls back to 0, which selects the first title branch.
        pageType = getIntent().getIntExtra("pageType", 0);
        if(pageType==0){
            setTitle("关注我的");
        }else{
            setTitle("我的关注");
        }

        final PtrClassicFrameLayout refreshLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper(refreshLayout);
        listPresenter.setDataSource(new FoPager(currentActivity,pageType));
        listPresenter.setAdapter(new FolListAdapter(currentActivity,pageType));
        listPresenter.refresh();

    }
}
