/*
 * Lists the funny filters (MtFunnyFilterEnum) and keeps the stored one highlighted. A tap stores
 * the row and gives the SDK the filter; funny filters have no level.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtFunnyFilterAdapter extends MtDesAdapter<MtFunnyFilterEnum> {

    public MtFunnyFilterAdapter(List<MtFunnyFilterEnum> list) {
        super(list, MtSharedPreferences.getInstance().getFunnyFilterPosition(), R.layout.item_mt_filter);
    }

    @Override
    protected String getString(MtFunnyFilterEnum item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtFunnyFilterEnum item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtFunnyFilterEnum item, int position, Context context) {
        MtSharedPreferences.getInstance().setFunnyFilterPosition(position);
        MtSDK.get().setFunnyFilterType(item.getFunnyFilter());
    }
}
