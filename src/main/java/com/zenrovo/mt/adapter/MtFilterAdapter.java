/*
 * Lists the beauty filters (MtFilter) and keeps the stored one highlighted. A tap stores the row
 * and posts "ACTION_FILTER_SELECTION" with the filter's name, on which MtBarView gives the SDK the
 * filter at the stored level; the reset button is enabled since the look changed.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

public class MtFilterAdapter extends MtDesAdapter<MtFilter> {

    public MtFilterAdapter(List<MtFilter> list, int selectedPosition) {
        super(list, selectedPosition, R.layout.item_mt_filter);
    }

    @Override
    protected String getString(MtFilter item, Context context) {
        return item.getString(context);
    }

    @Override
    protected Drawable getImageDrawable(MtFilter item, Context context) {
        return item.getImageDrawable(context);
    }

    @Override
    protected void onSelected(MtFilter item, int position, Context context) {
        MtSharedPreferences.getInstance().setFilterSelectedPosition(position);
        RxBus.get().post("ACTION_FILTER_SELECTION", item.getFilterName(context));
        RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
    }
}
