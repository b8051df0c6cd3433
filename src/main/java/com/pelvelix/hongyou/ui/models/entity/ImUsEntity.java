/*
 * Holds an id, nickname, online flag and profile text as a serializable bean. Two constructors let
 * callers start empty or with just the id.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ImUsEntity implements Serializable {
    /**
     * id has no default, so it is null after the no-argument constructor.
     */
    private String        id;

    /**
     * These defaults make a new instance return an empty string or 0 instead of null, unless a
     * setter later passes null.
     */
    private String       userNickname = "";

    private Integer       userOnline = 0;

    private String          userProfile = "";

    public ImUsEntity() {
    }

    public String getId() {
        return id;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public Integer getUserOnline() {
        return userOnline;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserOnline(Integer userOnline) {
        this.userOnline = userOnline;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public ImUsEntity(String id) {
        this.id = id;
    }
}
