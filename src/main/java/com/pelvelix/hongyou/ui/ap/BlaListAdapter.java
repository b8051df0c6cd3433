/*
 * Shows blocked users in a RecyclerView and lets each one be taken off the blacklist through a
 * server call. addData either appends to the backing list or replaces it, then redraws every row.
 * onBindViewHolder fills in the avatar, name, online badge, VIP mark and profile line, and wires
 * the remove button to a BlacklistRemoveClickListener. After the user confirms, control comes back
 * through removeBlack to requestRemoveBlack, and a successful reply makes the owning
 * BlaListActivity refresh.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemHomeRecommendListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.RemBlackApi;
import com.pelvelix.hongyou.ui.activity.mine.BlaListActivity;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.UiHelper;

import com.hjq.http.EasyHttp;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

public class BlaListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<HomeMessListEntity>> {

    /**
     * Owning screen: it scopes Glide image loads, owns the HTTP request and receives refresh()
     * after a successful removal.
     */
    public BlaListActivity activity;
    /**
     * getData returns this same list object, so a caller that edits it directly must notify the
     * adapter itself.
     */
    public List<HomeMessListEntity> data;


    public BlaListAdapter(BlaListActivity activity) {
        this.data = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Static entry used by BlacklistRemoveDialogListener.onConfirm; it only forwards the user id
     * to requestRemoveBlack.
     */
    public static void removeBlack(BlaListAdapter adapter, String userId) {
        adapter.requestRemoveBlack(userId);
    }


    @Override
    public List<HomeMessListEntity> getData() {
        return data;
    }

    @Override
    public void updateData(List<HomeMessListEntity> addData, boolean clear) {
        if (clear) {
            data.clear();
        }
        data.addAll(addData);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder always builds holders from
        // ItemHomeRecommendListYqBinding.
        ItemHomeRecommendListYqBinding bindings = (ItemHomeRecommendListYqBinding) holder.binding;
        HomeMessListEntity entity = data.get(position);
        //头像
        GlideApp.with(activity).load(entity.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(bindings.ivHead);

        //名字
        UiHelper.setTextOrEmpty(bindings.nameText, entity.getUserNickname());

        //在线状态 在线、勿扰、离线
        if (entity.getOnLineState() == null) {
            //离线状态
            UiHelper.setTextOrEmpty(bindings.onlineText, "离线");
            // Null is tested first so the later comparisons with 1 and 10, which unbox the value,
            // never see null. Any state other than 1 or 10 falls through to the same offline
            // styling.
            UiHelper.setTextColor(bindings.onlineText, Color.LTGRAY);
            bindings.onlineText.setBackgroundResource(R.drawable._yq_bg_state_offline);
        } else if (entity.getOnLineState() == 1) {
            //在线
            UiHelper.setTextOrEmpty(bindings.onlineText, "在线");
            UiHelper.setTextColor(bindings.onlineText, 0xff7dc487);
            bindings.onlineText.setBackgroundResource(R.drawable._yq_bg_state_online);
        } else if (entity.getOnLineState() == 10) {
            //勿扰
            UiHelper.setTextOrEmpty(bindings.onlineText, "勿扰");
            UiHelper.setTextColor(bindings.onlineText, 0xfffe303f);
            bindings.onlineText.setBackgroundResource(R.drawable._yq_bg_state_quiet);
        } else {
            //离线
            UiHelper.setTextOrEmpty(bindings.onlineText, "离线");
            UiHelper.setTextColor(bindings.onlineText, Color.LTGRAY);
            bindings.onlineText.setBackgroundResource(R.drawable._yq_bg_state_offline);
        }
        //会员标签
        UiHelper.applyVipFlagStyle(bindings.nameText , entity.getUserVip());
        //个人信息
        UiHelper.setTextOrEmpty(bindings.tvInfo, entity.getUserStaLength() + "cm|" +entity.getUserOccupation());
        UiHelper.setTextOrEmpty(bindings.tvSignature, entity.getUserDescribe());

        // A new listener is made on every bind so it captures this row's entity, and a recycled
        // view never acts on the previous user.
        bindings.tvRemove.setOnClickListener(new BlacklistRemoveClickListener(BlaListAdapter.this, entity));


        // The row layout also has an accost area, so it is hidden and the remove button shown on
        // every bind.
        bindings.accostLayout.setVisibility(View.GONE);
        bindings.tvRemove.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemHomeRecommendListYqBinding bindings = ItemHomeRecommendListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(bindings);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*
     * 请求移出黑名单
     * */
    public final void requestRemoveBlack(String userId) {
        // The success handler only toasts and calls activity.refresh(). The removed row disappears
        // once the activity feeds fresh data back through addData, not by local removal.
        EasyHttp.post(activity)
                .api(new RemBlackApi(userId))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        ToastUtils.show("移除成功");
                        activity.refresh();
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
