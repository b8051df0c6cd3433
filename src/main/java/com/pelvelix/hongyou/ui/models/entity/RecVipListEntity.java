/*
 * Mutable description of one VIP plan: prices, duration in months, level, status, type and context
 * text, with a getter and setter for each field except videoOffer. Money appears in two forms,
 * currentMoney and originalMoney as Strings and price and giveGoldCoinOlPrice as Doubles, with no
 * conversion between them.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecVipListEntity implements Serializable {

    /**
     * Text amount, so callers that need arithmetic must parse it, unlike price.
     */
    private String currentMoney;
    private Double giveGoldCoinOlPrice;
    private Integer id;
    private String originalMoney;
    private Double price;
    /**
     * Boxed Integer, so getTimeMonth returns null when unset, and unboxing that result then throws
     * NullPointerException.
     */
    private Integer timeMonth;
    private String updateDate;
    /**
     * The only primitive field: it defaults to 0 rather than null and has a getter but no setter,
     * so no method here changes it.
     */
    private int videoOffer;

    public int getVideoOffer() {
        return videoOffer;
    }

    private String vipContext;
    private String vipLevel;
    private String vipStatus;
    private Integer vipType;

    public String getCurrentMoney() {
        return currentMoney;
    }

    public Double getGiveGoldCoinOlPrice() {
        return giveGoldCoinOlPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getTimeMonth() {
        return timeMonth;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVipContext() {
        return vipContext;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setGiveGoldCoinOlPrice(Double giveGoldCoinOlPrice) {
        this.giveGoldCoinOlPrice = giveGoldCoinOlPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTimeMonth(Integer timeMonth) {
        this.timeMonth = timeMonth;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVipContext(String vipContext) {
        this.vipContext = vipContext;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }
}
