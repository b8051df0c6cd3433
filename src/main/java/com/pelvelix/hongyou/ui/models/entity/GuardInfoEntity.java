/*
 * Holds one record with a uid, nickname, photo, user number, coin amount and time as a
 * serializable bean. The accessors only read or write fields, with no defaults or checks.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class GuardInfoEntity implements Serializable {
    private Integer         createTime;

    private Integer         goldCoin;

    /**
     * guardUid is a Long while goldCoin and createTime are Integer. All are boxed and read back as
     * null until set.
     */
    private Long  guardUid;

    private String          headPhoto;

    private String          nickName;

    private String        userNo;

    public Integer getCreateTime() {
        return createTime;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public Long getGuardUid() {
        return guardUid;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the value as given; zero, negative or null amounts all pass.
     */
    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGuardUid(Long guardUid) {
        this.guardUid = guardUid;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
