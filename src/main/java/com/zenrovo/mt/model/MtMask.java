/*
 * Describes one downloadable mask: its name, folder, thumbnail file and whether it is already on
 * the device. Thumbnail and archive URLs are built by prefixing the SDK's mask URL. maskDownload
 * records a finished download in the parser's shared mask list.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtMask {

    private String name;
    private String dir;
    private String thumb;
    private boolean downloaded;

    public MtMask(String name, String dir, String thumb, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.downloaded = downloaded;
    }

    public String getDir() {
        return dir;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return MtSDK.get().getMaskUrl() + thumb;
    }

    public String getUrl() {
        // For a dir of "cat" this yields the mask URL followed by "cat.zip".
        return MtSDK.get().getMaskUrl() + dir + ".zip";
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void maskDownload(Context context) {
        MtMaskManager manager = MtJsonParser.getInstance().getMaskManager();
        if (manager != null) {
            MtMask localMask = manager.findMask(this.name);
            // Only the entry held by the parser's manager is flagged; this object changes only if
            // it is that same instance.
            localMask.setDownloaded(true);
            MtJsonParser.getInstance().maskDownload(new Gson().toJson(manager));
        }
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
