/*
 * Shows a list of user profiles in a RecyclerView, one ItemFollowListYqBinding row per
 * UsInfoEntity. Callers feed pages through addData, which appends to or replaces the shared items
 * list and then redraws everything. onBindViewHolder reads items by position to fill the avatar,
 * nickname, a combined info line, the signature and an online badge, and wires a tap that opens
 * the user's home screen. The viewMode fixed at construction decides which of the two follow
 * labels every row shows.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemFollowListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class FolListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<UsInfoEntity>> {

  public Context context;
  /**
   * Backing list shared by getItemCount, onBindViewHolder and getData; getData hands out this same
   * instance, so edits made through it reach the screen only at the next notify.
   */
  public List<UsInfoEntity> items = new ArrayList<>();
  /**
   * Set once in the constructor; 0 shows tvGzt and hides tvYgz on every row, and any
   * other value does the reverse.
   */
  public int viewMode;

  public FolListAdapter(Context context, int viewMode) {
    this.context = context;
    this.viewMode = viewMode;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * With isRefresh true the old rows are dropped first, so a first page replaces the list and
   * later pages append; an empty page with isRefresh true leaves the adapter empty.
   */
  @Override public void updateData(List<UsInfoEntity> data, boolean isRefresh) {
    if (isRefresh) {
      items.clear();
    }
    items.addAll(data);
    notifyDataSetChanged();
  }

  @Override public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override public List<UsInfoEntity> getData() {
    return items;
  }

  @Override public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
    ItemFollowListYqBinding binding = (ItemFollowListYqBinding) holder.binding;
    UsInfoEntity entity = items.get(position);
    GlideApp.with(context).load(entity.getUserProfile()).apply(new RequestOptions()
        .error(android.R.drawable.ic_menu_report_image))
        .into(binding.ivHead);
    UiHelper.setTextOrEmpty(binding.tvName, entity.getUserNickname());
    UiHelper.applyVipFlagStyle(binding.tvName, entity.getUserVip());
    // Joins three fields with pipes and puts cm after the second, e.g. constellation Leo, length
    // 170 and occupation Teacher give Leo|170cm|Teacher; a null field is left empty, and a missing
    // length drops its cm as well.
    UiHelper.setTextOrEmpty(binding.tvInfo, UiHelper.orEmpty(entity.getUserConstellation()) + "|" + (entity.getUserStaLength() == null ? "" : entity.getUserStaLength() + "cm") + "|" + UiHelper.orEmpty(entity.getUserOccupation()));
    UiHelper.setTextOrEmpty(binding.tvSignature, entity.getUserDescribe());
    // The listener captures this entity, so a recycled row always opens the profile it was last
    // bound to, using getId.
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UsHomeActivity.launchById(context, String.valueOf(entity.getId()));
      }
    });
    // "1" online, "10" do not disturb, anything else offline
    if (TextUtils.isEmpty(entity.getUserOnline())) {
      // The empty-or-null test runs before the equals calls, so they never run on null, and it
      // gives the same badge as an unrecognised value.
      UiHelper.setTextOrEmpty(binding.onlineText, "离线");
      UiHelper.setTextColor(binding.onlineText, 0xffcccccc);
      binding.onlineText.setBackgroundResource(R.drawable._yq_bg_state_offline);
    } else if (entity.getUserOnline().equals("1")) {
      UiHelper.setTextOrEmpty(binding.onlineText, "在线");
      UiHelper.setTextColor(binding.onlineText, 0xff7dc487);
      binding.onlineText.setBackgroundResource(R.drawable._yq_bg_state_online);
    } else if (entity.getUserOnline().equals("10")) {
      UiHelper.setTextOrEmpty(binding.onlineText, "勿扰");
      UiHelper.setTextColor(binding.onlineText, 0xfffe303f);
      binding.onlineText.setBackgroundResource(R.drawable._yq_bg_state_quiet);
    } else {
      UiHelper.setTextOrEmpty(binding.onlineText, "离线");
      UiHelper.setTextColor(binding.onlineText, 0xffcccccc);
      binding.onlineText.setBackgroundResource(R.drawable._yq_bg_state_offline);
    }

    if (viewMode == 0) {
      binding.tvYgz.setVisibility(View.GONE);
      binding.tvGzt.setVisibility(View.VISIBLE);
    } else {
      binding.tvYgz.setVisibility(View.VISIBLE);
      binding.tvGzt.setVisibility(View.GONE);
    }
  }

  @Override public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemFollowListYqBinding binding = ItemFollowListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new IViewYqHolder(binding);
  }

}
