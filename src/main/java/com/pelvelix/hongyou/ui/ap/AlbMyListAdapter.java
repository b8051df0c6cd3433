/*
 * Shows the user's own album as a grid. Outside select mode, index 0 holds a blank AlbListEntity
 * that is drawn as an "add" tile and forwards taps to listener.onAddClick. Tapping any other cell
 * opens the image viewer or video player, chosen by picType. In select mode a tap toggles a single
 * selection instead. setSelectMode removes or reinserts the blank leading entry, which shifts
 * every index by one, so the selection is cleared each time. getSelectedItem and deleteSelected
 * act on that selection.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemAlbumMyListYqBinding;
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

public class AlbMyListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<AlbListEntity>> {
    public List<AlbListEntity> items = new ArrayList<>();
    /**
     * Cell side length: screen width minus 24dp, divided by 3. For example, if the screen is 1080
     * px and dpToPx gives 72, the result is (1080 - 72) / 3 = 336.
     */
    public int itemWidth = 0;
    public Context context;
    public boolean selectMode = false;
    /**
     * Holds indices into items, not entities. The click handler clears the set before adding, so
     * it holds at most one index. The indices go stale after any insert or remove, which is why
     * setSelectMode clears the set.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    public AlbListener listener;

    public AlbMyListAdapter(Context context, AlbListener listener) {
        this.context = context;
        this.listener = listener;
        itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 24.0F)) / 3;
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
    public void updateData(List<AlbListEntity> data, boolean refresh) {
        if (refresh) {
            items.clear();
            // The blank add-tile entry is put back only outside select mode. This keeps index 0 as
            // the add tile exactly when selectMode is false, the state setSelectMode relies on.
            if (!selectMode) items.add(new AlbListEntity());
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemAlbumMyListYqBinding binding = (ItemAlbumMyListYqBinding) holder.binding;
        final AlbListEntity entity = items.get(position);
        GlideApp.with(context)
                .load(entity.getPicUrl())
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivImage);
        UiHelper.setCoinText(binding.tvPrice, entity.getGoldCoin());

        binding.ivAdd.setOnClickListener(v -> listener.onAddClick());
        binding.llMain.setOnClickListener(v -> {
            // Tapping the selected cell deselects it. Tapping any other cell replaces the
            // selection, so only one cell is ever selected.
            if (selectMode) {
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position);
                } else {
                    selectedPositions.clear();
                    selectedPositions.add(position);
                }
                // A full rebind is needed because the previously selected cell's tick must also be
                // redrawn.
                notifyDataSetChanged();
            } else if (entity.getPicType() == 1) {
                // 图片
                ImageLookActivity.startWithImage(context, entity.getPicUrl());
            } else {
                // 视频
                PlayVidActivity.start(context, entity.getPicUrl());
            }
        });

        // The tick icon shows the selection state. It is set on every bind, so recycled views
        // don't keep an old tick.
        if (selectedPositions.contains(position)) {
            binding.ivSelect.setImageResource(R.mipmap.ic_select_yq);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_select_n_yq);
        }

        // There are three layouts: select mode shows the image and tick, index 0 outside select
        // mode is the add tile, and every other cell shows only the image.
        binding.llPrice.setVisibility(View.VISIBLE);
        if (selectMode) {
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.ivImage.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.GONE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumMyListYqBinding binding = ItemAlbumMyListYqBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void deleteSelected() {
        Set<Integer> removeIndices = new HashSet<>();
        // The int loop variable makes this call List.remove(int), which removes by index rather
        // than by matching an object.
        for (int selectedPosition : selectedPositions) {
            items.remove(selectedPosition);
            removeIndices.add(selectedPosition);
        }
        // Drops every index just deleted, which empties the set of the entries it held.
        selectedPositions.removeAll(removeIndices);
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean enable) {
        selectMode = enable;
        if (enable) {
            // Entering select mode drops the add tile. This assumes index 0 is that tile, meaning
            // select mode was off before the call.
            items.remove(0);
        } else {
            // Leaving select mode puts a fresh blank entry back in front to act as the add tile.
            items.add(0, new AlbListEntity());
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
