/*
 * Row of the icon-and-label lists (item_mt_filter, item_mt_des): the label, the icon and, in
 * item_mt_filter, the cover that marks the selected row (null in layouts without one).
 */
package com.zenrovo.mt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovo.mt.R;

public class MtDesViewHolder extends RecyclerView.ViewHolder {
    public final TextView textTV;
    public final ImageView imageIV;
    public final View coverIV;

    public MtDesViewHolder(@NonNull View itemView) {
        super(itemView);
        textTV = itemView.findViewById(R.id.textTV);
        imageIV = itemView.findViewById(R.id.imageIV);
        coverIV = itemView.findViewById(R.id.coverIV);
    }
}
