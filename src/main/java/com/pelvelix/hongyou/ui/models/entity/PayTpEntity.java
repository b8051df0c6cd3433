/*
 * Describes one payment option with four fields. Besides the no-argument constructor and the
 * accessors, a two-argument constructor fills payType and payName, and toString returns payName.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class PayTpEntity implements Serializable {

    private String appId;
    private String payId;
    private Integer payType;
    private String payName;

    public PayTpEntity() {
    }

    public String getAppId() {
        return appId;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayName() {
        return payName;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Returns payName as is, so it gives null when payName is unset, and string concatenation of
     * the object then shows "null".
     */
    @Override
    public String toString() {
        return payName;
    }

    /**
     * Leaves appId and payId null. Only payType and payName are assigned.
     */
    public PayTpEntity(Integer payType, String payName) {
        this.payType = payType;
        this.payName = payName;
    }
}
