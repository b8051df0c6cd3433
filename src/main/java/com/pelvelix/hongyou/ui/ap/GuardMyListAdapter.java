/*
 * Shows a list of users as ItemGuardianMyListYqBinding rows with avatar and nickname; tapping a
 * row opens that user's home screen by getId. addData appends to or replaces the shared items list
 * and then redraws. onBindViewHolder reads items by position and switches between the audit and
 * unbind labels depending on whether the row is at position 0.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemGuardianMyListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class GuardMyListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<LgEntity>> {

  public Context context;
  public List<LgEntity> items = new ArrayList<>();

  public GuardMyListAdapter(Context context) {
    this.context = context;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * isRefresh true drops existing rows first, so after a refresh the first entity of the new data
   * takes position 0 and gets the audit label.
   */
  @Override public void updateData(List<LgEntity> data, boolean isRefresh) {
    if (isRefresh) {
      items.clear();
    }
    items.addAll(data);
    notifyDataSetChanged();
  }

  @Override public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override public List<LgEntity> getData() {
    return items;
  }

  @Override public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
    ItemGuardianMyListYqBinding binding = (ItemGuardianMyListYqBinding) holder.binding;
    LgEntity entity = items.get(position);
    GlideApp.with(context).load(entity.getUserProfile()).apply(new RequestOptions()
        .error(android.R.drawable.ic_menu_report_image))
        .into(binding.ivHead);
    UiHelper.setTextOrEmpty(binding.tvName, entity.getUserNickname());
    // The click listener closes over this entity, so a recycled row opens the profile it was last
    // bound to.
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UsHomeActivity.launchById(context, String.valueOf(entity.getId()));
      }
    });
    // only the first item shows the audit label
    if (position == 0) {
      // Both labels are set in each branch because a recycled row may move between position 0 and
      // later positions.
      binding.tvShz.setVisibility(View.VISIBLE);
      binding.tvYlk.setVisibility(View.GONE);
    } else {
      binding.tvShz.setVisibility(View.GONE);
      binding.tvYlk.setVisibility(View.VISIBLE);
    }
  }

  @Override public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemGuardianMyListYqBinding binding = ItemGuardianMyListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new IViewYqHolder(binding);
  }
}
