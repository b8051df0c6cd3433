/*
 * Displays a paged list of gold coin records, each row showing a description, a time and the gold
 * amount followed by 金币. setData replaces the list when isAll is true and appends otherwise, then
 * redraws every row. getData and isEmpty both read that same list, and getItemCount gives its size
 * to RecyclerView.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemRecordListYqBinding;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class EarnListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecListEntity>> {

    public int mode;
    public Context context;
    /**
     * Starts empty so that the count and isEmpty work before the first setData call.
     */
    public List<RecListEntity> items = new ArrayList<>();

    public EarnListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void updateData(List<RecListEntity> list, boolean isAll) {
        // Example: isAll true with 10 records gives 10 rows; a following call with isAll false and
        // 5 more gives 15.
        if (isAll)
            items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<RecListEntity> getData() {
        return items;
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemRecordListYqBinding view = ItemRecordListYqBinding.inflate(layoutInflater, parent, false);
        return new IViewYqHolder<>(view);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, int position) {
        ItemRecordListYqBinding binding = (ItemRecordListYqBinding) holder.binding;
        // The local shadows the field; items here is only the record at this position.
        RecListEntity items = this.items.get(position);
        UiHelper.setTextOrEmpty(binding.tvDescribe, items.getDescribe());
        UiHelper.setTextOrEmpty(binding.tvTime, items.getCreateDate());
        // The amount is joined straight to the suffix, so a gold number of 30 shows as "30金币".
        UiHelper.setTextOrEmpty(binding.tvNumber, items.getGoldNum() + "金币");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
