/*
 * Names a delete at a fixed path, holding either one id or a list of ids depending on the
 * constructor; a single id is also sent as a one-element list.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

import java.util.Collections;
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
        this.idList = Collections.singletonList(String.valueOf(id));
    }

    public AlbDelApi(List<String> idList) {
        this.idList = idList;
    }


    @Override
    public String getApi() {
        return "/user-photo/delete";
    }
}
