/*
 * Lists user entries showing avatar, nickname with its VIP style, time, remaining gold and sex.
 * setData replaces items when isAll is true and appends otherwise, then rebinds every row, and
 * getData hands out that same list. The activity field is the Glide scope for the avatars.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemExtensionUserListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class ExtUserListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<HomeMessListEntity>> {

    /**
     * Stays 0 when the one-argument constructor is used; only the constructors set it.
     */
    public int mode = 0;
    public BaseContActivity activity;
    public List<HomeMessListEntity> items = new ArrayList<>();

    public ExtUserListAdapter(BaseContActivity activity) {
        this.activity = activity;
    }

    public ExtUserListAdapter(BaseContActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void updateData(List<HomeMessListEntity> list, boolean isAll) {
        // Example: 10 entries with isAll true give 10 rows; 10 more with isAll false give 20.
        if (isAll)
            items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<HomeMessListEntity> getData() {
        return items;
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemExtensionUserListYqBinding view = ItemExtensionUserListYqBinding.inflate(layoutInflater, parent, false);
        return new IViewYqHolder<>(view);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, int position) {
        ItemExtensionUserListYqBinding binding = (ItemExtensionUserListYqBinding) holder.binding;
        HomeMessListEntity items = this.items.get(position);
        GlideApp.with(activity).load(items.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, items.getUserNickname());
        UiHelper.setTextOrEmpty(binding.tvTime, items.getCreateDate());
        // Applied to the name view after its text is set, using the entry's VIP value.
        UiHelper.applyVipFlagStyle(binding.tvName, items.getUserVip());
        // The remaining gold follows the 剩余金币 label, so 50 shows as "剩余金币:50".
        UiHelper.setTextOrEmpty(binding.tvNumber, "剩余金币:" + items.getUserGoldNum());
        // Sex "0" shows as 女 and any other value as 男, the same rule the dynamic list uses for its
        // sex badge.
        UiHelper.setTextOrEmpty(binding.tvInfo, items.getUserSex().equals("0") ? "女" : "男");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
