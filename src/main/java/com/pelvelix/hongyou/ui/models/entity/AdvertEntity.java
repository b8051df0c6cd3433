/*
 * Serializable record for one item with a cover, a link, an id, two integer timestamps and an
 * enable flag, exposed through matching getters and setters.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class AdvertEntity implements Serializable {

    private String cover;
    private Integer createTime;
    /**
     * A Boolean wrapper has three states: an unset flag is null, and writing if (getEnable())
     * would throw a NullPointerException rather than read as false.
     */
    private Boolean enable;
    private Integer id;
    private Integer lastTime;
    private String link;

    public String getCover() {
        return cover;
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

    public Integer getLastTime() {
        return lastTime;
    }

    public String getLink() {
        return link;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
