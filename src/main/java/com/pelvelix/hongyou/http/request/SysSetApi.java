/*
 * Posts to the same WeChat login path as LgWxApi. code comes from the constructor, and appId only
 * from setAppId, so appId is null until that is called.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 * 微信登录请求参数
 */
public final class SysSetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appUserInfo/wxlogin";
    }

    @HttpIgnore
    private String appId;

    private String code;

    public SysSetApi(String code) {
        this.code = code;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
