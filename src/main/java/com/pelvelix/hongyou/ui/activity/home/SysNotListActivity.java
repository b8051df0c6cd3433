package com.pelvelix.hongyou.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.SysNoticeListAdapter;
import com.zzhoujay.richtext.f_2;

import ee.HttpClient;

import me.HttpCall;

import oh.ListLoaderProxy;
import oh.ToolkitManager;

import app.paging.SystemNotPager;

import app.util.PrefsUtils;

public class SysNotListActivity extends BaseContActivity<ActivityListYqBinding> {
    public ListLoaderProxy listLoader;


    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SysNotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    /**
     * 清除系统消息的未读数
     */
    public final void markSystemNoticesRead() {
        HttpCall httpCall = HttpClient.with(this)
                .api(new BaPathApi("/notice/system-notice-read"));

        httpCall.execute(new HttpListenerYQImpl<HttpListModel<String>>(currentActivity,false) {
            @Override
            public void onSucceed(HttpListModel<String> listModel) {

                PrefsUtils.putString("UnreadSystem", "0");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }
        });
    }

    @Override
    public void initData() {
        markSystemNoticesRead();
    }

    @Override
    public void initView() {

        setTitle("系统通知");

        f_2.r(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        ListLoaderProxy loaderProxy = new ToolkitManager<>(binding.rotateHeaderListViewFrame);

        this.listLoader = loaderProxy;
        loaderProxy.setPager(new SystemNotPager(currentActivity));

        loaderProxy.setAdapter(new SysNoticeListAdapter(this));

        this.listLoader.refresh();

    }
}
