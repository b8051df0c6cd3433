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
import com.zzhoujay.richtext.RichText;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.SystemNotPager;

import app.util.PrefsUtils;

public class SysNotListActivity extends BaseContActivity<ActivityListYqBinding> {
    public MVCHelper listLoader;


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
        PostRequest httpCall = EasyHttp.post(this)
                .api(new BaPathApi("/notice/system-notice-read"));

        httpCall.request(new HttpListenerYQImpl<HttpListModel<String>>(currentActivity,false) {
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

        RichText.initCacheDir(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        MVCHelper loaderProxy = new MVCUltraHelper<>(binding.rotateHeaderListViewFrame);

        this.listLoader = loaderProxy;
        loaderProxy.setDataSource(new SystemNotPager(currentActivity));

        loaderProxy.setAdapter(new SysNoticeListAdapter(this));

        this.listLoader.refresh();

    }
}
