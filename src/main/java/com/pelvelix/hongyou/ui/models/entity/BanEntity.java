/*
 * Serializable record with title, content and description text, cover and picture references, a
 * jump link, an id, an enable flag, and both a string date and integer timestamps, each with a
 * getter and setter.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class BanEntity implements Serializable {

    private String content;
    private String title;
    private String cover;
    /**
     * createDate is a String while createTime and lastTime are Integers; the class derives none of
     * them from the others, so each must be set on its own, and they can disagree.
     */
    private String createDate;
    private Integer createTime;
    /**
     * Boolean wrapper that is null when unset, so test Boolean.TRUE.equals(getEnable()) rather
     * than unboxing it directly.
     */
    private Boolean enable;
    private Integer id;
    private String jumpUrl;
    private Integer lastTime;
    private String picUrl;
    /**
     * contentDescription has a getter but no setter, so unlike the other fields it cannot be
     * assigned through this class's methods.
     */
    private String contentDescription;

    public String getContent() {
        return content;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Integer getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public Integer getLastTime() {
        return lastTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
