/*
 * Grid of one category of the dynamic stickers (hot, cute, festival). The three categories share
 * one sticker in the SDK and the store: using one gives its name to both, stores the grid's row
 * and posts "ACTION_ENABLE_CANCEL" with the category, on which MtBeautyView enables cancel and
 * clears the other two grids. cancelSelected only clears this grid's highlight.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.List;

public abstract class MtDynamicStickerAdapter extends MtStickerAdapter<MtDynamicSticker> {

    private final String category;

    protected MtDynamicStickerAdapter(List<MtDynamicSticker> list, int selectedPosition, String category) {
        super(list, selectedPosition);
        this.category = category;
    }

    /**
     * Stores the row of this category's grid.
     */
    protected abstract void saveSelectedPosition(int position);

    @Override
    protected String getName(MtDynamicSticker item) {
        return item.getName();
    }

    @Override
    protected String getThumb(MtDynamicSticker item) {
        return item.getThumb();
    }

    @Override
    protected String getUrl(MtDynamicSticker item) {
        return item.getUrl();
    }

    @Override
    protected boolean isDownloaded(MtDynamicSticker item) {
        return item.isDownloaded();
    }

    @Override
    protected File getFolder(MtDynamicSticker item) {
        return new File(MtSDK.get().getStickerPath(), item.getDir());
    }

    @Override
    protected void onDownloaded(MtDynamicSticker item, Context context) {
        item.stickerDownload(context);
        item.setDownloaded(true);
    }

    @Override
    protected void onSelected(MtDynamicSticker item, int position) {
        MtSDK.get().setDynamicStickerName(item.getName());
        MtSharedPreferences.getInstance().setDynamicStickerName(item.getName());
        saveSelectedPosition(position);
        RxBus.get().post("ACTION_ENABLE_CANCEL", category);
    }
}
