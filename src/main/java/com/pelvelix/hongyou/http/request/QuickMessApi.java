/*
 * Adds or updates one quick phrase. The caller picks the path with setUrl ("/fast-msg/add" or
 * "/fast-msg/upd"); the update also sets the phrase's id.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

/**
 * 添加/修改常用语
 */
public final class QuickMessApi implements IRequestApi {

    @HttpIgnore
    private String url;

    // Stays null when adding, so no id is sent.
    private Integer id;

    private String content;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getApi() {
        return url;
    }
}
