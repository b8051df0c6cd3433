/*
 * Grid of the hot dynamic stickers (category "default"), with its stored row highlighted; the
 * behaviour is MtDynamicStickerAdapter's.
 */
package com.zenrovo.mt.adapter;

import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

public class MtHotStickerAdapter extends MtDynamicStickerAdapter {

    public MtHotStickerAdapter(List<MtDynamicSticker> list) {
        super(list, MtSharedPreferences.getInstance().getHotStickerPosition(), MtDynamicSticker.CATEGORY_DEFAULT);
    }

    @Override
    protected void saveSelectedPosition(int position) {
        MtSharedPreferences.getInstance().setHotStickerPosition(position);
    }
}
