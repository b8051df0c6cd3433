/*
 * Builds the remove path from the id it is given.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 * 删除消息
 */
public class RemMessageApi implements IRequestApi {


    @HttpIgnore
    private int id;

    @Override
    public String getApi() {
        // For example, id 12 gives "/fast-msg/remove/12"; the int can never be null.
        return "/fast-msg/remove/" + id;
    }

    public RemMessageApi(int id) {
        this.id = id;
    }
}
