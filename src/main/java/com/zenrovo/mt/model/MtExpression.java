/*
 * Holds one expression entry with a name, a directory key, a thumbnail path and a hint text,
 * building its addresses on the expression base URL from MtSDK. Marking it downloaded flags the
 * matching entry in MtJsonParser's shared manager and hands that manager back to the parser as
 * Gson JSON.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtExpression {
    private String name;
    private String dir;
    private String thumb;
    private boolean downloaded;
    /**
     * Returned unchanged by getHint; unlike dir and thumb it is never combined with a base URL.
     */
    private String hint;

    public MtExpression(String name, String dir, String thumb, boolean downloaded, String hint) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.downloaded = downloaded;
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public String getDir() {
        return dir;
    }

    public String getThumb() {
        return MtSDK.get().getExpressionUrl() + thumb;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * For dir "wink" this gives the expression base URL followed by "wink.zip".
     */
    public String getUrl() {
        return MtSDK.get().getExpressionUrl() + dir + ".zip";
    }

    public String getHint() {
        return hint;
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

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void expressionDownload(Context context) {
        // Does nothing when the parser has no manager loaded; otherwise the manager's own copy,
        // found by name, is the one flagged and serialized.
        MtExpressionManager manager = MtJsonParser.getInstance().getExpressionManager();
        if (manager != null) {
            MtExpression expression = manager.findExpression(name);
            expression.setDownloaded(true);
            MtJsonParser.getInstance().expressionDownload(new Gson().toJson(manager));
        }
    }
}
