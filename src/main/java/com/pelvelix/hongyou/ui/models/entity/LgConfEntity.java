/*
 * Login settings from the system-setting request: the WeChat app id and secret used for
 * WeChat sign-in and binding. Kept in the preferences by AppUtils.saveLoginConfig.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class LgConfEntity implements Serializable {

    private String wxAppId;
    private String wxSecret;

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }
}
