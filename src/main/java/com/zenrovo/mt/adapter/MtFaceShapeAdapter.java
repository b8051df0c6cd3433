/*
 * Lists the face-shape adjustments (MtFaceShape) with icon and label and keeps one highlighted;
 * the panel opens on the first. A tap posts "ACTION_" plus the item's name (e.g.
 * "ACTION_CHEEK_THINNING") on RxBus's default tag, so MtBarView moves its slider to that item.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtFaceShape;

import java.util.List;

public class MtFaceShapeAdapter extends MtDesAdapter<MtFaceShape> {

    public MtFaceShapeAdapter(List<MtFaceShape> list) {
        super(list, 0, R.layout.item_mt_des);
    }

    @Override
    protected String getString(MtFaceShape item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtFaceShape item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtFaceShape item, int position, Context context) {
        RxBus.get().post("ACTION_" + item.name());
    }
}
