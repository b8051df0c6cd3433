/*
 * Shows the user's saved quick phrases in a pull-to-refresh list filled by QuickMessageLoader and
 * drawn by QuickMessAdapter. The right title button opens QuickMessChanActivity in add mode.
 * initData subscribes this screen to FOURTH_EVENT_CODE, which the edit screen dispatches after a
 * successful save, and any such event reloads the list. onDestroy removes the subscription so the
 * notification center stops calling a finished activity.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityQuickMessageYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.QuickMessAdapter;
import com.hjq.bar.TitleBar;

import app.notify.NotificationCenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.QuickMessageLoader;

public class QuickMessActivity extends BaseContActivity<ActivityQuickMessageYqBinding> implements NotificationCenter.EventListener {
    public MVCHelper listHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QuickMessActivity.class));
    }

    @Override
    public ActivityQuickMessageYqBinding createViewBinding() {
        return ActivityQuickMessageYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Reloads through the same list helper, so it only works after initView has created
     * listHelper.
     */
    public void refreshList() {
        listHelper.refresh();
    }

    @Override
    public void onEvent(int id, Object... args) {
        // The id and args are ignored, because the only event subscribed here is FOURTH_EVENT_CODE
        // and every such event means the list changed.
        listHelper.refresh();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Passing a null entity makes the edit screen show the add title and send its save to the
        // add endpoint instead of the update one.
        QuickMessChanActivity.launch(this, null);
    }

    @Override
    public void initData() {
        // 订阅消息接口，同样调用 removeObserver() 移除监听器
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FOURTH_EVENT_CODE);
    }

    @Override
    public void initView() {
        setTitle("常用语列表");
        // 初始化列表的下拉刷新
        PtrClassicFrameLayout listFrame = binding.rotateHeaderListViewFrame;
        // 设置列表布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // 设置数据源
        (listHelper = new MVCUltraHelper<>(listFrame)).setDataSource(new QuickMessageLoader(this));
        // 设置适配器
        listHelper.setAdapter(new QuickMessAdapter(this));
        // The first load is started here after the data source and adapter are both set, since
        // refresh needs both.
        listHelper.refresh();
        setRightTitle("添加");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除监听
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FOURTH_EVENT_CODE);

    }
}
