/*
 * Serializable record combining counts, a coin amount, ids and several picture and content
 * references, with one getter and setter per field.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class AlbListEntity implements Serializable {

    private Integer dataType;
    private Integer buyQty;
    private Integer goldCoin;
    /**
     * id and uid are Long, not Integer, so values beyond the int range fit; uid here is a Long
     * while AccRecListEntity keeps uid as a String, so the two cannot be compared without
     * conversion.
     */
    private Long id;
    private String contentUrl;
    private String coverPic;
    private Long uid;
    /**
     * Primitive int, unlike its Integer neighbours: it reads 0 rather than null when never set, so
     * an unset value cannot be told apart from an explicit 0.
     */
    private int picType;
    private String picUrl;

    public Integer getBuyQty() {
        return buyQty;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public Long getId() {
        return id;
    }

    public int getPicType() {
        return picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Long getUid() {
        return uid;
    }

    public void setBuyQty(Integer buyQty) {
        this.buyQty = buyQty;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
