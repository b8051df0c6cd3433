/*
 * Builds a per-user home-info path by appending uId, so a null uId becomes the text null.
 */
package com.pelvelix.hongyou.http.request;

import fe.b_2;

import ie.d_2;

public final class UsHomeDetailApi implements d_2 {

    @b_2
    private Long uId;


    public UsHomeDetailApi(Long uId) {
        this.uId = uId;
    }


    @Override
    public String getApi() {
        return "/api/User/home/info/" + uId;
    }
}
