/*
 * IM settings stored in the preferences by UserDictUtils.saveImConfig.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * Both settings stay text here, so sdkAppId is turned into a number, if at all, only by the code
 * that reads it.
 */
public class ImConEntity implements Serializable {

    private String sdkAppId;
    private String adminId;

    public String getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
