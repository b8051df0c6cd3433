/*
 * Grid of the festival dynamic stickers (category "jieri"), with its stored row highlighted; the
 * behaviour is MtDynamicStickerAdapter's.
 */
package com.zenrovo.mt.adapter;

import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

public class MtFestivalStickerAdapter extends MtDynamicStickerAdapter {

    public MtFestivalStickerAdapter(List<MtDynamicSticker> list) {
        super(list, MtSharedPreferences.getInstance().getFestivalStickerPosition(), MtDynamicSticker.CATEGORY_FESTIVAL);
    }

    @Override
    protected void saveSelectedPosition(int position) {
        MtSharedPreferences.getInstance().setFestivalStickerPosition(position);
    }
}
