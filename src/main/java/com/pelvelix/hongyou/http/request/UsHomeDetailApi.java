/*
 * Builds a per-user home-info path by appending uId, so a null uId becomes the text null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class UsHomeDetailApi implements IRequestApi {

    @HttpIgnore
    private Long uId;


    public UsHomeDetailApi(Long uId) {
        this.uId = uId;
    }


    @Override
    public String getApi() {
        return "/api/User/home/info/" + uId;
    }
}
