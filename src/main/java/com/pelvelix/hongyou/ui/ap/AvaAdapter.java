/*
 * Shows avatar image URLs for registration and lets the user pick one. selectedPosition records
 * the tapped index, with -1 meaning none. A tap updates it and rebinds all cells so only the
 * chosen cell shows its mark. getSelectedItem returns the chosen URL, and a refreshing updateData
 * resets the choice.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemAvatarYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.lg.RegActivity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

public class AvaAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<String>> {
    public RegActivity activity;
    public List<String> items = new ArrayList<>();
    /**
     * Index into items of the chosen avatar. -1 means nothing is chosen.
     */
    public int selectedPosition = -1;

    public AvaAdapter(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<String> getData() {
        return items;
    }

    public String getSelectedItem() {
        // Returns null while nothing is chosen. Otherwise it returns the URL at the stored index.
        if (selectedPosition == -1) return null;
        return items.get(selectedPosition);
    }

    @Override
    public void updateData(List<String> data, boolean refresh) {
        if (refresh) {
            items.clear();
            // A refresh invalidates old indices, so the choice is reset.
            selectedPosition = -1;
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemAvatarYqBinding binding = (ItemAvatarYqBinding) holder.binding;
        final String data = items.get(position);
        GlideApp.with(activity)
                .load(data)
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(binding.avatarImage);
        // Only the cell whose index equals selectedPosition shows selectImage. All others are
        // hidden, including recycled views.
        if (selectedPosition == position) {
            binding.selectImage.setVisibility(View.VISIBLE);
        } else {
            binding.selectImage.setVisibility(View.GONE);
        }

        // A tap records this position, and the full rebind hides the previous mark and shows the
        // new one.
        binding.getRoot().setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAvatarYqBinding binding = ItemAvatarYqBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
