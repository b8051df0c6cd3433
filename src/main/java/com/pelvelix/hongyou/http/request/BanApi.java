/*
 * Names the fixed banner path; enable is marked @Excluded and nothing in the class assigns it, so
 * it stays null.
 */
package com.pelvelix.hongyou.http.request;

import annotation.Excluded;

import api.AccountUtils;

/**
 *    desc   : 轮播
 *
 */
public final class BanApi implements AccountUtils {

    @Excluded
    private Integer enable;

    @Override
    public String getApi() {
        return "/notice/banner";
    }
}
