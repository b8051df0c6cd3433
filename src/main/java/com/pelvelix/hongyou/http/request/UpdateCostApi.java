/*
 * Fee update request built with chained setters that each return this. Each cost setter also
 * writes settingType with its own code: imTextVoiceCost 10, videoPhoneCost 20, voicePhoneCost 30,
 * unlockPhoneCost 40, unlockQQCost 50 and unlockWXCost 60. The uid, chargeManageId and
 * userChargeManageId setters leave settingType alone.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 修改资费管理
 */
public final class UpdateCostApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/userChargeManage/update";
    }

    /**
     * 用户Id
     */
    private Long uid;
    private Integer unlockWXCost;
    private Integer chargeManageId;
    /**
     * Holds the code of the last cost setter called, or null if none was called. For example,
     * setVideoPhoneCost(5).setUnlockQQCost(8) leaves settingType at 50 while both costs stay set.
     */
    private Integer settingType;
    private Integer videoPhoneCost;
    private Integer imTextVoiceCost;
    private Integer voicePhoneCost;
    private Integer unlockQQCost;
    private Integer unlockPhoneCost;
    private Integer userChargeManageId;

    public Integer getChargeManageId() {
        return chargeManageId;

    }

    public UpdateCostApi setChargeManageId(Integer chargeManageId) {
        this.chargeManageId = chargeManageId;
        return this;
    }

    public Integer getImTextVoiceCost() {
        return imTextVoiceCost;
    }

    public UpdateCostApi setImTextVoiceCost(Integer imTextVoiceCost) {
        this.imTextVoiceCost = imTextVoiceCost;
        // Written together with the cost so the two stay in step. There is no setter for
        // settingType itself, so the only way to change it is to call another cost setter.
        settingType = 10;
        return this;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * Only identifies the record and does not touch settingType, so it can go before or after the
     * cost setter in a chain.
     */
    public UpdateCostApi setUid(Long uid) {
        this.uid = uid;
        return this;
    }

    public Integer getUnlockPhoneCost() {
        return unlockPhoneCost;
    }

    public UpdateCostApi setUnlockPhoneCost(Integer unlockPhoneCost) {
        this.unlockPhoneCost = unlockPhoneCost;
        settingType = 40;
        return this;
    }

    public Integer getUnlockQQCost() {
        return unlockQQCost;
    }

    public UpdateCostApi setUnlockQQCost(Integer unlockQQCost) {
        this.unlockQQCost = unlockQQCost;
        settingType = 50;
        return this;
    }

    public Integer getUnlockWXCost() {
        return unlockWXCost;
    }

    public UpdateCostApi setUnlockWXCost(Integer unlockWXCost) {
        this.unlockWXCost = unlockWXCost;
        settingType = 60;
        return this;
    }

    public Integer getUserChargeManageId() {
        return userChargeManageId;
    }

    public UpdateCostApi setUserChargeManageId(Integer userChargeManageId) {
        this.userChargeManageId = userChargeManageId;
        return this;
    }

    public Integer getVideoPhoneCost() {
        return videoPhoneCost;
    }

    public UpdateCostApi setVideoPhoneCost(Integer videoPhoneCost) {
        this.videoPhoneCost = videoPhoneCost;
        settingType = 20;
        return this;
    }

    public Integer getVoicePhoneCost() {
        return voicePhoneCost;
    }

    public UpdateCostApi setVoicePhoneCost(Integer voicePhoneCost) {
        this.voicePhoneCost = voicePhoneCost;
        settingType = 30;
        return this;
    }
}
