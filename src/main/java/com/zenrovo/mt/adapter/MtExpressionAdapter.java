/*
 * Grid of the interactive expressions, with the stored row highlighted. A tap on one that is not
 * on the device downloads it first. Using one gives its name to the SDK, stores it with the row
 * and posts "ACTION_ENABLE_CANCEL" (and its hint, see below). cancelSelected (the cancel button)
 * takes it off the SDK and the store.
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
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtDownloader;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MtExpressionAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {

    private final List<MtExpression> list;
    /**
     * Row in use (-1 for none), read from the stored selection when the adapter is made.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getExpressionPosition();
    /**
     * Names of the items being downloaded, so that a second tap does not start another download.
     */
    private final Set<String> loading = new HashSet<>();

    public MtExpressionAdapter(List<MtExpression> list) {
        this.list = list;
    }

    public void cancelSelected() {
        MtSDK.get().setExpressionRecreationName("");
        MtSharedPreferences.getInstance().setExpressionName("", -1);
        RxBus.get().post("ACTION_SHOW_INTERACTION", "");
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtStickerViewHolder holder, int position) {
        final MtExpression item = list.get(position);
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
                final MtExpression clickedItem = list.get(clicked);
                if (loading.contains(clickedItem.getName())) return;
                if (clickedItem.isDownloaded()) {
                    select(clickedItem, clicked);
                    return;
                }
                // Not on the device yet: download, record it, then use it if it is still listed.
                final Context context = v.getContext().getApplicationContext();
                loading.add(clickedItem.getName());
                notifyItemChanged(clicked);
                File folder = new File(MtSDK.get().getExpressionPath(), clickedItem.getDir());
                MtDownloader.downloadZip(clickedItem.getUrl(), folder, new MtCallback<Boolean>() {
                    @Override
                    public void callback(Boolean ok) {
                        loading.remove(clickedItem.getName());
                        if (ok) {
                            clickedItem.expressionDownload(context);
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

    private void select(MtExpression item, int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        MtSDK.get().setExpressionRecreationName(item.getName());
        MtSharedPreferences.getInstance().setExpressionName(item.getName(), position);
        // The expression's hint (what to do in front of the camera) shows on the panel.
        RxBus.get().post("ACTION_SHOW_INTERACTION", item.getHint() == null ? "" : item.getHint());
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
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
