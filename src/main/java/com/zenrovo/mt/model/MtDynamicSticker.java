/*
 * Holds one dynamic sticker entry with a name, a directory key, a category and a thumbnail path,
 * and builds its addresses on the sticker base URL from MtSDK. Download state is kept in the
 * shared manager from MtJsonParser: stickerDownload flags that manager's matching entry and hands
 * the manager back to the parser as Gson JSON.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtDynamicSticker {

    /**
     * Known values for the category field; getCategory returns the raw string, so any comparison
     * with these constants is exact and case-sensitive.
     */
    public static final String CATEGORY_DEFAULT = "default";
    public static final String CATEGORY_CUTE = "mengxi";
    public static final String CATEGORY_FESTIVAL = "jieri";
    private String name;
    private String dir;
    private String category;
    private String thumb;
    private boolean downloaded;

    public MtDynamicSticker(String name, String dir, String category, String thumb, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.category = category;
        this.thumb = thumb;
        this.downloaded = downloaded;
    }

    public String getName() {
        return name;
    }

    public String getDir() {
        return dir;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The raw thumb value is appended to the base URL as is, with no suffix, unlike getUrl.
     */
    public String getThumb() {
        return MtSDK.get().getStickerUrl() + thumb;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * For dir "cat" this gives the sticker base URL followed by "cat.zip".
     */
    public String getUrl() {
        return MtSDK.get().getStickerUrl() + dir + ".zip";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void stickerDownload(Context context) {
        // Does nothing when the parser has no manager loaded.
        MtDynamicStickerManager manager = MtJsonParser.getInstance().getDynamicStickerManager();
        if (manager != null) {
            // Flags the manager's copy found by name, because that list is what gets serialized,
            // not this object.
            MtDynamicSticker sticker = manager.findSticker(name);
            sticker.setDownloaded(true);
            MtJsonParser.getInstance().stickerDownload(new Gson().toJson(manager));
        }
    }
}
