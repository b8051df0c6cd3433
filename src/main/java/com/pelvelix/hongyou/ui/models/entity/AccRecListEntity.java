/*
 * Serializable record of one list entry carrying a user id, nickname, photo reference and creation
 * time, with a plain getter and setter per field.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class AccRecListEntity implements Serializable {

    /**
     * A wrapper Integer, so it is null until set, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer createTime;
    private String headPhoto;
    private String nickName;
    private String uid;

    public Integer getCreateTime() {
        return createTime;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
