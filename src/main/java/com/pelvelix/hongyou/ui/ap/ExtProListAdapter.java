/*
 * Lists profit records as rows with a buyer avatar, title, content, time and a gold amount.
 * setData clears the list first only when isAll is true and then appends, so one method serves
 * both a refresh and the next page, and every call redraws all rows. getData returns the live list
 * rather than a copy, and isEmpty reports on it.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemExtensionProfitListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.models.entity.ExtenProListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class ExtProListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<ExtenProListEntity>> {

    public Context context;
    /**
     * Starts empty so that getItemCount and isEmpty work before the first setData call.
     */
    public List<ExtenProListEntity> items = new ArrayList<>();

    public ExtProListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void updateData(List<ExtenProListEntity> list, boolean isAll) {
        // Example: a refresh with isAll true and 8 records gives 8 rows; a next page with isAll
        // false and 8 more gives 16.
        if (isAll)
            items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<ExtenProListEntity> getData() {
        return items;
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemExtensionProfitListYqBinding view = ItemExtensionProfitListYqBinding.inflate(layoutInflater, parent, false);
        return new IViewYqHolder<>(view);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, int position) {
        ItemExtensionProfitListYqBinding binding = (ItemExtensionProfitListYqBinding) holder.binding;
        ExtenProListEntity items = this.items.get(position);
        // The avatar comes from the buyer photo field; a failed or missing URL falls back to the
        // system report-image icon.
        GlideApp.with(context).load(items.getBuyHeadPhoto()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, items.getTitle());
        UiHelper.setTextOrEmpty(binding.tvInfo, items.getContent());
        UiHelper.setTextOrEmpty(binding.tvTime, items.getCreateDate());
        // The gold number is joined straight to the suffix, so 12 shows as "12金币".
        UiHelper.setTextOrEmpty(binding.tvNumber, items.getGoldNum() + "金币");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
