/*
 * Mutable pair of an app key and a user signature, both Strings stored and returned unchanged,
 * with no validation or expiry tracking.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class SigKeyInfoEntity implements Serializable {

    private String appKey;
    private String userSig;

    public String getAppKey() {
        return appKey;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
