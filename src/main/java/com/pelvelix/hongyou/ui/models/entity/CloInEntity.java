/*
 * Carries one sign-in record: whether and how the user signed, the user id, a time value, a coin
 * amount and an index, each through a getter and setter with no checks.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class CloInEntity implements Serializable {
    /**
     * isSign is a String, not a Boolean, so callers compare its text rather than test it as a
     * flag, and it may be null.
     */
    private String isSign;
    private String signSpecies;
    private Integer uid;
    /**
     * time is a Long while uid is an Integer, the reverse of ChildUsListEntity, where uid is a
     * Long.
     */
    private Long time;
    private Integer goldCoin;
    private Integer index;

    public Integer getGoldCoin() {
        return this.goldCoin;
    }

    public Integer getIndex() {
        return this.index;
    }

    public String getIsSign() {
        return this.isSign;
    }

    public String getSignSpecies() {
        return this.signSpecies;
    }

    public Long getTime() {
        return this.time;
    }

    public Integer getUid() {
        return this.uid;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public void setSignSpecies(String signSpecies) {
        this.signSpecies = signSpecies;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
