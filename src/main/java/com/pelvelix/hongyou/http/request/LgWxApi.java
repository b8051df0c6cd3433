/*
 * Request for the WeChat login path; one constructor fills only code, the other only appId and
 * wxOpenId, and the getters and setters reach just the latter two.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 微信登录，参数
 */
public final class LgWxApi implements IRequestApi {
    //地址
    @Override
    public String getApi() {
        return "/appUserInfo/wxlogin";
    }
    //参数
    /**
     * 授权码
     */
    private String code;
    /**
     * 微信应用标识
     */
    private String appId;
    /**
     * 用户在开放平台的唯一标识符
     */
    private String wxOpenId;

    public String getAppId() {
        return appId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    /**
     * Sets only code; appId and wxOpenId stay null until their setters are called.
     */
    public LgWxApi(String code) {
        this.code = code;
    }

    public LgWxApi(String appId, String wxOpenId) {
        this.appId = appId;
        this.wxOpenId = wxOpenId;

    }
}
