/*
 * Lists the funny filters (MtFunnyFilterEnum) and keeps the stored one highlighted. A tap stores
 * the row and gives the SDK the filter; funny filters have no level.
 */
package com.zenrovo.mt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtFunnyFilterAdapter extends RecyclerView.Adapter<MtDesViewHolder> {

    private final List<MtFunnyFilterEnum> list;
    private int selectedPosition = MtSharedPreferences.getInstance().getFunnyFilterPosition();

    public MtFunnyFilterAdapter(List<MtFunnyFilterEnum> list) {
        this.list = list;
    }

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

        holder.textTV.setText(list.get(position).getString(holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(list.get(position).getImageDrawable(holder.itemView.getContext()));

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
                MtFunnyFilterEnum item = list.get(clicked);
                MtSharedPreferences.getInstance().setFunnyFilterPosition(clicked);
                MtSDK.get().setFunnyFilterType(item.getFunnyFilter());
                notifyItemChanged(prePosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @NonNull
    @Override
    public MtDesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_filter, parent, false);
        return new MtDesViewHolder(view);
    }
}
