/*
 * Shows the categories of the cute (sticker) side of the panel as a row of icons, one drawable id
 * per row. A tap posts the row on RxBus under "ACTION_CUTE_CLASS_SELECTED", on which
 * MtBeautyPanel opens that category.
 */
package com.zenrovo.mt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;

import java.util.List;

public class MtCuteClassAdapter extends RecyclerView.Adapter<MtCuteClassAdapter.ClassViewHolder> {

    private final List<Integer> list;

    public MtCuteClassAdapter(List<Integer> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        holder.imageIV.setImageResource(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                RxBus.get().post("ACTION_CUTE_CLASS_SELECTED", Integer.valueOf(clicked));
            }
        });
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_cute, parent, false);
        return new ClassViewHolder(view);
    }

    static class ClassViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageIV;

        ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            imageIV = itemView.findViewById(R.id.imageIV);
        }
    }
}
