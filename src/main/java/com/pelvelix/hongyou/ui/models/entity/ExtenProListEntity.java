/*
 * Holds one record as a mutable bean. Each private field has a plain getter and setter, and
 * nothing is computed, checked or defaulted. It implements Serializable and every field is a
 * String, Integer or Double, so a whole instance can be written with Java serialization, for
 * example to pass it between screens. All numeric fields are boxed, so an unset value reads back
 * as null rather than 0.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ExtenProListEntity implements Serializable {
    /**
     * The id is kept as a String, while the other identifiers such as buyUid, mchUid and goodsId
     * are Integer. Integer.equals never matches a String, so comparing them needs an explicit
     * conversion.
     */
    private String         id;

    private Integer         buyGoldCoin;

    /**
     * amount is the only Double here. Coin counts are Integer and goldNum is a String, so
     * arithmetic across them must convert types first.
     */
    private Double          amount;

    private Integer         quantity;

    private String          buyNickName;

    private Integer         statusId;

    private Integer         buyUid;

    private Integer         payTypeId;

    /**
     * createTime and payTime are Integer, while createDate is a separate String. No code here
     * derives one from the other, so setting one leaves the other unchanged.
     */
    private Integer         createTime;

    private String          buyHeadPhoto;

    private Integer         mchGoldCoin;

    private Integer         categoryId;

    private Integer         itemTypeId;

    private String          itemTypeName;

    private String          type;

    private String          title;

    private String          content;

    private Integer         mchUid;

    private String          statusText;

    private String          createDate;

    private String          threeOrderNo;

    private Integer         payTime;

    private String          payId;

    private Integer         goodsId;

    /**
     * goldNum is stored as text, unlike buyGoldCoin and mchGoldCoin. A caller that needs a number
     * must parse it and handle null or non-numeric content itself.
     */
    private String          goldNum;

    /**
     * Returns the boxed value as stored, which may be null. Assigning the result to a primitive
     * double unboxes it and throws NullPointerException when the field was never set.
     */
    public Double getAmount() {
        return amount;
    }

    public Integer getBuyGoldCoin() {
        return buyGoldCoin;
    }

    public String getBuyHeadPhoto() {
        return buyHeadPhoto;
    }

    public String getBuyNickName() {
        return buyNickName;
    }

    public Integer getBuyUid() {
        return buyUid;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public Integer getMchGoldCoin() {
        return mchGoldCoin;
    }

    public Integer getMchUid() {
        return mchUid;
    }

    public String getPayId() {
        return payId;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public Integer getPayTypeId() {
        return payTypeId;
    }

    /**
     * Returns null until setQuantity runs, so code like int n = getQuantity() fails on a fresh
     * instance.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getThreeOrderNo() {
        return threeOrderNo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters store the argument as given, null included, with no range or format check. A
     * negative amount or quantity is accepted.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBuyGoldCoin(Integer buyGoldCoin) {
        this.buyGoldCoin = buyGoldCoin;
    }

    public void setBuyHeadPhoto(String buyHeadPhoto) {
        this.buyHeadPhoto = buyHeadPhoto;
    }

    public void setBuyNickName(String buyNickName) {
        this.buyNickName = buyNickName;
    }

    public void setBuyUid(Integer buyUid) {
        this.buyUid = buyUid;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setMchGoldCoin(Integer mchGoldCoin) {
        this.mchGoldCoin = mchGoldCoin;
    }

    public void setMchUid(Integer mchUid) {
        this.mchUid = mchUid;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }

    public void setPayTypeId(Integer payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setThreeOrderNo(String threeOrderNo) {
        this.threeOrderNo = threeOrderNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
