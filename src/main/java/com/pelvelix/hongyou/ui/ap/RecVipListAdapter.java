/*
 * Shows VIP plans as a single-choice list, each with a call discount, a description, a current
 * price and a struck-through original price. A tap stores the row index and rebinds all rows to
 * move the highlight, and getSelectedItem returns the chosen plan. updateData with isAll and
 * replaceData both reload the rows and clear the selection.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemRechargeVipListYqBinding;
import com.pelvelix.hongyou.ui.activity.us.RecVipListActivity;
import com.pelvelix.hongyou.ui.models.entity.RecVipListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class RecVipListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecVipListEntity>> {
    public List<RecVipListEntity> data = new ArrayList<>();
    public RecVipListActivity activity;
    public int selectedPosition = RecyclerView.NO_POSITION; // 当前选中位置的索引
    public RecVipListAdapter(RecVipListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public List<RecVipListEntity> getData() {
        return data;
    }



    /**
     * Returns null when no plan has been picked. Otherwise selectedPosition must still be inside
     * data.
     */
    public RecVipListEntity getSelectedItem() {
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        return data.get(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<RecVipListEntity> data, boolean isAll) {
        // A full replace resets the selection; appending keeps it, since the old indices still
        // refer to the same items.
        if (isAll) {
            this.data.clear();
            selectedPosition = RecyclerView.NO_POSITION; // 重置选中状态
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemRechargeVipListYqBinding binding = (ItemRechargeVipListYqBinding) holder.binding;
        final RecVipListEntity entity = data.get(position);

        try {
            // The discount is (100 - videoOffer) / 10, so an offer of "20" gives 8.0 and the label
            // 通话8.0折. If the value cannot be parsed, the exception is swallowed and tvDiscount is
            // not set in this bind.
            double f = (100 - Double.valueOf(entity.getVideoOffer())) / 10;
            UiHelper.setTextOrEmpty(binding.tvDiscount, "通话" + f + "折");
        } catch (Exception e) {
        }

        UiHelper.setTextOrEmpty(binding.tvContent, entity.getVipContext());
        UiHelper.setTrimmedText(binding.tvCurrentPrice, "￥" + entity.getCurrentMoney());
        UiHelper.setTrimmedText(binding.tvOriginalPrice, "￥" + entity.getOriginalMoney());
        // ORs the strike-through flag into the existing paint flags so other flags are kept.
        // Setting it on every bind is harmless because the OR gives the same result each time.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置选中状态的背景
        if (selectedPosition == position) {
            // Each branch sets the background explicitly, so a recycled holder never keeps the
            // previous row's highlight.
            binding.layoutItem.setBackgroundResource(R.mipmap.bg_vip_select_qy);
        } else {
            binding.layoutItem.setBackgroundResource(R.mipmap.bg_vip_select_n_qy);
        }
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bind-time position. The full rebind redraws both the old and the new
                // selection.
                selectedPosition = position;
                notifyDataSetChanged();

            }
        });

    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemRechargeVipListYqBinding binding = ItemRechargeVipListYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Replaces the list outright and clears the selection. A null or empty argument leaves the
     * adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<RecVipListEntity> data, int position) {
        this.data.clear();
        selectedPosition = RecyclerView.NO_POSITION; // 重置选中状态

        // Copies the elements one by one into the adapter's own list, so later changes to the
        // caller's list do not reach the rows.
        if ((data != null) && (data.size() > 0)) {
            for (RecVipListEntity buyCarEntity : data) {
                this.data.add(buyCarEntity);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }
}
