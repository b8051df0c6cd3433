/*
 * Shows a list of gifts, one GiftItemYqBinding cell per SvgEntity, each with a name, a +count
 * label and the gift image. addData appends to or replaces the shared items list and then redraws.
 * onBindViewHolder hides the price view and shows the count view on every cell.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.GiftItemYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import d4.DataLoadable;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class GifSvgListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<SvgEntity>> {

  public BaseContActivity activity;
  public int spanCount;
  public List<SvgEntity> items = new ArrayList<>();
  public DataLoadable callback;

  public GifSvgListAdapter(BaseContActivity activity, int spanCount, DataLoadable callback) {
    this.activity = activity;
    this.spanCount = spanCount;
    this.callback = callback;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * isRefresh true empties items before appending; the list returned by getData is this same
   * instance.
   */
  @Override public void updateData(List<SvgEntity> data, boolean isRefresh) {
    if (isRefresh) {
      items.clear();
    }
    items.addAll(data);
    notifyDataSetChanged();
  }

  @Override public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override public List<SvgEntity> getData() {
    return items;
  }

  @Override
  public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
    GiftItemYqBinding binding = (GiftItemYqBinding) holder.binding;
    SvgEntity entity = items.get(position);
    UiHelper.setTextOrEmpty(binding.nameText, entity.getGiftName());
    // Both views get their visibility on every bind because cells are recycled; in this list the
    // price is always hidden.
    binding.priceView.setVisibility(View.GONE);
    binding.countText.setVisibility(View.VISIBLE);
    // Prefixes the count with a plus sign, e.g. a count of 3 reads +3.
    binding.countText.setText("+"+entity.getCount());
    // A failed image load shows the platform report-image drawable instead.
    GlideApp.with(activity).load(entity.getGiftUrl()).apply(new RequestOptions()
        .error(android.R.drawable.ic_menu_report_image))
        .into(binding.giftImage);
  }

  @Override public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    GiftItemYqBinding binding = GiftItemYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new IViewYqHolder(binding);
  }
}
