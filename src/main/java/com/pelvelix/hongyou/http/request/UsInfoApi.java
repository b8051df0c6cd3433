/*
 * Names a fixed user-detail query path; the constructor's id is kept in a field, not added to the
 * path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class UsInfoApi implements IRequestApi {

    private int id;
    public UsInfoApi(int id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryUserInfoDetail";
    }
}
