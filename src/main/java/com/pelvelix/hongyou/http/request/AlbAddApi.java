/*
 * Describes one album item to add, with owner uid, content url, data type, gold coin value and
 * optional picture fields, all sent to a fixed path. It can be filled by the four-argument
 * constructor or built empty and filled through setters.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 添加相册
 */
public final class AlbAddApi implements IRequestApi {

    private Long uid;
    private String picUrl;
    private String picType;
    private String coverPic;
    private Integer dataType;
    private String contentUrl;
    private Integer goldCoin;

    @Override
    public String getApi() {
        return "/user-photo/add";
    }


    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }



    /**
     * type goes into dataType and albumUrl into contentUrl; picUrl, picType and coverPic stay null
     * until their setters run.
     */
    public AlbAddApi(Long uid, Integer type, String albumUrl, Integer goldCoin) {
        this.uid = uid;
        this.dataType = type;
        this.contentUrl = albumUrl;
        this.goldCoin = goldCoin;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Leaves every field null; the setters return void, so each call needs its own statement.
     */
    public AlbAddApi() {
    }
}
