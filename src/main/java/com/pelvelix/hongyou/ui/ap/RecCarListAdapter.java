/*
 * Feeds a RecyclerView with car items, each row showing an image, a name and a gold-coin value,
 * plus buy and preview buttons. The data list is replaced or extended by updateData, and every
 * change triggers a full rebind. Neither button acts on its own: buy passes the row's entity to
 * the owning RecCarListActivity, and preview passes the entity's animation URL to it.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.databinding.ItemRechargeCarListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.RecCarListActivity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class RecCarListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecCarListEntity>> {
    /**
     * Sole source for getItemCount and onBindViewHolder. This class only clears and refills it in
     * place, so the reference returned by getData stays current.
     */
    public List<RecCarListEntity> data = new ArrayList<>();
    public RecCarListActivity activity;

    public RecCarListAdapter(RecCarListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public List<RecCarListEntity> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<RecCarListEntity> data, boolean isAll) {
        // With isAll true the list is replaced; otherwise the new items are appended. The argument
        // must be non-null, because ArrayList.addAll throws on null.
        if (isAll) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemRechargeCarListYqBinding binding = (ItemRechargeCarListYqBinding) holder.binding;

        RecCarListEntity entity = data.get(position);
        // The load is tied to the activity's lifecycle. A failed load shows the platform
        // report-image drawable.
        GlideApp.with(activity)
                .load(entity.getImgUrl())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivCar);

        UiHelper.setTextOrEmpty(binding.tvName, entity.getName());
        UiHelper.setCoinText(binding.tvGoldCoin, entity.getGoldCoin());

        // 设置点击事件
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entity captured at bind time to the activity, which owns the pay
                // dialog.
                activity.showPayDialog(entity);

            }
        });

        // 播放 SVGA 动画
        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String animationUrl = entity.getAnimationUrl();
                // The URL is read when the button is clicked and passed on as is, even when it is
                // null or empty.
                activity.playSvga(animationUrl);
            }
        });
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemRechargeCarListYqBinding binding = ItemRechargeCarListYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        // A null list also counts as empty.
        return data == null || data.isEmpty();
    }
}
