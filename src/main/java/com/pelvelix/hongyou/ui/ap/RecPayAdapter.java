/*
 * Lists payment methods as a single-choice list. Each row takes its icon and tag visibility from
 * payType. Tapping a row stores its index and rebinds every row, so only that row shows the
 * selected background and check mark. updateData (with isAll) and setData both clear the selection
 * when they replace the list, and getSelectedItem hands the choice back.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemPayTypeListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.PayTpEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

public class RecPayAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<PayTpEntity>> {
    public List<PayTpEntity> data = new ArrayList<>();
    public RecGoldListActivity activity;
    public int selectedPosition = RecyclerView.NO_POSITION; // 当前选中的位置


    public RecPayAdapter(RecGoldListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public List<PayTpEntity> getData() {
        return data;
    }




    /**
     * Returns null until a row is tapped. A non-null result relies on selectedPosition still being
     * inside data.
     */
    public PayTpEntity getSelectedItem() {
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        return data.get(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<PayTpEntity> data, boolean isAll) {
        // Only a full replace resets the selection; appending keeps existing indices valid.
        if (isAll) {
            this.data.clear();
            selectedPosition = RecyclerView.NO_POSITION; // 重置选中状态
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemPayTypeListYqBinding binding = (ItemPayTypeListYqBinding) holder.binding;

        PayTpEntity entity = data.get(position);

        // payType 10 gets the ic_pay_zfb_yq icon and a visible tag. Every other value, including
        // unknown ones, gets ic_pay_wx_yq.
        if (entity.getPayType() == 10) {
            GlideApp.with(activity).load(R.mipmap.ic_pay_zfb_yq).into(binding.ivPayIcon);
            binding.viewTag.setVisibility(View.VISIBLE);
        } else {
            GlideApp.with(activity).load(R.mipmap.ic_pay_wx_yq).into(binding.ivPayIcon);
            // INVISIBLE keeps the tag's space in the layout, so both kinds of row keep the same
            // layout.
            binding.viewTag.setVisibility(View.INVISIBLE);
        }
        binding.tvPayName.setText(entity.getPayName());

        // Both branches set both the row background and the check image, so a recycled holder
        // never keeps another row's look.
        if (selectedPosition == position) {
            binding.layoutItem.setBackgroundResource(R.drawable._yq_bg_vip_select);
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_vip_s_yq);
        } else {
            binding.layoutItem.setBackgroundResource(R.drawable._yq_bg_vip_select_n);
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_vip_n_yq);
        }

        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full rebind that follows also
                // redraws the previously selected row as unselected.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemPayTypeListYqBinding binding = ItemPayTypeListYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and clears the selection. A null or empty argument just leaves the
     * adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PayTpEntity> data) {
        this.data.clear();
        selectedPosition = RecyclerView.NO_POSITION; // 重置选中状态

        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // object do not change the rows.
        if ((data != null) && (data.size() > 0)) {
            for (PayTpEntity buyCarEntity : data) {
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
