/*
 * Grid of the cute-series dynamic stickers, with the stored row highlighted. A tap on a sticker
 * that is not on the device downloads it first. Using one gives its name to the SDK, stores it and
 * the row, and posts "ACTION_ENABLE_CANCEL" with the category ("mengxi"), on which MtBeautyView
 * enables cancel and clears the other two sticker categories. The three categories share one
 * sticker, so cancelSelected only clears this grid's highlight; MtBeautyView clears the SDK and
 * the store.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtDownloader;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MtCuteStickerAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {

    private final List<MtDynamicSticker> list;
    /**
     * Row in use (-1 for none), read from the stored selection when the adapter is made.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getCuteStickerPosition();
    /**
     * Names of the items being downloaded, so that a second tap does not start another download.
     */
    private final Set<String> loading = new HashSet<>();

    public MtCuteStickerAdapter(List<MtDynamicSticker> list) {
        this.list = list;
    }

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
        final MtDynamicSticker item = list.get(position);
        holder.itemView.setSelected(selectedPosition == position);
        Glide.with(holder.thumbIV).load(item.getThumb())
                .placeholder(R.drawable.icon_loading)
                .error(R.drawable.icon_none)
                .into(holder.thumbIV);
        holder.showDownloadState(item.isDownloaded(), loading.contains(item.getName()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                final MtDynamicSticker clickedItem = list.get(clicked);
                if (loading.contains(clickedItem.getName())) return;
                if (clickedItem.isDownloaded()) {
                    select(clickedItem, clicked);
                    return;
                }
                // Not on the device yet: download, record it, then use it if it is still listed.
                final Context context = v.getContext().getApplicationContext();
                loading.add(clickedItem.getName());
                notifyItemChanged(clicked);
                File folder = new File(MtSDK.get().getStickerPath(), clickedItem.getDir());
                MtDownloader.downloadZip(clickedItem.getUrl(), folder, new MtCallback<Boolean>() {
                    @Override
                    public void callback(Boolean ok) {
                        loading.remove(clickedItem.getName());
                        if (ok) {
                            clickedItem.stickerDownload(context);
                            clickedItem.setDownloaded(true);
                            int now = list.indexOf(clickedItem);
                            if (now >= 0) select(clickedItem, now);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void select(MtDynamicSticker item, int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        MtSDK.get().setDynamicStickerName(item.getName());
        MtSharedPreferences.getInstance().setDynamicStickerName(item.getName());
        MtSharedPreferences.getInstance().setCuteStickerPosition(position);
        RxBus.get().post("ACTION_ENABLE_CANCEL", MtDynamicSticker.CATEGORY_CUTE);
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
