/*
 * Two constructors fill two separate groups of comment fields for the same fixed add-comment path;
 * each leaves the other group at its defaults.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class ComDynaApi implements IRequestApi {

    private int userDynamicId;
    private String content;

    private Integer newId;
    private Long uid;
    private String contentText;

    /**
     * newId, uid and contentText stay null here.
     */
    public ComDynaApi(int userDynamicId, String content) {
        this.userDynamicId = userDynamicId;
        this.content = content;
    }

    @Override
    public String getApi() {
        return "/dynamic/addComments";
    }

    /**
     * userDynamicId stays 0 and content stays null here.
     */
    public ComDynaApi(Integer newId, Long uid, String contentText) {
        this.newId = newId;
        this.uid = uid;
        this.contentText = contentText;
    }
}
