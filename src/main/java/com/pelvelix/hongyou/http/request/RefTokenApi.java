/*
 * Request with no fields for the IM token refresh path; it carries no values.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

/**
 * 刷新im请求参数
 */

public final class RefTokenApi implements d_2 {

    @Override
    public String getApi() {
        return "/api/User/profile/imtoken/refresh";
    }
}
