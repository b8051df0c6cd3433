/*
 * Holds one record of order, payment and status fields, all kept as Strings, including the money
 * amounts payMoney and realityMoney.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * Only getters are declared, so no method of this class ever changes a field. Each getter returns
 * null until its field is filled by something outside these methods.
 */
public class VipRecEntity  implements Serializable {

    private String createDate;
    private String orderContent;
    private String orderSerialNumber;
    private String orderStatus;
    private String orderStatusErrorMes;
    private String payChannel;
    /**
     * The amounts are Strings, so summing or comparing them requires parsing first. A blank or
     * non-numeric value fails that parse.
     */
    private String payMoney;
    private String payVipLevel;
    private String realityMoney;
    private String rechargeSpeciesName;
    private String recordStatus;

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderSerialNumber() {
        return orderSerialNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusErrorMes() {
        return orderStatusErrorMes;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayVipLevel() {
        return payVipLevel;
    }

    public String getRealityMoney() {
        return realityMoney;
    }

    public String getRechargeSpeciesName() {
        return rechargeSpeciesName;
    }

    public String getRecordStatus() {
        return recordStatus;
    }
}
