/*
 * Builds a WeChat OAuth 2.0 authorization-code exchange: getApi puts the app id, app secret and
 * code into the query string with grant_type set to authorization_code, and getHost points the
 * request at the WeChat API host setting of AppConfig.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

import app.config.AppConfig;

public final class WxOpIdApi implements IRequestApi, IRequestHost {

    @HttpIgnore
    private String wxId;
    @HttpIgnore
    private String wxAppsecret;
    @HttpIgnore
    private String code;


    public WxOpIdApi(String wxId, String wxAppsecret, String code) {
        this.wxId = wxId;
        this.wxAppsecret = wxAppsecret;
        this.code = code;
    }

    /**
     * Each value is concatenated as given, so a null field shows up in the query as the text null.
     */
    @Override
    public String getApi() {
        return "/sns/oauth2/access_token?appid=" + wxId + "&secret=" + wxAppsecret + "&code=" + code + "&grant_type=authorization_code";
    }



    @NonNull
    @Override
    public String getHost() {
        return AppConfig.getWeChatApiHost();
    }

}
