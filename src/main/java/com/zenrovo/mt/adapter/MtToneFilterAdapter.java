/*
 * Gives tone filters the same row-of-choices behaviour as the quick-beauty list. The selection
 * lives in the static field MtSharedPrefKey.selectedPositionToneFilter: the adapter copies it when
 * constructed and writes it back on every click. A new adapter built later therefore opens with
 * the last choice highlighted, in a later process too, as MtBarView stores the posted choice and
 * MtSharedPreferences.init reads it back. A click posts the chosen enum value itself on RxBus under
 * "ACTION_TONE_FILTER".
 */
package com.zenrovo.mt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.List;

public class MtToneFilterAdapter extends RecyclerView.Adapter<MtDesViewHolder> {

    /**
     * Read once, when the adapter is constructed; later writes to the static field by other code
     * do not change this adapter's highlight.
     */
    private int selectedPosition = MtSharedPrefKey.selectedPositionToneFilter;
    private final List<MtToneFilterEnum> list;
    public MtToneFilterAdapter( List<MtToneFilterEnum> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtDesViewHolder holder, int position) {
        // The first item gets a 24dp left margin (density 3 gives 24*3+0.5 = 72.5, truncated to 72
        // px). Every other item has the margin cleared, because a recycled view may still carry
        // the first item's margin.
        if (position == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            int dp3 = (int) (24 * density + 0.5f);
            params.setMargins(dp3, 0, 0, 0);
            holder.itemView.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.itemView.requestLayout();
        }

        holder.textTV.setText(list.get(position).getString(holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(list.get(position).getImageDrawable(holder.itemView.getContext()));

        // Selection state is set in both directions for the same recycling reason.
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
                // The position comes from getAdapterPosition() at click time. The static field and
                // the local index are both updated before the RxBus post, so anything reading the
                // field sees the new choice. Then the old and new rows are rebound.
                int prePosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                MtSharedPrefKey.selectedPositionToneFilter = (holder.getAdapterPosition());
                RxBus.get().post("ACTION_TONE_FILTER", list.get(holder.getAdapterPosition()));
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
