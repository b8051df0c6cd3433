/*
 * Returns a fixed count-query path; with no constructor, enable starts as null.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

public final class UsLookMeApi implements d_2 {


    private Integer enable;

    @Override
    public String getApi() {
        return "/appUserInfo/queryUserLookMeCount";
    }
}
