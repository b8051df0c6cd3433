/*
 * Names a fixed user-detail query path; the constructor's id is kept in a field, not added to the
 * path.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

public final class UsInfoApi implements d_2 {

    private int id;
    public UsInfoApi(int id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryUserInfoDetail";
    }
}
