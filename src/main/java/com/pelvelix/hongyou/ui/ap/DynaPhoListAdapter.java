/*
 * Shows the photo grid of the post-creation screen, where each entry is either the add button
 * (type 0) or a picked photo (type 1). Cells are squares sized once from the screen width. Add and
 * delete taps are reported through PhotoPickerCallback without changing items here, so the caller
 * owns the list and must notify the adapter after editing it. The query methods scan items to tell
 * the caller whether an add slot exists, how many photos may still be added and which entries are
 * photos.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemDynamicCreateListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.models.entity.DynaCreListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import picker.PhotoPickerCallback;

import android.net.Uri;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util.DisplayUtils;

public class DynaPhoListAdapter extends RecyclerView.Adapter<IViewYqHolder> {

    /**
     * Cell side in pixels: screen width minus 60dp, split over three columns. On a 1080px screen
     * at density 3, 60dp is 180px, so each cell is (1080 - 180) / 3 = 300px.
     */
    public int itemSize = 0;
    public Context context;
    public List<DynaCreListEntity> items;
    public PhotoPickerCallback callback;
    public int maxSlots;

    public DynaPhoListAdapter(Context context, List<DynaCreListEntity> items, PhotoPickerCallback callback) {
        this.context = context;
        // The caller's list is kept by reference, so the caller's edits show up here after a
        // notify.
        this.items = items;
        this.callback = callback;
        this.itemSize = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60.0F)) / 3;
    }

    public boolean hasAddButton() {
        for (DynaCreListEntity item : items) {
            if (item.getType() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at nine and subtracts one per type-1 entry, ignoring add-button entries: with three
     * photos and one add entry it returns 6.
     */
    public int remainingSlots() {
        int count = 9;
        for (DynaCreListEntity item : items) {
            if (item.getType() == 1) {
                count--;
            }
        }
        return count;
    }

    /**
     * Returns a new list holding only the type-1 entries, in their original order.
     */
    public List<DynaCreListEntity> getPhotos() {
        List<DynaCreListEntity> list = new ArrayList<>();
        for (DynaCreListEntity item : items) {
            if (item.getType() == 1) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The grid's photos as picker items, so the album opens with them already selected.
     */
    public ArrayList<Photo> getSelectedPhotos() {
        ArrayList<Photo> selected = new ArrayList<>();
        for (DynaCreListEntity item : getPhotos()) {
            File file = new File(item.getFilePath());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            selected.add(new Photo(file.getName(), Uri.fromFile(file), item.getFilePath(), type == null ? "image/*" : type, 0));
        }
        return selected;
    }

    public boolean hasPhoto() {
        for (DynaCreListEntity item : items) {
            if (item.getType() == 1) {
                return true;
            }
        }
        return false;
    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDynamicCreateListYqBinding view = ItemDynamicCreateListYqBinding.inflate(layoutInflater, parent, false);
        return new IViewYqHolder<>(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, int position) {
        ItemDynamicCreateListYqBinding binding = (ItemDynamicCreateListYqBinding) holder.binding;
        // The layout params object is edited in place, forcing each cell to the square size
        // computed in the constructor.
        ViewGroup.LayoutParams layoutParams = binding.mainLayout.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        DynaCreListEntity item = items.get(position);

        // Type 0 shows only the add icon; any other type loads the file path into the image and
        // shows the delete badge.
        if (item.getType() == 0) {
            binding.addImage.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            binding.deleteImage.setVisibility(View.GONE);
        } else {
            GlideApp.with(context).load(item.getFilePath())
                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                    .into(binding.image);
            binding.addImage.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            binding.deleteImage.setVisibility(View.VISIBLE);
        }

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAddClick();
            }
        });

        binding.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which is why the RecyclerView lint
                // warning is suppressed on this method.
                callback.onDeleteClick(position);
            }
        });

        binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
