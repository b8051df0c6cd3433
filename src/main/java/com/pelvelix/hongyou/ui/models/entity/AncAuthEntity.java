/*
 * Serializable form record gathering identity pictures and numbers, contact details, home area
 * strings, status codes, a reason text, a reward amount and a video reference. Every field is a
 * wrapper or String with a plain getter and setter, so any of them can be null, and the class
 * enforces no relation between them.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class AncAuthEntity implements Serializable {

    private String photo;
    private Integer settlePeriodId;
    /**
     * idCardFront and idCardBack are stored as strings alongside idCardNumber, and the class does
     * not check that they are present together.
     */
    private String idCardFront;
    private Integer number;
    private String contactPhone;
    private String userName;
    private String alias;
    private String idCardBack;
    /**
     * realStatus and certStatus are separate Integer codes whose values are not defined here; each
     * is null until set, so compare with equals or check for null before unboxing.
     */
    private Integer realStatus;
    private String idCardNumber;
    private Integer certStatus;
    /**
     * Kept as a String while the similar counter number is an Integer, so code that shows or sums
     * them must convert this one first.
     */
    private String unreadNum;
    private String reason;
    /**
     * Double, so arithmetic on it carries binary floating-point rounding, and a null here also
     * fails on unboxing.
     */
    private Double subReward;
    private String video;
    /**
     * homeAreaNamePath and homeAreaIdPath are two separate strings; nothing here keeps them in
     * step, so a setter call on one leaves the other unchanged.
     */
    private String homeAreaNamePath;
    private String homeAreaIdPath;

    public String getAlias() {
        return alias;
    }

    public Integer getCertStatus() {
        return certStatus;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getHomeAreaIdPath() {
        return homeAreaIdPath;
    }

    public String getHomeAreaNamePath() {
        return homeAreaNamePath;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getRealStatus() {
        return realStatus;
    }

    public String getReason() {
        return reason;
    }

    public Integer getSettlePeriodId() {
        return settlePeriodId;
    }

    public Double getSubReward() {
        return subReward;
    }

    public String getUnreadNum() {
        return unreadNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideo() {
        return video;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setHomeAreaIdPath(String homeAreaIdPath) {
        this.homeAreaIdPath = homeAreaIdPath;
    }

    public void setHomeAreaNamePath(String homeAreaNamePath) {
        this.homeAreaNamePath = homeAreaNamePath;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRealStatus(Integer realStatus) {
        this.realStatus = realStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSettlePeriodId(Integer settlePeriodId) {
        this.settlePeriodId = settlePeriodId;
    }

    public void setSubReward(Double subReward) {
        this.subReward = subReward;
    }

    public void setUnreadNum(String unreadNum) {
        this.unreadNum = unreadNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
