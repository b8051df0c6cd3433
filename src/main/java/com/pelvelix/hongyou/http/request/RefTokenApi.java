/*
 * Request with no fields for the IM token refresh path; it carries no values.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 刷新im请求参数
 */

public final class RefTokenApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/User/profile/imtoken/refresh";
    }
}
