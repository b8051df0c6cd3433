/*
 * Collects the content of one new post: text, picture or media URLs, a cover image, location and
 * the poster's uid. The constructor sets the four media fields. Most setters return this, so calls
 * can be chained, as in new DynaCreateApi(c, url, type,
 * cover).setLat(lat).setLng(lng).setAddress(a). setCoverPic, setMediaTypeId and setPicType return
 * void and must be called on their own. getApi always returns a fixed add path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class DynaCreateApi implements IRequestApi {

    /**
     * lng and lat are boxed, so they stay null until the setters are called.
     */
    private Double lng;
    private Double lat;
    private String address;
    /**
     * An int that stays 0 until setDistrictId is called.
     */
    private int districtId;

    private String content;
    private Long uid;

    private String picType;
    private String picUrl;
    //动态文本信息
    private String contentText;
    private List<String> contentUrls;
    //视频封面
    private String coverPic;
    private Integer mediaTypeId;

    public DynaCreateApi(String content, String picUrl, String picType, String coverPic) {
        this.content = content;
        this.picUrl = picUrl;
        this.picType = picType;
        this.coverPic = coverPic;
    }

    @Override
    public String getApi() {
        return "/dynamic/add";
    }


    public String getContent() {
        return content;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getPicType() {
        return picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public DynaCreateApi setAddress(String address) {
        this.address = address;
        return this;
    }

    public DynaCreateApi setContent(String content) {
        this.content = content;
        return this;
    }

    public DynaCreateApi setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through this object.
     */
    public DynaCreateApi setContentUrls(List<String> contentUrls) {
        this.contentUrls = contentUrls;
        return this;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    /**
     * Takes an Integer but stores it into an int, so the argument must be non-null or unboxing
     * throws NullPointerException.
     */
    public DynaCreateApi setDistrictId(Integer districtId) {
        this.districtId = districtId;
        return this;
    }

    public DynaCreateApi setLat(Double lat) {
        this.lat = lat;
        return this;
    }

    public DynaCreateApi setLng(Double lng) {
        this.lng = lng;
        return this;
    }

    public void setMediaTypeId(Integer mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public DynaCreateApi setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public DynaCreateApi setUid(Long uid) {
        this.uid = uid;
        return this;
    }
}
