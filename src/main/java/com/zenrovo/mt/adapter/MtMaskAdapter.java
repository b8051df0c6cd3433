/*
 * Grid of the masks, with the stored row highlighted. A tap on one that is not on the
 * device downloads it first. Using one gives its name to the SDK, stores it with the row and
 * posts "ACTION_ENABLE_CANCEL". cancelSelected (the cancel button) takes it off
 * the SDK and the store.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.List;

public class MtMaskAdapter extends MtStickerAdapter<MtMask> {

    public MtMaskAdapter(List<MtMask> list) {
        super(list, MtSharedPreferences.getInstance().getMaskPosition());
    }

    @Override
    public void cancelSelected() {
        MtSDK.get().setMaskName("");
        MtSharedPreferences.getInstance().setMaskName("", -1);
        super.cancelSelected();
    }

    @Override
    protected String getName(MtMask item) {
        return item.getName();
    }

    @Override
    protected String getThumb(MtMask item) {
        return item.getThumb();
    }

    @Override
    protected String getUrl(MtMask item) {
        return item.getUrl();
    }

    @Override
    protected boolean isDownloaded(MtMask item) {
        return item.isDownloaded();
    }

    @Override
    protected File getFolder(MtMask item) {
        return new File(MtSDK.get().getMaskPath(), item.getDir());
    }

    @Override
    protected void onDownloaded(MtMask item, Context context) {
        item.maskDownload(context);
        item.setDownloaded(true);
    }

    @Override
    protected void onSelected(MtMask item, int position) {
        MtSDK.get().setMaskName(item.getName());
        MtSharedPreferences.getInstance().setMaskName(item.getName(), position);
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
    }
}
