/*
 * Grid of the green-screen backgrounds. Row 0 (MtGreenScreen.NO_GREEN_SCREEN, which the fragment
 * puts first) is the "add from album" tile: a tap asks the fragment to open the album. Any other
 * row is a background, downloaded first if it is not on the device; using one gives its name to
 * the SDK, stores it with the row and posts "ACTION_QUICK_BEAUTY" with "" (MtBeautyView then
 * updates its delete button) and "ACTION_ENABLE_CANCEL". Backgrounds added from the album show
 * their own file as thumbnail. The adapter has stable ids (one per item object).
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.fragment.MtGreenScreenFragment;
import com.zenrovo.mt.model.MtGreenScreen;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtDownloader;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MtGreenScreenAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {

    private final List<MtGreenScreen> list;
    private final MtGreenScreenFragment.GreenScreenClick click;
    private int selectedPosition = MtSharedPreferences.getInstance().getGreenScreenPosition();
    private final Set<MtGreenScreen> loading = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MtGreenScreenAdapter(List<MtGreenScreen> list, MtGreenScreenFragment.GreenScreenClick click) {
        this.list = list;
        this.click = click;
    }

    /**
     * Uses the background at position, as a tap would (the fragment calls it for a background
     * just added from the album).
     */
    public void selectItem(int position) {
        if (position <= 0 || position >= list.size()) return;
        use(list.get(position), position);
    }

    public void cancelSelected() {
        MtSDK.get().setGreenScreenName("");
        MtSharedPreferences.getInstance().setGreenScreenName("", -1);
        selectedPosition = -1;
        notifyDataSetChanged();
        RxBus.get().post("ACTION_QUICK_BEAUTY", "");
    }

    /**
     * Redraws the grid on the main thread, after the stored selection has settled (a deletion
     * clears it right after calling this).
     */
    public void syncNotifyDataChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                selectedPosition = MtSharedPreferences.getInstance().getGreenScreenPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MtStickerViewHolder holder, int position) {
        final MtGreenScreen item = list.get(position);
        if (position == 0) {
            holder.itemView.setSelected(false);
            Glide.with(holder.thumbIV).clear(holder.thumbIV);
            holder.thumbIV.setImageResource(R.drawable.icon_add_green_screen);
            holder.showDownloadState(true, false);
        } else {
            holder.itemView.setSelected(selectedPosition == position);
            Object thumb = item.isFromDisk() ? new File(item.getDir()) : item.getThumb();
            Glide.with(holder.thumbIV).load(thumb)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.icon_none)
                    .into(holder.thumbIV);
            holder.showDownloadState(item.isDownloaded(), loading.contains(item));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                if (clicked == 0) {
                    if (click != null) click.clickGreenScreenFromDisk();
                    return;
                }
                final MtGreenScreen clickedItem = list.get(clicked);
                if (loading.contains(clickedItem)) return;
                if (clickedItem.isDownloaded()) {
                    use(clickedItem, clicked);
                    return;
                }
                final Context context = v.getContext().getApplicationContext();
                loading.add(clickedItem);
                notifyItemChanged(clicked);
                File target = new File(MtSDK.get().getGreenScreenPath(), clickedItem.getDir() + ".png");
                MtDownloader.downloadFile(clickedItem.getUrl(), target, new MtCallback<Boolean>() {
                    @Override
                    public void callback(Boolean ok) {
                        loading.remove(clickedItem);
                        if (ok) {
                            clickedItem.greenScreenDownload(context);
                            clickedItem.setDownloaded(true);
                            int now = list.indexOf(clickedItem);
                            if (now > 0) use(clickedItem, now);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void use(MtGreenScreen item, int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        MtSDK.get().setGreenScreenName(item.getName());
        MtSharedPreferences.getInstance().setGreenScreenName(item.getName(), position);
        if (prePosition >= 0) notifyItemChanged(prePosition);
        notifyItemChanged(position);
        RxBus.get().post("ACTION_QUICK_BEAUTY", "");
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
    }

    @NonNull
    @Override
    public MtStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_sticker, parent, false);
        return new MtStickerViewHolder(itemView);
    }
}
