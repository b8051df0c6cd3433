/*
 * Holds one atmosphere entry as a name, a directory key and a thumbnail path, and builds its
 * addresses by appending those values to the atmosphere base URL from MtSDK. Marking an entry
 * downloaded goes through the shared manager held by MtJsonParser: the matching entry in that
 * manager is flagged, then the whole manager is serialized with Gson and passed back to the
 * parser.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtAtmosphere {
    private String name;
    private String dir;
    private String thumb;
    private boolean downloaded;

    public MtAtmosphere(String name, String dir, String thumb, boolean downloaded) {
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
        return MtSDK.get().getAtmosphereUrl() + thumb;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public String getUrl() {
        // For dir "rain" this gives the atmosphere base URL followed by "rain.zip".
        return MtSDK.get().getAtmosphereUrl() + dir + ".zip";
    }

    public void atmosphereDownload(Context context) {
        MtAtmosphereManager manager = MtJsonParser.getInstance().getAtmosphereManager();
        if (manager != null) {
            // The lookup is by name so that the flag lands on the manager's own instance, which is
            // what gets serialized; setting this object's field alone would leave the JSON
            // unchanged.
            MtAtmosphere atmosphere = manager.findAtmosphere(name);
            atmosphere.setDownloaded(true);
            MtJsonParser.getInstance().atmosphereDownload(new Gson().toJson(manager));
        }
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
}
