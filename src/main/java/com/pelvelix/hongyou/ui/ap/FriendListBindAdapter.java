/*
 * Lists friend-binding requests with their audit state, remark, audit message and proof photos.
 * addData fills the shared items list, and onBindViewHolder maps each BindFirendEntity onto an
 * ItemBindFriendBinding row with a nested horizontal photo list. Two taps are wired: the avatar
 * opens the other user's home by userId, and chText sends a delete request by record id. After a
 * successful delete the refresher reloads the data instead of the adapter editing items itself.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemBindFriendBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.FriendListDeleteApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.ui.models.entity.BindFirendEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform;
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils;

import d4.DataLoadable;

import java.util.ArrayList;
import java.util.List;


import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.UiHelper;

import com.hjq.http.EasyHttp;

public class FriendListBindAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<BindFirendEntity>> {

  public BaseContActivity activity;
  public CornerTransform cornerTransform;
  public List<BindFirendEntity> items = new ArrayList<>();
  /**
   * Called after a successful delete, so the list is reloaded from its source.
   */
  public DataLoadable refresher;

  public FriendListBindAdapter(BaseContActivity activity, DataLoadable refresher) {
    this.activity = activity;
    this.refresher = refresher;
    // The corner radius is 18 dp converted to pixels using the activity's display density.
    cornerTransform = new CornerTransform(activity, DisplayUtils.dip2px(activity, 18));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * isRefresh true clears the current rows first; otherwise data is appended, and every change
   * redraws the whole list.
   */
  @Override public void updateData(List<BindFirendEntity> data, boolean isRefresh) {
    if (isRefresh) {
      items.clear();
    }
    items.addAll(data);
    notifyDataSetChanged();
  }

  @Override public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override public List<BindFirendEntity> getData() {
    return items;
  }

  @Override public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
    ItemBindFriendBinding binding = (ItemBindFriendBinding) holder.binding;
    BindFirendEntity entity = items.get(position);
    // Any exception while starting the avatar load is caught and ignored, so the remaining fields
    // of the row still bind.
    try {
      GlideApp.with(activity).load(entity.getUserProfile()).apply(new RequestOptions()
          .error(android.R.drawable.ic_menu_report_image))
          .into(binding.headImage);
    } catch (Exception e) {
    }
    UiHelper.setTextOrEmpty(binding.nameText, entity.getUserNickname());
    // Statuses outside 0, 1, 2 and 4 match no case, leaving stateText with whatever it showed
    // before; only status 0 touches chText's visibility.
    switch (entity.getAuditStatus()) {//1审核通过   2 审核拒绝 0待审核
      case 0:
        //待审核
        UiHelper.setTextOrEmpty(binding.stateText, "待审核");
        binding.chText.setVisibility(View.VISIBLE);
        break;
      case 1:
        //审核通过
        UiHelper.setTextOrEmpty(binding.stateText, "审核通过");
        break;
      case 2:
        //审核拒绝
        UiHelper.setTextOrEmpty(binding.stateText, "审核拒绝");
        break;
      case 4:
        //4 撤回
        UiHelper.setTextOrEmpty(binding.stateText, "撤回");
        break;
    }
    // A null reason is concatenated as the text null after the label.
    UiHelper.setTextOrEmpty(binding.reasonText, "备注:"+entity.getReason());
    UiHelper.setTextOrEmpty(binding.questText, entity.getAuditMsg());
    binding.chText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Deletes by the record id, not by the userId used for the avatar tap.
        deleteItem(entity.getId());
      }
    });
    // A new layout manager and album adapter are created on every bind, so the nested list is
    // backed by an adapter made for this entity rather than one kept from a recycled row.
    LinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    RecyclerView recyclerView = binding.albumList;
    recyclerView.setLayoutManager(layoutManager);
    AlbOtherListAdapter albAdapter = new AlbOtherListAdapter(activity, null);
    recyclerView.setAdapter(albAdapter);

    List<String> albumList = entity.getProvePicList();
    // With no proof pictures the loop is skipped, and nothing is passed to the new album adapter.
    if (albumList != null && albumList.size() > 0) {
      List<AlbListEntity> albList = new ArrayList<>();
      // Each proof URL becomes an AlbListEntity whose cover and picture are both that URL, with
      // picType 1.
      for (String photoUrl : albumList) {
        AlbListEntity alb = new AlbListEntity();
        alb.setCoverPic(photoUrl);
        alb.setPicUrl(photoUrl);
        alb.setPicType(1);
        albList.add(alb);
      }
      albAdapter.updateData(albList, false);
    }

    binding.headImage.setOnClickListener(v -> onItemClick(entity, v));

  }

  @Override public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemBindFriendBinding binding = ItemBindFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new IViewYqHolder(binding);
  }

  private void onItemClick(BindFirendEntity entity, View v) {
    UsHomeActivity.launchById(activity, String.valueOf(entity.getUserId()));
  }

  /**
   * 删除
   */
  public final void deleteItem(long id) {
    EasyHttp.post(activity).api(new FriendListDeleteApi(id))
        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
          // Shows a toast and then asks the refresher to reload, so the list changes only through
          // that reload and never by removing the item here.
          @Override
          public void onSucceed(HttpModel<String> model) {
            ToastUtils.show("操作成功");
            refresher.refreshData();
          }

          @Override
          public void onFail(Exception e) {
            super.onFail(e);
          }
        });
  }
}
