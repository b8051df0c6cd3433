/*
 * Holds one user's display values and three cost numbers as boxed fields, each set and read
 * through plain accessors with no checks.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class QuickMatEntity implements Serializable {

    private String headPhoto;
    /**
     * The three cost fields are Integer and null when absent. Arithmetic such as videoPhoneCost *
     * 3 unboxes and throws NullPointerException on null.
     */
    private Integer imTextVoiceCost;
    private String nickName;
    /**
     * A raw Integer. No mapping to labels happens here.
     */
    private Integer sex;
    /**
     * uid (Long) and userNo (String) are kept as separate identifiers, and nothing ties one to the
     * other.
     */
    private Long uid;
    private String userNo;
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

    /**
     * Compare results with equals. == on Long boxes is reliable only inside the cached range -128
     * to 127.
     */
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
