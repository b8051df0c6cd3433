/*
 * Pairs a caller-chosen path with a page index; getApi returns the path exactly as given, null
 * included, and neither value has a setter.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 基础数据列表
 */
public final class BaListApi implements IRequestApi {

    @HttpIgnore
    private String path;

    private int pageIndex;


    public BaListApi(String path, int pageIndex) {
        this.path = path;
        this.pageIndex = pageIndex;
    }




    @Override
    public String getApi() {
        return path;
    }



}
