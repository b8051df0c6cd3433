/*
 * Lists the effect filters (MtEffectFilterEnum) and keeps the stored one highlighted. A tap
 * stores the row and gives the SDK the filter at the stored effect level, which MtBarView's
 * slider adjusts.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtEffectFilterAdapter extends MtDesAdapter<MtEffectFilterEnum> {

    public MtEffectFilterAdapter(List<MtEffectFilterEnum> list) {
        super(list, MtSharedPreferences.getInstance().getEffectFilterPosition(), R.layout.item_mt_filter);
    }

    @Override
    protected String getString(MtEffectFilterEnum item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtEffectFilterEnum item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtEffectFilterEnum item, int position, Context context) {
        MtSharedPreferences.getInstance().setEffectFilterPosition(position);
        int level = MtSharedPreferences.getInstance().getEffectFilterLevel();
        MtSDK.get().setEffectFilterType(item.getEffectFilter(), level);
    }
}
