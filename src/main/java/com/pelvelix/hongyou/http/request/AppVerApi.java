/*
 * Has no fields; it only names the fixed path for the app version query.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 新版本接口
 */
public final class AppVerApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/appVersion/queryAppVersion";
    }
}
