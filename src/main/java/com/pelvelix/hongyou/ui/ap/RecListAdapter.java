/*
 * Lists record rows, each showing a description, a creation date and a gold amount. Rows come from
 * the data list, which updateData replaces or extends; every update is followed by a full rebind.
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

public class RecListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecListEntity>> {

    /**
     * The only source for the row count and the bound values. It is cleared and refilled in place.
     */
    public List<RecListEntity> data = new ArrayList<>();
    public Context context;
    public int mode;

    public RecListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @NonNull
    @Override
    public List<RecListEntity> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<RecListEntity> data, boolean isAll) {
        // With isAll true the list is replaced; with false a page is appended. The argument must
        // be non-null for addAll.
        if (isAll) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemRecordListYqBinding binding = (ItemRecordListYqBinding) holder.binding;
        // Reads the entity straight from data by index, so data must not change between the notify
        // call and the bind.
        RecListEntity entity = data.get(position);

        UiHelper.setTextOrEmpty(binding.tvDescribe, entity.getDescribe());

        UiHelper.setTextOrEmpty(binding.tvTime, entity.getCreateDate());

        // Appends the suffix here, so a goldNum of 50 shows as 50金币.
        UiHelper.setTextOrEmpty(binding.tvNumber, entity.getGoldNum() + "金币");



    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated with attachToParent false because the RecyclerView adds the row view itself.
        ItemRecordListYqBinding binding = ItemRecordListYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public boolean isEmpty() {
        // Also returns true right after a full replace with an empty list.
        return data.isEmpty();
    }
}
