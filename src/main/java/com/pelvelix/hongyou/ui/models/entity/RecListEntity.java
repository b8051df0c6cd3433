/*
 * Mutable record that pairs buy-prefixed and mch-prefixed sides, each with uid, nickname, head
 * photo and gold-coin count. It also holds amount, quantity, payment, status and item type
 * details. Every field is a boxed type or String with a plain getter and setter, so any field may
 * be null until set, and nothing is checked or derived. The class is Serializable, so its field
 * set forms its serialized shape.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecListEntity implements Serializable {

    /**
     * Boxed Double: it is null when unset, and unboxing it into a double then throws
     * NullPointerException.
     */
    private Double amount;
    private Integer buyGoldCoin;
    private String buyHeadPhoto;
    private String buyNickName;
    private Integer buyUid;
    private Integer categoryId;
    /**
     * Creation time is kept in two forms side by side, createDate as text and createTime as an
     * Integer; nothing here keeps the two consistent.
     */
    private String createDate;
    private Integer createTime;
    private String describe;
    /**
     * Kept as a String although buyGoldCoin and mchGoldCoin are Integers, so callers that compare
     * or add gold amounts must parse this one first.
     */
    private String goldNum;
    /**
     * goodsId and id are Strings while buyUid and mchUid are Integers, so identifiers cannot be
     * compared across these fields without conversion.
     */
    private String goodsId;
    private String id;
    private Integer itemTypeId;
    private String itemTypeName;
    private Integer mchGoldCoin;
    private String mchHeadPhoto;
    private String mchNickName;
    private Integer mchUid;
    /**
     * payId and threeOrderNo are plain String identifiers; payTime and payTypeId are Integers
     * stored exactly as given.
     */
    private String payId;
    private Integer payTime;
    private Integer payTypeId;
    private Integer quantity;
    /**
     * statusId and statusText are set independently; no setter derives one from the other, so they
     * can disagree if only one is updated.
     */
    private Integer statusId;
    private String statusText;
    private String threeOrderNo;
    private String title;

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

    public String getCreateDate() {
        return createDate;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getGoodsId() {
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

    public String getMchHeadPhoto() {
        return mchHeadPhoto;
    }

    public String getMchNickName() {
        return mchNickName;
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

    /**
     * Like every setter in this class, it stores the argument unchanged, including null, with no
     * range or sign check.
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

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoodsId(String goodsId) {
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

    public void setMchHeadPhoto(String mchHeadPhoto) {
        this.mchHeadPhoto = mchHeadPhoto;
    }

    public void setMchNickName(String mchNickName) {
        this.mchNickName = mchNickName;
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
}
