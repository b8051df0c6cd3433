/*
 * Grid of the cute-series dynamic stickers (category "mengxi"), with its stored row highlighted; the
 * behaviour is MtDynamicStickerAdapter's.
 */
package com.zenrovo.mt.adapter;

import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

public class MtCuteStickerAdapter extends MtDynamicStickerAdapter {

    public MtCuteStickerAdapter(List<MtDynamicSticker> list) {
        super(list, MtSharedPreferences.getInstance().getCuteStickerPosition(), MtDynamicSticker.CATEGORY_CUTE);
    }

    @Override
    protected void saveSelectedPosition(int position) {
        MtSharedPreferences.getInstance().setCuteStickerPosition(position);
    }
}
