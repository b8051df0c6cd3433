/*
 * Grid of the atmosphere stickers, with the stored row highlighted. A tap on one that is not on the
 * device downloads it first. Using one gives its name to the SDK, stores it with the row and
 * posts "ACTION_ENABLE_CANCEL". cancelSelected (the cancel button) takes it off
 * the SDK and the store.
 */
package com.zenrovo.mt.adapter;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.List;

public class MtAtmosphereAdapter extends MtStickerAdapter<MtAtmosphere> {

    public MtAtmosphereAdapter(List<MtAtmosphere> list) {
        super(list, MtSharedPreferences.getInstance().getAtmospherePosition());
    }

    @Override
    public void cancelSelected() {
        MtSDK.get().setAtmosphereItemName("");
        MtSharedPreferences.getInstance().setAtmosphereName("", -1);
        super.cancelSelected();
    }

    @Override
    protected String getName(MtAtmosphere item) {
        return item.getName();
    }

    @Override
    protected String getThumb(MtAtmosphere item) {
        return item.getThumb();
    }

    @Override
    protected String getUrl(MtAtmosphere item) {
        return item.getUrl();
    }

    @Override
    protected boolean isDownloaded(MtAtmosphere item) {
        return item.isDownloaded();
    }

    @Override
    protected File getFolder(MtAtmosphere item) {
        return new File(MtSDK.get().getAtmospherePath(), item.getDir());
    }

    @Override
    protected void onDownloaded(MtAtmosphere item, Context context) {
        item.atmosphereDownload(context);
        item.setDownloaded(true);
    }

    @Override
    protected void onSelected(MtAtmosphere item, int position) {
        MtSDK.get().setAtmosphereItemName(item.getName());
        MtSharedPreferences.getInstance().setAtmosphereName(item.getName(), position);
        RxBus.get().post("ACTION_ENABLE_CANCEL", "");
    }
}
