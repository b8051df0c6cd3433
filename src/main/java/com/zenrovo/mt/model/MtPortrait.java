/*
 * One portrait (background-cutout) effect as listed in portraits.json: a name for the SDK, the
 * folder its download unpacks into, a thumbnail path and whether it is on the device. Thumbnail
 * and download addresses are built from MtSDK's portrait URL.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtPortrait {

    private String name;
    private String dir;
    private String thumb;
    private boolean downloaded;

    public MtPortrait(String name, String dir, String thumb, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.downloaded = downloaded;
    }

    public String getName() {
        return name;
    }

    public String getDir() {
        return dir;
    }

    public String getThumb() {
        return MtSDK.get().getPortraitUrl() + thumb;
    }

    public String getUrl() {
        return MtSDK.get().getPortraitUrl() + dir + ".zip";
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Marks the parser's copy of this portrait as downloaded and saves the list, as the other
     * downloadable models do.
     */
    public void portraitDownload(Context context) {
        MtPortraitManager manager = MtJsonParser.getInstance().getPortraitManager();
        if (manager != null) {
            MtPortrait portrait = manager.findPortrait(name);
            if (portrait != null) portrait.setDownloaded(true);
            MtJsonParser.getInstance().portraitsDownload(new Gson().toJson(manager));
        }
    }
}
