/*
 * Shows the quick-beauty presets as image-and-label items and keeps one of them highlighted. The
 * selected index starts from the constructor argument and is then owned by the adapter. A click
 * saves the index through MtSharedPreferences and posts the chosen item's default values on RxBus
 * under "ACTION_QUICK_BEAUTY". It then rebinds only the old and new rows so their highlight
 * changes.
 */
package com.zenrovo.mt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

public class MtQuickBeautyAdapter extends RecyclerView.Adapter<MtDesViewHolder> {

    /**
     * Index of the highlighted row. Only onBindViewHolder reads it, so a change reaches the screen
     * only through the notifyItemChanged calls in the click handler.
     */
    private int selectedPosition;

    private final List<MtQuickBeauty> list;
    public MtQuickBeautyAdapter( List<MtQuickBeauty> list, int selectedPosition) {
        this.list = list;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtDesViewHolder holder,  int position) {
        // Both branches set the margin because item views are recycled: a view first bound at
        // position 0 would keep its 24dp left margin unless a later bind resets it to 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            // Converts 24dp to pixels with rounding, e.g. density 2.75 gives 24*2.75+0.5 = 66.5,
            // which is truncated to 66 px.
            int dp3 = (int) (24 * density + 0.5f);
            params.setMargins(dp3, 0, 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        holder.itemView.requestLayout();

        holder.textTV.setText(list.get(position).getString(holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(list.get(position).getImageDrawable(holder.itemView.getContext()));

        // Both branches are needed for the same recycling reason; the cover view marks the
        // selected item.
        if(selectedPosition == position) {
            holder.textTV.setSelected(true);
            holder.imageIV.setSelected(true);
            holder.coverIV.setVisibility(View.VISIBLE);
        } else {
            holder.textTV.setSelected(false);
            holder.imageIV.setSelected(false);
            holder.coverIV.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read from getAdapterPosition() at click time rather than from the
                // bound position, so it stays current if rows move after binding. Keeping the
                // previous index lets only the two affected rows be rebound. Clicking the already
                // selected row rebinds it twice, and it stays highlighted.
                int prePosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                MtSharedPreferences.getInstance().setQuickBeautyPosition(holder.getAdapterPosition());
                RxBus.get().post("ACTION_QUICK_BEAUTY", list.get(holder.getAdapterPosition()).getQuickBeautyDefault());
                notifyItemChanged(prePosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @NonNull
    @Override
    public MtDesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_filter, parent,false);
        return new MtDesViewHolder(view);
    }
}
