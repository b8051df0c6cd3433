/*
 * Lists one user's posts under a header showing that user's avatar, nickname, age and sex, with a
 * menu to blacklist or report the user. initView reads the UsInfoEntity from the "entity" extra,
 * wires a MVCSwipeRefreshHelper to a DynaPager data source and a DynaListAdapter, then triggers
 * the first load. initData binds the header from the same userInfo, so it depends on initView
 * having run first. The adapter receives this activity as its DataLoadable, whose refreshData reloads
 * the pager. The menu is delegated to DynListReportMenuClickListener, which calls blacklistUser
 * after confirmation.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityDynamicListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.DynaListAdapter;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import app.paging.DynaPager;

import app.notify.NotificationCenter;

import com.hjq.http.EasyHttp;

import com.bumptech.glide.request.RequestOptions;

import d4.DataLoadable;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class DynListActivity extends BaseContActivity<ActivityDynamicListYqBinding> implements DataLoadable {
    /**
     * Read once from the intent. Its id drives paging and the report, and its uid drives
     * blacklisting.
     */
    public UsInfoEntity userInfo;
    public SwipeRefreshLayout refreshLayout;
    public MVCHelper pager;

    public static void launch(Context context, UsInfoEntity entity) {
        Intent intent = new Intent(context, DynListActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // 获取用户信息
        userInfo = (UsInfoEntity) getIntent().getSerializableExtra("entity");
        int currentId = userInfo.getId();
        // The menu button is made visible only for another user's list; for the current user it
        // keeps its layout default.
        if (currentId != AppUtils.getCurrentUserId()) {
            binding.ivMore.setVisibility(View.VISIBLE);
        }

        RecyclerView rlvList = binding.recyclerView;
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = binding.swipeRefreshLayout;
        // The pull-to-refresh gesture is turned off, but the layout is still handed to
        // MVCSwipeRefreshHelper below.
        refreshLayout.setEnabled(false);
        
        pager = new MVCSwipeRefreshHelper<>(refreshLayout);
        // The data source and adapter are set before reload, so the first fetch has both in place.
        pager.setDataSource(new DynaPager(this, 3, currentId, 3));
        pager.setAdapter(new DynaListAdapter(this, 3, this));
        pager.refresh();
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(new DynListReportMenuClickListener(this));
        bindUserInfo();
    }

    /**
     * 绑定用户信息
     */
    public void bindUserInfo() {
        GlideApp.with(currentActivity).load(userInfo.getUserProfile()).apply(new RequestOptions()
                .error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, userInfo.getUserNickname());
        
        // A null or empty birthday shows the fixed text "21". Sex "0" picks the _w resources and
        // any other value picks the _m ones.
        if (userInfo.getUserBirthday() == null || "".equals(userInfo.getUserBirthday())) {
            UiHelper.setTextOrEmpty(binding.tvAge, "21");
        } else {
            UiHelper.setTextOrEmpty(binding.tvAge, DateUtils.getAgeFromBirthday(userInfo.getUserBirthday()));
        }
        
        if (!TextUtils.isEmpty(userInfo.getUserSex()) && userInfo.getUserSex().equals("0")) {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }
    }

    @Override
    public ActivityDynamicListYqBinding createViewBinding() {
        return ActivityDynamicListYqBinding.inflate(getLayoutInflater());
    }

    public final void blacklistUser() {
        // Blacklists by uid and, on success, broadcasts THIRD_EVENT_CODE with the uid string, as
        // the details screen does.
        EasyHttp.post(currentActivity)
                .api(new BlackListSetApi(String.valueOf(userInfo.getUid())))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {

                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        ToastUtils.show("操作成功");
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE, String.valueOf(userInfo.getUid()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void refreshData() {
        // The null check covers calls that arrive before initView has created the pager.
        MVCHelper pager = this.pager;
        if (pager != null) {
            pager.refresh();
        }
    }

}
