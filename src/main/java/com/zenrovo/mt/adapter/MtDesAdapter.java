/*
 * Row of icon-and-label choices (skin, face shape and the filter lists) that keeps one highlighted.
 * The first row gets a 24dp left margin. A tap moves the highlight and leaves what the choice does
 * to each list.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MtDesAdapter<T> extends RecyclerView.Adapter<MtDesViewHolder> {

    private final List<T> list;
    private int selectedPosition;
    @LayoutRes
    private final int layoutId;

    protected MtDesAdapter(List<T> list, int selectedPosition, @LayoutRes int layoutId) {
        this.list = list;
        this.selectedPosition = selectedPosition;
        this.layoutId = layoutId;
    }

    protected abstract String getString(T item, Context context);

    protected abstract Drawable getImageDrawable(T item, Context context);

    /**
     * Applies the tapped choice (store, SDK, RxBus).
     */
    protected abstract void onSelected(T item, int position, Context context);

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtDesViewHolder holder, int position) {
        // The first row gets a 24dp left margin; every other row has it cleared, because a
        // recycled view may still carry it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            params.setMargins((int) (24 * density + 0.5f), 0, 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        holder.itemView.requestLayout();

        holder.textTV.setText(getString(list.get(position), holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(getImageDrawable(list.get(position), holder.itemView.getContext()));

        boolean selected = selectedPosition == position;
        holder.textTV.setSelected(selected);
        holder.imageIV.setSelected(selected);
        if (holder.coverIV != null) holder.coverIV.setVisibility(selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                int prePosition = selectedPosition;
                selectedPosition = clicked;
                onSelected(list.get(clicked), clicked, v.getContext());
                notifyItemChanged(prePosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @NonNull
    @Override
    public MtDesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MtDesViewHolder(view);
    }
}
