/*
 * Shows a personal album grid whose index 0, after a refresh outside select mode, is a blank entry
 * drawn as the add tile. Cell taps toggle a single selection in select mode, or open the image
 * viewer or video player otherwise. The per-cell select button picks that cell and reports its id
 * to listener.onUnlock. setSelectMode removes or reinserts the leading blank entry, shifting all
 * indices and clearing the selection. setHideEmptyItems can collapse cells with an empty picUrl
 * and hide the add and select buttons everywhere.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemAlbumPersonListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.home.ImageLookActivity;
import com.pelvelix.hongyou.ui.activity.home.PlayVidActivity;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import d4.AlbListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import app.util.DisplayUtils;
import app.util.UiHelper;

public class AlbPerListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<AlbListEntity>> {
    public List<AlbListEntity> items = new ArrayList<>();
    public int itemWidth = 0;
    public Context context;
    public boolean selectMode = false;
    /**
     * When true, bind collapses cells whose picUrl is empty and hides the add and select buttons
     * on all cells.
     */
    public boolean hideEmptyItems = false;
    public Set<Integer> selectedPositions = new HashSet<>();
    public AlbListener listener;

    public AlbPerListAdapter(Context context, AlbListener listener) {
        this.context = context;
        this.listener = listener;
        // Cell side: screen width minus 24dp, divided by 3. For example, (1080 - 72) / 3 = 336 px.
        itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 24.0F)) / 3;
    }

    private void onAddClick(View v) {
        listener.onAddClick();
    }

    /**
     * In select mode a tap toggles the single selection and rebinds everything so the old
     * selection is redrawn. Outside select mode, picType 1 opens the image viewer and any other
     * value opens the video player.
     */
    private void onItemClick(int position, AlbListEntity entity, View v) {
        if (selectMode) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else {
                selectedPositions.clear();
                selectedPositions.add(position);
            }
            notifyDataSetChanged();
        } else if (entity.getPicType() == 1) {
            // 图片
            ImageLookActivity.startWithImage(context, entity.getPicUrl());
        } else {
            // 视频
            PlayVidActivity.start(context, entity.getPicUrl());
        }
    }

    /**
     * This sets the selection without toggling and without rebinding, then passes the entity id to
     * the listener as a string, for example id 42 becomes "42".
     */
    private void onSelectClick(int position, AlbListEntity entity, View v) {
        selectedPositions.clear();
        selectedPositions.add(position);
        listener.onUnlock(String.valueOf(entity.getId()));
    }

    @Override
    public List<AlbListEntity> getData() {
        return items;
    }

    /**
     * Returns the item at the first index the set yields, or null when nothing is selected.
     */
    public AlbListEntity getSelectedItem() {
        for (Integer selectedPosition : selectedPositions) {
            return items.get(selectedPosition);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<AlbListEntity> data, boolean refresh) {
        if (refresh) {
            items.clear();
            // The blank add-tile entry is inserted only outside select mode, matching what
            // setSelectMode expects at index 0.
            if (!selectMode) items.add(new AlbListEntity());
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemAlbumPersonListYqBinding binding = (ItemAlbumPersonListYqBinding) holder.binding;
        final AlbListEntity entity = items.get(position);
        // A hidden empty cell returns early with no image or click listeners bound. Otherwise
        // llMain is made visible again, because a recycled view may have been collapsed earlier.
        if (TextUtils.isEmpty(entity.getPicUrl()) && hideEmptyItems) {
            binding.llMain.setVisibility(View.GONE);
            return;
        } else {
            binding.llMain.setVisibility(View.VISIBLE);
        }
        GlideApp.with(context)
                .load(entity.getPicUrl())
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivImage);
        UiHelper.setCoinText(binding.tvPrice, entity.getGoldCoin());

        // Listeners are rebound on each bind so they capture this bind's position and entity.
        binding.ivAdd.setOnClickListener(this::onAddClick);
        binding.llMain.setOnClickListener(v -> onItemClick(position, entity, v));
        binding.ivSelect.setOnClickListener(v -> onSelectClick(position, entity, v));

        // Here index 0 gets the add-tile layout only when selectMode is not set.
        if (position == 0 && !selectMode) {
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.ivImage.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.GONE);
            binding.ivPlayVideo.setVisibility(View.GONE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.VISIBLE);
            // The play overlay shows only for non-image entries, meaning picType other than 1.
            if (entity.getPicType() == 1) {
                // 图片显示
                binding.ivPlayVideo.setVisibility(View.GONE);
            } else {
                // 视频显示
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
            }
        }
        // This runs after the layout branch, so it overrides the add and select visibility chosen
        // above for every cell.
        if (hideEmptyItems) {
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumPersonListYqBinding binding = ItemAlbumPersonListYqBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IViewYqHolder<>(binding);
    }

    public void deleteSelected() {
        Set<Integer> removeIndices = new HashSet<>();
        for (int selectedPosition : selectedPositions) {
            // The int loop variable makes this call List.remove(int), which removes by index.
            items.remove(selectedPosition);
            removeIndices.add(selectedPosition);
        }
        selectedPositions.removeAll(removeIndices);
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean enable) {
        selectMode = enable;
        if (enable) {
            // Entering select mode drops index 0, which assumes it is the add tile left by
            // non-select mode.
            items.remove(0);
        } else {
            // Leaving select mode reinserts a blank entry to serve as the add tile.
            items.add(0, new AlbListEntity());
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    // 隐藏无图片的条目以及添加、选择按钮
    public void setHideEmptyItems(boolean hidden) {
        hideEmptyItems = hidden;
        // A full rebind applies the flag to cells that are already on screen.
        notifyDataSetChanged();
    }
}
