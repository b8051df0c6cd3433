/*
 * Names the fixed banner path; enable is marked @HttpIgnore and nothing in the class assigns it, so
 * it stays null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 轮播
 *
 */
public final class BanApi implements IRequestApi {

    @HttpIgnore
    private Integer enable;

    @Override
    public String getApi() {
        return "/notice/banner";
    }
}
