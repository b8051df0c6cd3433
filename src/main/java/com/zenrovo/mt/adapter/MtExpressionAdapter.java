/*
 * Grid of the interactive expressions, with the stored row highlighted. A tap on one that is not
 * on the device downloads it first. Using one gives its name to the SDK, stores it with the row
 * and posts "ACTION_ENABLE_CANCEL" (and its hint, see below). cancelSelected (the cancel button)
 * takes it off the SDK and the store.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.List;

public class MtExpressionAdapter extends MtStickerAdapter<MtExpression> {

    public MtExpressionAdapter(List<MtExpression> list) {
        super(list, MtSharedPreferences.getInstance().getExpressionPosition());
    }

    @Override
    public void cancelSelected() {
        MtSDK.get().setExpressionRecreationName("");
        MtSharedPreferences.getInstance().setExpressionName("", -1);
        RxBus.get().post("ACTION_SHOW_INTERACTION", "");
        super.cancelSelected();
    }

    @Override
    protected String getName(MtExpression item) {
        return item.getName();
    }

    @Override
    protected String getThumb(MtExpression item) {
        return item.getThumb();
    }

    @Override
    protected String getUrl(MtExpression item) {
        return item.getUrl();
    }

    @Override
    protected boolean isDownloaded(MtExpression item) {
        return item.isDownloaded();
    }

    @Override
    protected File getFolder(MtExpression item) {
        return new File(MtSDK.get().getExpressionPath(), item.getDir());
    }

    @Override
    protected void onDownloaded(MtExpression item, Context context) {
        item.expressionDownload(context);
        item.setDownloaded(true);
    }

    @Override
    protected void onSelected(MtExpression item, int position) {
        MtSDK.get().setExpressionRecreationName(item.getName());
        MtSharedPreferences.getInstance().setExpressionName(item.getName(), position);
        // The expression's hint (what to do in front of the camera) shows on the panel.
        RxBus.get().post("ACTION_SHOW_INTERACTION", item.getHint() == null ? "" : item.getHint());
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
    }
}
