/*
 * Shows system notices in a RecyclerView, one inflated item binding per row, and opens a detail
 * screen for the notice whose row is tapped. Rows come from the paging layer through setData,
 * which either replaces or appends to the shared items list and then redraws every row. Each bind
 * also passes the row's id, as a string, to UserDictUtils.saveSystemNotice, so every notice that
 * scrolls onto the screen is reported there.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemSystemNoticeListYqBinding;
import com.pelvelix.hongyou.ui.activity.home.SysNotiDetialActivity;
import com.pelvelix.hongyou.ui.models.entity.BanEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;
import app.util.UserDictUtils;

public class SysNoticeListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<BanEntity>> {
    public List<BanEntity> items = new ArrayList<>();

    public Activity activity;
    public SysNoticeListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemSystemNoticeListYqBinding binding = (ItemSystemNoticeListYqBinding) holder.binding;
        BanEntity result = items.get(position);
        UiHelper.setTextOrEmpty(binding.tvTitle, result.getTitle());
        UiHelper.setTextOrEmpty(binding.tvContent, result.getContentDescription());
        UiHelper.setTextOrEmpty(binding.tvDetail, "查看详情");
        UiHelper.setTextOrEmpty(binding.tvDate, result.getCreateDate());
        // This runs on every bind, so a rebind after scrolling or after notifyDataSetChanged
        // passes the same id again. Concatenating with "" turns the id into its string form.
        UserDictUtils.saveSystemNotice(result.getId()+"");
        // The lambda captures this row's entity and is replaced on every bind, so a recycled view
        // always opens the notice it currently shows.
        binding.getRoot().setOnClickListener(v -> {
            // 详情
            openDetail(result, v);
        });
    }

    private void openDetail(BanEntity entity, View v) {
        SysNotiDetialActivity.start(activity, entity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSystemNoticeListYqBinding binding = ItemSystemNoticeListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder<>(binding);
    }


    @Override
    public List<BanEntity> getData() {
        return items;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<BanEntity> data, boolean refresh) {
        // With refresh true the old rows are dropped first; with false the new page is appended.
        // notifyDataSetChanged then rebinds all rows, not only the new ones.
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }
}
