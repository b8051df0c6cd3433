/*
 * Mutable holder of a credential set: access key secret, access key id, region and security token,
 * all Strings passed through unchanged.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class SecurityInfoEntity implements Serializable {

    private String accessKeySecret;
    /**
     * The field name itself starts with get, so its accessors are getGetAccessKeyId and
     * setGetAccessKeyId, and any name-based mapper must use getAccessKeyId as the key.
     */
    private String getAccessKeyId;
    private String region;
    private String securityToken;

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getGetAccessKeyId() {
        return getAccessKeyId;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setGetAccessKeyId(String getAccessKeyId) {
        this.getAccessKeyId = getAccessKeyId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
