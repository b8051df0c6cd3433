/*
 * Lists watermarks as thumbnails and applies one through MtSDK when tapped. The highlighted index
 * starts from the position saved in MtSharedPreferences. A tap sets the SDK watermark from the
 * item's name, x, y and ratio, saves the item with its index, rebinds the old and new rows and
 * posts "ACTION_ENABLE_CANCEL" on RxBus. cancelSelected undoes this from outside.
 */
package com.zenrovo.mt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtWatermarkAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {

    private final List<MtWatermark> list;

    /**
     * A field initialiser runs before the constructor body, so the saved index is read each time
     * an adapter is created.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getWatermarkPosition();
    public MtWatermarkAdapter(List<MtWatermark> list) {
        this.list = list;
    }


    public void cancelSelected() {
        // -1 matches no row, so after notifyDataSetChanged every item binds unselected; the same
        // -1 is saved along with an empty name.
        selectedPosition = -1;
        MtSDK.get().setWatermark("", 0 , 0, 0);
        MtSharedPreferences.getInstance().setWatermarkName("", selectedPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtStickerViewHolder holder, int position) {

        // The watermark is captured at bind time, so a tap applies the item that was at this row
        // when it was last bound.
        final MtWatermark watermark = list.get(holder.getAdapterPosition());
        if (selectedPosition == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        // The download icon of the shared sticker holder is always hidden for watermarks.
        holder.downloadIV.setVisibility(View.GONE);

        holder.thumbIV.setImageDrawable(list.get(position).getThumbDrawable(holder.itemView.getContext()));



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MtSDK.get().setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
                // The saved value is the item's toString() together with its current adapter
                // position.
                MtSharedPreferences.getInstance().setWatermarkName(watermark.toString(), holder.getAdapterPosition());
                int prePosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedPosition);
                notifyItemChanged(prePosition);
                RxBus.get().post("ACTION_ENABLE_CANCEL", "");
            }
        });
    }

    @NonNull
    @Override
    public MtStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_sticker, parent, false);
        return new MtStickerViewHolder(itemView);
    }
}
