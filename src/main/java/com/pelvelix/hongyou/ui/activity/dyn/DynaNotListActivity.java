package com.pelvelix.hongyou.ui.activity.dyn;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.DynaNotListAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.UserDynaPager;

import app.dialog.ConfirmDialog;

import app.util.PrefsUtils;
import app.util.UserDictUtils;

/**
 * 动态消息列表，标题栏右侧可清空全部未读动态消息
 */
public class DynaNotListActivity extends BaseContActivity<ActivityListYqBinding> {
    public MVCHelper listLoader;




    @Override
    public void initView() {

        setTitle("动态消息");

        setRightTitle("清空");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        MVCHelper loaderProxy = new MVCUltraHelper<>(binding.rotateHeaderListViewFrame);
        this.listLoader = loaderProxy;
        // 分页加载动态消息
        loaderProxy.setDataSource(new UserDynaPager(currentActivity));
        loaderProxy.setAdapter(new DynaNotListAdapter(this));



    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (listLoader != null)
            listLoader.refresh();
    }
    public static void clearFromDialog(DynaNotListActivity context) {

        context.clearUnreadNotices();
    }
    /**
     * 清空未读动态消息
     */
    public final void clearUnreadNotices() {
        // 调用api
        PostRequest httpCall = EasyHttp.post(currentActivity)
                .api(new BaPathApi("/dynamic/clean-unread"));

        httpCall.request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity,false) {

            @Override
            public void onSucceed(HttpModel<String> data) {
                 PrefsUtils.putString("UnreadNotity","0");
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                        "c2c_" + UserDictUtils.getAdminId(), 0, 0, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });



            }
        });
    }
    @Override
    public void onRightClick(TitleBar titleBar) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示").setMessage("是否清空所有动态消息？").setConfirmText(currentActivity.getString(R.string.common_confirm)).setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        clearFromDialog(DynaNotListActivity.this);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * 启动
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DynaNotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

}
