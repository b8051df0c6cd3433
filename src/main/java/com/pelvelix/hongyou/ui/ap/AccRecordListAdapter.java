/*
 * Displays a list of visitor records, each row showing the visitor's avatar, nickname with VIP
 * styling, and browsing time. Rows come from the records list, which updateData fills. Tapping a
 * row opens that visitor's home page by user id.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemAccessRecordListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class AccRecordListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<UsInfoEntity>> {
    public BaseContActivity activity;
    /**
     * Backing list for the rows. updateData is the only method here that changes it, and
     * getItemCount and isEmpty both read it.
     */
    public List<UsInfoEntity> records = new ArrayList<>();

    public AccRecordListAdapter(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<UsInfoEntity> getData() {
        return records;
    }

    @Override
    public void updateData(List<UsInfoEntity> data, boolean refresh) {
        // When refresh is true, the new page replaces the old rows. When it is false, the new rows
        // are appended after the existing ones, as when loading the next page.
        if (refresh) records.clear();
        records.addAll(data);
        // Rebinds every row, since no finer change notification is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemAccessRecordListYqBinding binding = (ItemAccessRecordListYqBinding) holder.binding;
        UsInfoEntity item = records.get(position);

        // Loads the avatar URL into ivHead. A failed load shows the system "report image" drawable
        // instead.
        GlideApp.with(activity)
                .load(item.getUserProfile())
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, item.getUserNickname());
        UiHelper.applyVipFlagStyle(binding.tvName, item.getUserVip());
        // The label prefix "访问时间：" is joined to the raw browsing date string.
        UiHelper.setTextOrEmpty(binding.tvTime, "访问时间：" + item.getBrowsingDate());
        // The listener is set again on every bind and captures this bind's item. A recycled row
        // view therefore always opens the user it currently shows.
        binding.getRoot().setOnClickListener(v -> {
            UsHomeActivity.launchById(activity, item.getUserId());
        });
    }

    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccessRecordListYqBinding binding = ItemAccessRecordListYqBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public boolean isEmpty() {
        return records.isEmpty();
    }
}
