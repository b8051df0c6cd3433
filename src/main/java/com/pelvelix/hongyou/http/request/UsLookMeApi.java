/*
 * Returns a fixed count-query path; with no constructor, enable starts as null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class UsLookMeApi implements IRequestApi {


    private Integer enable;

    @Override
    public String getApi() {
        return "/appUserInfo/queryUserLookMeCount";
    }
}
