/*
 * Shows the user's vehicles ("我的座驾") as a pull-to-refresh list: CartListLoader fetches the pages
 * and CarListAdapter renders them. The title bar's right action ("座驾商城") opens RecCarListActivity.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ActivityListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.CarListAdapter;
import com.hjq.bar.TitleBar;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.CartListLoader;

public class CarListActivity extends BaseContActivity<ActivityListYqBinding> {

    public MVCHelper listPresenter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CarListActivity.class));
    }

    @Override
    public ActivityListYqBinding createViewBinding() {
        return ActivityListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("我的座驾");
        setRightTitle("座驾商城");
        binding.llInfo.setVisibility(View.VISIBLE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The loader and adapter must be attached before refresh, because refresh pulls data
        // through the loader into the adapter.
        listPresenter = new MVCUltraHelper<>(binding.rotateHeaderListViewFrame);
        listPresenter.setDataSource(new CartListLoader(currentActivity));
        listPresenter.setAdapter(new CarListAdapter(CarListActivity.this));
        listPresenter.refresh();
    }

    /**
     * Runs the same reload as startup. It is public so the list can be refreshed from outside
     * initView.
     */
    public void refreshList(){
        listPresenter.refresh();
    }
    @Override
    public void onRightClick(TitleBar titleBar) {
        RecCarListActivity.launch(this);
    }

    @Override
    public void initData() {

    }
}
