/*
 * Stores a type and its content text, and always returns the fixed add path for info edits.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 提交修改信息
 * */
public class InfoEditeApi implements IRequestApi {

    private int type;
    private String content;

    public InfoEditeApi(int type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public String getApi() {
        return "/info-edit/add";
    }
}
