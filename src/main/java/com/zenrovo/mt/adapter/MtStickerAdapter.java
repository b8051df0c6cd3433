/*
 * Thumbnail grid of downloadable items (stickers, masks, atmospheres, portraits, expressions), with
 * the stored row highlighted. A tap on one that is not on the device downloads it first and uses it
 * once the download is recorded, if it is still listed. What the item is made of, where it is
 * downloaded to and what using it does are left to each grid.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrovo.mt.R;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtDownloader;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class MtStickerAdapter<T> extends RecyclerView.Adapter<MtStickerViewHolder> {

    private final List<T> list;
    /**
     * Row in use (-1 for none), read from the stored selection when the adapter is made.
     */
    private int selectedPosition;
    /**
     * Names of the items being downloaded, so that a second tap does not start another download.
     */
    private final Set<String> loading = new HashSet<>();

    protected MtStickerAdapter(List<T> list, int selectedPosition) {
        this.list = list;
        this.selectedPosition = selectedPosition;
    }

    protected abstract String getName(T item);

    protected abstract String getThumb(T item);

    protected abstract String getUrl(T item);

    protected abstract boolean isDownloaded(T item);

    /**
     * Folder the item's zip is unpacked into.
     */
    protected abstract File getFolder(T item);

    /**
     * Records that the item is now on the device.
     */
    protected abstract void onDownloaded(T item, Context context);

    /**
     * Gives the item to the SDK, stores it with its row and tells the panel.
     */
    protected abstract void onSelected(T item, int position);

    /**
     * Clears the highlight (the cancel button); grids that own their SDK setting clear it first.
     */
    public void cancelSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtStickerViewHolder holder, int position) {
        final T item = list.get(position);
        holder.itemView.setSelected(selectedPosition == position);
        Glide.with(holder.thumbIV).load(getThumb(item))
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_none)
                .into(holder.thumbIV);
        holder.showDownloadState(isDownloaded(item), loading.contains(getName(item)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                final T clickedItem = list.get(clicked);
                if (loading.contains(getName(clickedItem))) return;
                if (isDownloaded(clickedItem)) {
                    select(clickedItem, clicked);
                    return;
                }
                // Not on the device yet: download, record it, then use it if it is still listed.
                final Context context = v.getContext().getApplicationContext();
                loading.add(getName(clickedItem));
                notifyItemChanged(clicked);
                MtDownloader.downloadZip(getUrl(clickedItem), getFolder(clickedItem), new MtCallback<Boolean>() {
                    @Override
                    public void callback(Boolean ok) {
                        loading.remove(getName(clickedItem));
                        if (ok) {
                            onDownloaded(clickedItem, context);
                            int now = list.indexOf(clickedItem);
                            if (now >= 0) select(clickedItem, now);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void select(T item, int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        onSelected(item, position);
        if (prePosition >= 0) notifyItemChanged(prePosition);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MtStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_sticker, parent, false);
        return new MtStickerViewHolder(itemView);
    }
}
