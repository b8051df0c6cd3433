/*
 * One comment of a dynamic, with the commenting user's profile fields (userSex "1" or
 * empty for one sex icon, another value for the other).
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * A plain bean with no logic. Every getter can return null for a value that was never set.
 */
public class ComEntity implements Serializable {

    private Integer id;
    /**
     * The user id is a Long while the comment id is an Integer. Callers must keep the two widths
     * apart, for example when comparing with other user ids.
     */
    private Long userId;
    private String userProfile;
    private String userNickname;
    /**
     * Birthday and creation date are kept as the text that arrives, and no date parsing happens
     * here.
     */
    private String userBirthday;
    /**
     * The sex is a string, so compare it by text. Null and "" fall into the same case as "1".
     */
    private String userSex;
    private String content;
    private String createDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
