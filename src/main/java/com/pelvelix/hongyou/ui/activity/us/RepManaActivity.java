/*
 * Shows the user's reports as a pull-to-refresh list and marks all reports as read on the server
 * when the screen opens. initView sets up the recycler layout, builds listHelper around the
 * refresh frame, attaches RepListPager and RepManaAdapter, and then calls C on it. refreshList
 * repeats that final call so other code can reload the list. The mark-read request ignores its
 * response.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.RepManaAdapter;

import com.hjq.http.EasyHttp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.hjq.http.request.PostRequest;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.RepListPager;

/**
 * 功能:我的-我的举报
 */
public class RepManaActivity extends BaseContActivity<ActivityListYqBinding> {

    public MVCHelper listHelper;

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        markAllRead();
    }


    @Override
    public void initView() {
        setTitle("我的举报");
        PtrClassicFrameLayout rotateHeaderListViewFrame = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // listHelper is created here, so refreshList can only be used after initView has run;
        // before that the field is null.
        listHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        listHelper.setDataSource(new RepListPager(this));
        listHelper.setAdapter(new RepManaAdapter(this));
        listHelper.refresh();

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RepManaActivity.class));
    }


    /**
     * Repeats the same listHelper call that initView ends with.
     */
    public void refreshList() {
        listHelper.refresh();
    }

    /**
     * 标记所有举报为已读
     */
    public final void markAllRead() {
        PostRequest call = (PostRequest) EasyHttp.post(this)
                .api(new BaPathApi("/report-manage/all-read"));
        // The success callback is empty; the screen does not change in response to the mark-read
        // request.
        call.request(new HttpListenerYQImpl<HttpListModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpListModel<String> result) {

            }
        });
    }

}
