/*
 * Holds one post record: its author's profile fields, location, counters and a nested list of
 * ComListEntity comments, all read and written through plain getters and setters. Media addresses
 * arrive as one string in contentUris. getUrls converts that string into a list through
 * JsonUtils each time it is called. No field is checked or given a default, so any value that
 * was never set stays null.
 */
package com.pelvelix.hongyou.ui.models.entity;

import json.JsonUtils;

import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.List;

public class ChildUsListEntity implements Serializable {
    /**
     * The boxed Integer, Long, Double and Boolean fields are null until set, so unboxing one
     * straight into an int, long, double or boolean throws NullPointerException.
     */
    private Integer createTime;
    private String address;
    private String areaIdPath;
    private String areaNamePath;
    private String birthday;
    private String headPhoto;
    /**
     * setCommentList stores the list it is given without copying it, so changes made through
     * either reference show up in both.
     */
    private List<ComListEntity> commentList;
    private String contentText;
    /**
     * Raw text that getUrls parses. The setter stores it unchanged, and nothing here checks its
     * form.
     */
    private String contentUris;
    /**
     * uid is a Long while id is an Integer. They are separate values of different types and are
     * not interchangeable.
     */
    private Long uid;
    private Integer id;
    private String nickName;
    private Integer distance;
    private Integer lastTime;
    private Integer praiseNum;
    private Integer commentNum;
    private Integer mediaTypeId;
    private Boolean deleteFlag;
    private Integer sex;
    /**
     * lat and lng are Double here, while CityInfoEntity keeps its coordinates as strings.
     */
    private Double lat;
    private Double lng;

    public String getAddress() {
        return this.address;
    }

    public String getAreaIdPath() {
        return this.areaIdPath;
    }

    public String getAreaNamePath() {
        return this.areaNamePath;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public List<ComListEntity> getCommentList() {
        return this.commentList;
    }

    public Integer getCommentNum() {
        return this.commentNum;
    }

    public String getContentText() {
        return this.contentText;
    }

    public String getContentUris() {
        return this.contentUris;
    }

    public Integer getCreateTime() {
        return this.createTime;
    }

    public Boolean getDeleteFlag() {
        return this.deleteFlag;
    }

    public Integer getDistance() {
        return this.distance;
    }

    public String getHeadPhoto() {
        return this.headPhoto;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getLastTime() {
        return this.lastTime;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    public Integer getMediaTypeId() {
        return this.mediaTypeId;
    }

    public String getNickName() {
        return this.nickName;
    }

    public Integer getPraiseNum() {
        return this.praiseNum;
    }

    public Integer getSex() {
        return this.sex;
    }

    public Long getUid() {
        return this.uid;
    }

    /**
     * Parses contentUris anew on each call and caches nothing, so a later setContentUris changes
     * what the next call returns. When the converter throws JsonSyntaxException, the exception is dropped and null
     * comes back. Callers therefore get null both when the text was never set and when it could
     * not be read.
     */
    public List<String> getUrls() {
        List<String> urls = null;
        try {
            urls = JsonUtils.getInstance().fromJson(contentUris, List.class);
        } catch (JsonSyntaxException exception) {
            // unparsable content yields null
        }
        return urls;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaIdPath(String areaIdPath) {
        this.areaIdPath = areaIdPath;
    }

    public void setAreaNamePath(String areaNamePath) {
        this.areaNamePath = areaNamePath;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCommentList(List<ComListEntity> commentList) {
        this.commentList = commentList;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setContentUris(String contentUris) {
        this.contentUris = contentUris;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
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

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMediaTypeId(Integer mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
