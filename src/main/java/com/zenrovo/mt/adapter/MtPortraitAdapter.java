/*
 * Grid of the portrait (background cutout) effects, with the stored row highlighted. A tap on one
 * that is not on the device downloads it first. Using one gives its name to the SDK, stores it
 * with the row and posts "ACTION_ENABLE_CANCEL". cancelSelected (the cancel button) takes it off
 * the SDK and the store.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.List;

public class MtPortraitAdapter extends MtStickerAdapter<MtPortrait> {

    public MtPortraitAdapter(List<MtPortrait> list) {
        super(list, MtSharedPreferences.getInstance().getPortraitPosition());
    }

    @Override
    public void cancelSelected() {
        MtSDK.get().setPortraitName("");
        MtSharedPreferences.getInstance().setPortraitName("", -1);
        super.cancelSelected();
    }

    @Override
    protected String getName(MtPortrait item) {
        return item.getName();
    }

    @Override
    protected String getThumb(MtPortrait item) {
        return item.getThumb();
    }

    @Override
    protected String getUrl(MtPortrait item) {
        return item.getUrl();
    }

    @Override
    protected boolean isDownloaded(MtPortrait item) {
        return item.isDownloaded();
    }

    @Override
    protected File getFolder(MtPortrait item) {
        return new File(MtSDK.get().getPortraitPath(), item.getDir());
    }

    @Override
    protected void onDownloaded(MtPortrait item, Context context) {
        item.portraitDownload(context);
        item.setDownloaded(true);
    }

    @Override
    protected void onSelected(MtPortrait item, int position) {
        MtSDK.get().setPortraitName(item.getName());
        MtSharedPreferences.getInstance().setPortraitName(item.getName(), position);
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
    }
}
