/*
 * Names a delete at a fixed path, holding either one id or a list of ids depending on the
 * constructor; the other stays null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 *    desc   : 删除相册
 */
public final class AlbDelApi implements IRequestApi {

    @HttpIgnore
    private Long id;

    private List<String> idList;




    public AlbDelApi(Long id) {
        this.id = id;
    }

    public AlbDelApi(List<String> idList) {
        this.idList = idList;
    }


    @Override
    public String getApi() {
        return "/user-photo/delete";
    }
}
