/*
 * Cell of the thumbnail grids (item_mt_sticker): the thumbnail, the mark shown while the item is
 * not on the device yet, and the spinner shown while it downloads.
 */
package com.zenrovo.mt.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovo.mt.R;

public class MtStickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbIV;
    public final ImageView downloadIV;
    public final ImageView loadingIV;

    public MtStickerViewHolder(@NonNull View itemView) {
        super(itemView);
        thumbIV = itemView.findViewById(R.id.thumbIV);
        downloadIV = itemView.findViewById(R.id.downloadIV);
        loadingIV = itemView.findViewById(R.id.loadingIV);
    }

    /**
     * Shows the download mark when the item is missing, or the turning spinner while it loads.
     */
    public void showDownloadState(boolean downloaded, boolean loading) {
        downloadIV.setVisibility(!downloaded && !loading ? View.VISIBLE : View.GONE);
        if (loading) {
            loadingIV.setVisibility(View.VISIBLE);
            if (loadingIV.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.loading_animation);
                loadingIV.startAnimation(animation);
            }
        } else {
            loadingIV.clearAnimation();
            loadingIV.setVisibility(View.GONE);
        }
    }
}
