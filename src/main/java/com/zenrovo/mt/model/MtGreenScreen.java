/*
 * Holds one green-screen background with a name, a directory, a category, a thumbnail, a voiced
 * flag and a download flag. Entries live in the shared manager from MtJsonParser, and every change
 * (download, delete, or an image copied in from storage) edits that manager and passes all of it
 * back to the parser as Gson JSON through greenScreenDownload. Remote images resolve on the
 * green-screen base URL from MtSDK.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.FileUtils;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.io.File;

public class MtGreenScreen {
    private String name;
    private String dir;
    private String category;
    private String thumb;
    private boolean voiced;
    private boolean downloaded;
    /**
     * Starts false for every entry built by the constructor; only setFromDisk changes it.
     */
    private boolean isFromDisk = false;

    /**
     * Shared static instance with empty strings, marked downloaded; setters on it change that one
     * object for every user.
     */
    public static final MtGreenScreen NO_GREEN_SCREEN = new MtGreenScreen("", "", "", "", false, true);

    public MtGreenScreen(String name, String dir, String category, String thumb, boolean voiced, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.category = category;
        this.thumb = thumb;
        this.voiced = voiced;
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

    public String getThumb() {
        return MtSDK.get().getGreenScreenUrl() + thumb;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isVoiced() {
        return voiced;
    }

    /**
     * Returns the same field as isDownloaded.
     */
    public boolean getDownloaded() {
        return downloaded;
    }

    public String getUrl() {
        // Unlike the other models this builds a ".png" address, so for dir "beach" it gives the
        // base URL followed by "beach.png".
        return MtSDK.get().getGreenScreenUrl() + dir + ".png";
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

    public void setVoiced(boolean voiced) {
        this.voiced = voiced;
    }

    /**
     * 删除绿幕
     *
     * @param context 上下文
     */
    public void greenScreenDelete(Context context) {
        // Removes the manager's entry that has this name, then saves through the same
        // greenScreenDownload call used for downloads, since both just write the whole manager.
        MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
        MtGreenScreen icon = manager.findGreenScreen(name);
        manager.getGreenscreens().remove(icon);
        MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
    }

    public void greenScreenDownload(Context context) {
        MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
        if (manager != null) {
            // The manager's copy is flagged, as only that list is serialized; nothing happens when
            // no manager is loaded.
            MtGreenScreen icon = manager.findGreenScreen(name);
            icon.setDownloaded(true);
            MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
        }
    }

    public boolean isFromDisk() {
        return isFromDisk;
    }

    /**
     * When isFromDisk is true, copies the image at path into the MtSDK green-screen folder, names
     * it by the current time in whole seconds, then adds this object to the manager and saves. For
     * path "/x/pic.jpg" at 12,345,678 ms the name is "12345" and the file is "12345.jpg". With
     * false only the flag changes.
     */
    public void setFromDisk(boolean isFromDisk, Context context, String path) {
        this.isFromDisk = isFromDisk;
        if (isFromDisk) {
            MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
            if (manager != null) {
                Log.i("添加图片：", path);
                File srcFile = new File(path);
                // The extension keeps its leading dot, so it is added directly after the
                // time-based name.
                String fileName = srcFile.getName();
                String ext = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."));
                String dirname = System.currentTimeMillis() / 1000 + "";
                File dstFile = new File(MtSDK.get().getGreenScreenPath(), dirname + ext);
                if (FileUtils.copyFile(srcFile, dstFile)) {
                    Log.i("复制绿幕背景文件：","成功");
                    // dir becomes the absolute path of the copied file rather than a key, and name
                    // becomes the time-based name.
                    this.dir = dstFile.getAbsolutePath();
                    this.name = dirname;
                    manager.getGreenscreens().add(this);
                    MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
                } else {
                    // On a failed copy the flag stays set, but the entry is not renamed, added or
                    // saved.
                    Log.e("复制绿幕背景文件：","失败");
                }
            }
        }
    }

    @Override
    public String toString() {
        return "MtGreenScreen{" +
                "name='" + name + '\'' +
                ", dir='" + dir + '\'' +
                ", category='" + category + '\'' +
                ", thumb='" + thumb + '\'' +
                ", voiced=" + voiced +
                ", downloaded=" + downloaded +
                ", isFromDisk=" + isFromDisk +
                '}';
    }
}
