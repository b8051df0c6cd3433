/*
 * Names a fixed path; the userId from the constructor is kept in a field rather than added to the
 * path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class UsLookApi implements IRequestApi {

    private int userId;

    public UsLookApi(int userId) {
        this.userId = userId;
    }


    @Override
    public String getApi() {
        return "/appUserInfo/userLookMe";
    }
}
