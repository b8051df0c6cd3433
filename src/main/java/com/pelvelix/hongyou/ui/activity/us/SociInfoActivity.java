/*
 * Shows one 商会's details from an AncAuthEntity passed in the intent, above a pull-to-refresh paged
 * list. start stores the entity under "entity", and initView reads it back with getSerializable
 * and casts it, so the screen relies on being opened through start. initData wires a
 * MVCSwipeRefreshHelper to a ChiPager data source and a HomeRecListAdapter, then loads the first
 * page.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.databinding.ActivitySocietyInfoYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.HomeRecListAdapter;
import com.pelvelix.hongyou.ui.models.entity.AncAuthEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import app.paging.ChiPager;

import app.util.UiHelper;

/**
 * 商会信息
 */
public class SociInfoActivity extends BaseContActivity<ActivitySocietyInfoYqBinding> {

    public SwipeRefreshLayout refreshLayout;
    /** 分页辅助类 */
    public MVCHelper pageHelper;

    public static void start(Context context, AncAuthEntity entity) {
        /*创建一个意图对象*/
        Intent intent =new Intent(context,SociInfoActivity.class);
        // The key must match the one initView reads with getSerializable.
        intent.putExtra("entity",entity);
        context.startActivity(intent);
    }

    @Override
    public ActivitySocietyInfoYqBinding createViewBinding() {
        return ActivitySocietyInfoYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        refreshLayout = binding.swipeRefreshLayout;
        pageHelper = new MVCSwipeRefreshHelper<>(refreshLayout);
        pageHelper.setDataSource(new ChiPager<>(currentActivity, LgEntity.class));
        pageHelper.setAdapter(new HomeRecListAdapter(currentActivity, 1));
        // refresh is called only after both the data source and the adapter are attached, so the
        // first load has somewhere to get data from and somewhere to put it.
        pageHelper.refresh();
    }
    @Override
    public void initView() {
        AncAuthEntity entity = (AncAuthEntity)getSerializable("entity");
        UiHelper.setTextOrEmpty(binding.tvAlias,entity.getAlias());
        UiHelper.setTextOrEmpty(binding.tvUserName,entity.getUserName());
        UiHelper.setTextOrEmpty(binding.tvContactPhone,entity.getContactPhone());
        UiHelper.setTextOrEmpty(binding.tvSubReward,entity.getSubReward());
        UiHelper.setTextOrEmpty(binding.tvNumber,entity.getNumber());
        // Any settlePeriodId other than 1 is shown as 月結, matching the 1/2 tags that
        // SocCreActivity submits.
        UiHelper.setTextOrEmpty(binding.tvSettlePeriod,entity.getSettlePeriodId()==1 ?"周结":"月结");

    }
}
