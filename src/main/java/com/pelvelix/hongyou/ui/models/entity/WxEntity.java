/*
 * WeChat's OAuth access-token answer (raw JSON, not wrapped in HttpModel); field names are the
 * JSON keys.
 */
package com.pelvelix.hongyou.ui.models.entity;

/**
 * Unlike the other entities it is not Serializable, so it cannot be put in an Intent as a
 * Serializable extra. The fields keep the snake_case JSON keys so that mapping by field name fills
 * them, while the getters use camelCase names.
 */
public class WxEntity {

    private String access_token;
    /**
     * The token's lifetime in seconds, as in OAuth 2.0's expires_in. It is 0 when the key is
     * absent, because the field is a primitive int.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    /**
     * Null unless the answer carries a unionid key.
     */
    private String unionid;

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
