/*
 * Holds one payout record: the user's display fields, account and bank details, gold and money
 * amounts, a status, reasons, a QR code string, and several dates and times. Every setter stores
 * its argument unchanged and every getter returns it; no field is computed from another. Most
 * fields are nullable boxed or String values, and only type is a primitive int.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class WithdrawListEntity implements Serializable {
    private String nickName;
    private String headPhoto;
    /**
     * accountNumber and accountNum are two independent fields, each with its own accessors.
     * Setting one leaves the other as it was, so code must read the one that was actually filled.
     */
    private String accountNumber;
    private Integer id;
    /**
     * uid here is an Integer and userId is a String. They are unrelated fields with no conversion
     * between them.
     */
    private Integer uid;
    private Integer bankId;
    private String bankName;
    /**
     * payAmount, goldNum, serviceAmount and receiveAmount are Strings, while totalAmount,
     * totalGoldCoin and serviceCost are Integers. Arithmetic across them needs the Strings parsed
     * and the Integers null-checked; subtracting serviceCost from a parsed payAmount needs both
     * steps.
     */
    private String payAmount;
    private String accountName;
    private String userNo;
    /**
     * Primitive int, so it defaults to 0 and cannot be null, unlike the boxed fields around it. An
     * unset type therefore reads as 0.
     */
    private int type;
    private String accountBank;
    private String accountNum;
    private Integer totalGoldCoin;
    private Integer totalAmount;
    private String goldNum;
    /**
     * credential and qrCode are plain Strings. Their content is neither checked nor decoded here.
     */
    private String credential;
    /**
     * createDate and arrivedDate are String dates, while createTime, lastTime and payTime are
     * Integers. The class neither converts between them nor fixes a unit.
     */
    private String createDate;
    /**
     * Nullable Integer. == between two Integer objects compares references outside the small
     * cached range, so compare values with equals, or unbox after handling null.
     */
    private Integer status;
    private String serviceAmount;
    private Integer serviceCost;
    /**
     * reason and refuseReason are separate text fields, and nothing sets one from the other.
     */
    private String reason;
    private String qrCode;
    private String refuseReason;
    private String arrivedDate;
    private String receiveAmount;
    private Integer lastTime;
    private Integer payTime;
    private String userId;
    private Integer createTime;

    public String getAccountBank() {
        return accountBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getArrivedDate() {
        return arrivedDate;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public String getCredential() {
        return credential;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLastTime() {
        return lastTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public Integer getServiceCost() {
        return serviceCost;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public int getType() {
        return type;
    }

    public Integer getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setArrivedDate(String arrivedDate) {
        this.arrivedDate = arrivedDate;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceCost(Integer serviceCost) {
        this.serviceCost = serviceCost;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalGoldCoin(Integer totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
