/*
 * Mutable description of one gift item: animation, image and trend URLs, gold-coin value, lottery
 * reward fields, sender name and timing. Most fields are boxed or String and start null, while
 * sendType starts at 0. The class is Serializable, and the static TYPE string is a shared constant
 * rather than per-instance state.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class SvgEntity implements Serializable {


    /**
     * Static, so it belongs to the class and is not part of any instance's serialized state.
     */
    public static final transient String TYPE = "app:GiftMsg";

    private String animationUrl;
    /**
     * Readable only: there is no setter, so count stays null unless it is filled without one.
     */
    private String count;
    private String createDate;
    /**
     * createTime and lastTime are Longs while createDate and updateDate are text; none of them is
     * derived from another here.
     */
    private Long createTime;
    private Integer flag;
    private String giftName;
    private String giftStatus;
    private String giftUrl;
    /**
     * Boxed Integer that is null when unset, so callers that unbox it must check for null first.
     */
    private Integer goldCoin;
    private Integer id;
    private String imgUrl;
    /**
     * Boolean field named isRide and exposed as getRide and setRide; it may be null, so unboxing
     * it to boolean can throw NullPointerException.
     */
    private Boolean isRide;
    private Long lastTime;
    private String lotteryRewardName;
    private String lotteryRewardNumber;
    private String name;
    private String senderName;
    private String speciesValue;
    /**
     * Like count, trendsUrl has a getter but no setter.
     */
    private String trendsUrl;
    private String updateDate;
    /**
     * Public and set to 0, so it can be written directly as well as through setSendType;
     * setSendType(null) makes getSendType return null.
     */
    public Integer sendType = 0;

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getLotteryRewardName() {
        return lotteryRewardName;
    }

    public String getLotteryRewardNumber() {
        return lotteryRewardNumber;
    }

    public String getName() {
        return name;
    }

    public Boolean getRide() {
        return isRide;
    }

    public Integer getSendType() {
        return sendType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSpeciesValue() {
        return speciesValue;
    }

    public String getTrendsUrl() {
        return trendsUrl;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLotteryRewardName(String lotteryRewardName) {
        this.lotteryRewardName = lotteryRewardName;
    }

    public void setLotteryRewardNumber(String lotteryRewardNumber) {
        this.lotteryRewardNumber = lotteryRewardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRide(Boolean ride) {
        isRide = ride;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSpeciesValue(String speciesValue) {
        this.speciesValue = speciesValue;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
