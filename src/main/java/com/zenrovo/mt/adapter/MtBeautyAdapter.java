/*
 * Lists the skin adjustments (MtBeauty) with icon and label and keeps one highlighted; the panel
 * opens on the first. A tap posts "ACTION_" plus the item's name (e.g. "ACTION_BLURRINESS") on
 * RxBus's default tag, so MtBarView moves its slider to that item.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtBeauty;

import java.util.List;

public class MtBeautyAdapter extends MtDesAdapter<MtBeauty> {

    public MtBeautyAdapter(List<MtBeauty> list) {
        super(list, 0, R.layout.item_mt_des);
    }

    @Override
    protected String getString(MtBeauty item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtBeauty item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtBeauty item, int position, Context context) {
        RxBus.get().post("ACTION_" + item.name());
    }
}
