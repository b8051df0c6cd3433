/*
 * Mutable profile summary of one recommended user: head photo, nickname, sex, uid, user number and
 * three per-channel costs for text or voice messages, video calls and voice calls. Each field is
 * boxed or a String with a plain getter and setter and no validation.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecomEntity implements Serializable {

    private String headPhoto;
    private Integer imTextVoiceCost;
    private String nickName;
    /**
     * Integer code stored as given; no mapping to a meaning is done here.
     */
    private Integer sex;
    /**
     * Long, unlike the Integer uids in RecListEntity; userNo is a separate String identifier with
     * no link to uid enforced here.
     */
    private Long uid;
    private String userNo;
    /**
     * Costs are Integers that may be null; unboxing an unset cost throws NullPointerException.
     */
    private Integer videoPhoneCost;
    private Integer voicePhoneCost;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public Integer getImTextVoiceCost() {
        return imTextVoiceCost;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getUid() {
        return uid;
    }

    public String getUserNo() {
        return userNo;
    }

    public Integer getVideoPhoneCost() {
        return videoPhoneCost;
    }

    public Integer getVoicePhoneCost() {
        return voicePhoneCost;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setImTextVoiceCost(Integer imTextVoiceCost) {
        this.imTextVoiceCost = imTextVoiceCost;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setVideoPhoneCost(Integer videoPhoneCost) {
        this.videoPhoneCost = videoPhoneCost;
    }

    public void setVoicePhoneCost(Integer voicePhoneCost) {
        this.voicePhoneCost = voicePhoneCost;
    }
}
