/*
 * Holds one application version record: name, description, file path, download address, version
 * number and version text, platform, forced flag and change notes. Every field is a plain value
 * with a getter and setter. Nothing here compares versions or decides on an update; callers read
 * the fields and apply their own rules.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class VersionModel implements Serializable {

    private String appDesc;
    private String appFilePath;
    /**
     * Boxed Boolean that may be null. if (model.getAppForced()) throws NullPointerException when
     * it is null, whereas Boolean.TRUE.equals(model.getAppForced()) treats null as false.
     */
    private Boolean appForced;
    private String appName;
    private Integer appPlatform;
    /**
     * appVersion and appVersionStr are independent: setting the Integer does not update the
     * String. A numeric comparison therefore has to use appVersion, after a null check.
     */
    private Integer appVersion;
    private String appVersionStr;
    private String downloadAddress;
    private Integer id;
    /**
     * isUse is a String, not a Boolean, so it can only be tested by string comparison.
     */
    private String isUse;
    private String renewContent;
    private String serviceEmil;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppFilePath() {
        return appFilePath;
    }

    public Boolean getAppForced() {
        return appForced;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getAppPlatform() {
        return appPlatform;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getAppVersionStr() {
        return appVersionStr;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public Integer getId() {
        return id;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getRenewContent() {
        return renewContent;
    }

    public String getServiceEmil() {
        return serviceEmil;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppFilePath(String appFilePath) {
        this.appFilePath = appFilePath;
    }

    public void setAppForced(Boolean appForced) {
        this.appForced = appForced;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPlatform(Integer appPlatform) {
        this.appPlatform = appPlatform;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionStr(String appVersionStr) {
        this.appVersionStr = appVersionStr;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setRenewContent(String renewContent) {
        this.renewContent = renewContent;
    }

    public void setServiceEmil(String serviceEmil) {
        this.serviceEmil = serviceEmil;
    }
}
