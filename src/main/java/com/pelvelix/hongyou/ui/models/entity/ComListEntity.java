/*
 * Holds one comment as it sits in the commentList of ChildUsListEntity and DynaListEntity: the
 * comment's ids, its author's nickname, birthday and photo, the text, two time values and a delete
 * flag. Every field is a nullable boxed number or String passed straight through its getter and
 * setter.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ComListEntity implements Serializable {

    /**
     * id, uid and newId are three separate values. uid is a Long like the uid of the post
     * entities, while id and newId are Integer.
     */
    private Integer id;
    private Long uid;
    private Integer newId;
    private String nickName;
    private String birthday;
    private String headPhoto;
    private String contentText;
    /**
     * createTime and lastTime are Integer, the same type the post entities use for their own
     * times. Both stay null until set.
     */
    private Integer createTime;
    private Integer lastTime;
    /**
     * deleteFlag is a Boolean and may be null, so test it with Boolean.TRUE.equals rather than
     * unboxing it.
     */
    private Boolean deleteFlag;

    public String getBirthday() {
        return birthday;
    }

    public String getContentText() {
        return contentText;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public Boolean getDeleteFlag() {
        return deleteFlag;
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

    public Integer getNewId() {
        return newId;
    }

    public String getNickName() {
        return nickName;
    }

    public Long getUid() {
        return uid;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public void setNewId(Integer newId) {
        this.newId = newId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
