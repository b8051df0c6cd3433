/*
 * Shows the car shop as a pull-to-refresh list filled by GiftListLoader and drawn by
 * RecCarListAdapter. showPayDialog opens a PayCarDialog for one car and refreshes its user info.
 * When that dialog's listener fires, onPayConfirmed orders the car by its id through
 * createCarOrder, which sends a query-style request and toasts the server's message. The right
 * title button opens RecListActivity.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.CrePayCarOrderApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.RecCarListAdapter;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;

import com.hjq.http.EasyHttp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.hjq.http.request.GetRequest;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.GiftListLoader;

import app.dialog.PayCarDialogs;

public class RecCarListActivity extends BaseContActivity<ActivityListYqBinding> {

    public MVCHelper listHelper;


    /**
     * Only the first entity's id is used; the dialog and the item passed back by the dialog are
     * ignored.
     */
    private void onPayConfirmed(RecCarListEntity entity, BaseDialog dialog, RecCarListEntity recCarListEntity) {
        createCarOrder(entity.getId());
    }
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RecCarListActivity.class));
    }

    /**
     * Sends a CrePayCarOrderApi request for the given car id; on success only the server message
     * is shown, and the order data in the response is not used here.
     */
    public final void  createCarOrder(Integer carId) {
        GetRequest dpr = (GetRequest) EasyHttp.get(currentActivity).api(
                new CrePayCarOrderApi(carId));
        dpr.request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> model) {
                toast(model.getMessage());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    public void showPayDialog(RecCarListEntity carEntity) {
        PayCarDialogs.PayCarDialog builder = new PayCarDialogs.PayCarDialog(this, carEntity);
        // The lambda captures carEntity, so the car ordered is always the one the dialog was
        // opened for, whatever item the dialog returns.
        builder.setListener((dialog, item) -> onPayConfirmed(carEntity, dialog, item)).refreshUserInfo();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        RecListActivity.start(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("座驾商城");
        setRightTitle("消费记录");
        // 初始化列表的下拉刷新
        PtrClassicFrameLayout listFrame = binding.rotateHeaderListViewFrame;
        // 设置列表布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // 设置数据源
        (listHelper = new MVCUltraHelper<>(listFrame)).setDataSource(new GiftListLoader(currentActivity));
        // 设置适配器
        listHelper.setAdapter(new RecCarListAdapter(this));

        // Starts the first load once the layout manager, data source and adapter are all in place.
        listHelper.refresh();
    }
}
