/*
 * Shows gold-coin recharge options as a single-choice list. Type 1 rows are fixed packages with a
 * coin count, a bonus and a price. Any other type is a custom entry whose labels come from an
 * amount the user types in. Row clicks go to AmountClickListener, which writes selectedPosition
 * (and, for custom entries, the entity and payMoney) and then rebinds every row. The activity
 * reads the result through getSelectedItem and getPayMoney.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemRechargeGloabBinding;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.RecGoldListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class RecGoldListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecGoldListEntity>> {
    public List<RecGoldListEntity> data = new ArrayList<>();
    public static final int VIEW_TYPE_GOLD = 1;
    public static final int VIEW_TYPE_OTHER = 2;
    public RecGoldListActivity activity;
    /**
     * Holds the highlighted row index, or NO_POSITION when no row is chosen. AmountClickListener
     * writes it, and only a full replace in updateData clears it.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Holds the last confirmed custom amount. It is null until one is entered, and reloading the
     * list does not clear it.
     */
    public String payMoney;


    public RecGoldListAdapter(RecGoldListActivity activity) {
        this.activity = activity;
    }

    /**
     * Static setter that AmountClickListener calls after it applies a custom amount.
     */
    public static void setPayMoney(RecGoldListAdapter adapter, String payMoney) {
        adapter.payMoney = payMoney;
    }

    @NonNull
    @Override
    public List<RecGoldListEntity> getData() {
        return data;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<RecGoldListEntity> data, boolean isAll) {
        // A full replace drops the selection because the old index could point past the end of the
        // new list. Appending keeps the selection, since existing indices stay valid.
        if (isAll) {
            this.data.clear();
            selectedPosition = RecyclerView.NO_POSITION; // 重置选中状态
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Callers must handle null. A non-null result assumes selectedPosition is still inside data.
     */
    public RecGoldListEntity getSelectedItem() {
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        return data.get(selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_GOLD;   // 统一使用一种视图类型
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, final @SuppressLint("RecyclerView") int position) {
        ItemRechargeGloabBinding binding = (ItemRechargeGloabBinding) holder.binding;
        final RecGoldListEntity entity = data.get(position);

        // Resetting this label on every bind keeps the default text on custom rows in recycled
        // holders, because only type 1 overwrites it.
        binding.tvCoin.setText("金币");

        if (entity.getType() == 1) {
            binding.tvCoin.setText(entity.getSpeciesNumber());
            UiHelper.setTextOrEmpty(binding.tvGive, "送" + entity.getSpeciesGive());
            UiHelper.setTrimmedText(binding.tvPrice, "￥" + entity.getPayMoney());
            binding.tvPrice.setVisibility(View.VISIBLE);

        } else {
            // An empty payMoney means no amount has been entered yet, so placeholder texts and ￥0
            // are shown.
            if (TextUtils.isEmpty(entity.getPayMoney())) {
                binding.tvGive.setText("自定义金币");
                binding.tvPrice.setText("￥0");

            } else {
                // Strips the word 金币, so a count of "600金币" is shown as "600".
                if (entity.getSpeciesCount().contains("金币")) {
                    UiHelper.setTextOrEmpty(binding.tvGive, entity.getSpeciesCount().replace("金币", ""));
                } else {
                    UiHelper.setTextOrEmpty(binding.tvGive, entity.getSpeciesCount());
                }
                UiHelper.setTrimmedText(binding.tvPrice, "￥" + entity.getPayMoney());
            }

            // Custom rows never show the price, even after an amount is set.
            binding.tvPrice.setVisibility(View.GONE);
        }

        // 设置选中状态的背景
        if (selectedPosition == position) {
            binding.layoutItem.setBackgroundResource(R.mipmap.bg_vip_select_qy);  //选中状态
        } else {
            binding.layoutItem.setBackgroundResource(R.mipmap.bg_vip_select_n_qy);  //未选中状态
        }

        // A new listener is created on each bind so that it captures the current entity and
        // position.
        binding.layoutItem.setOnClickListener(new AmountClickListener(this, entity, position));

    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemRechargeGloabBinding binding = ItemRechargeGloabBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    public String getPayMoney() {
        return payMoney;
    }

}
