/*
 * Lists the magic filters (MtMagicFilterEnum) and keeps the stored one highlighted. A tap stores
 * the row and gives the SDK the filter; magic filters have no level.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtMagicFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtMagicFilterAdapter extends MtDesAdapter<MtMagicFilterEnum> {

    public MtMagicFilterAdapter(List<MtMagicFilterEnum> list) {
        super(list, MtSharedPreferences.getInstance().getMagicFilterPosition(), R.layout.item_mt_filter);
    }

    @Override
    protected String getString(MtMagicFilterEnum item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtMagicFilterEnum item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtMagicFilterEnum item, int position, Context context) {
        MtSharedPreferences.getInstance().setMagicFilterPosition(position);
        MtSDK.get().setMagicFilterType(item.getMagicFilter());
    }
}
