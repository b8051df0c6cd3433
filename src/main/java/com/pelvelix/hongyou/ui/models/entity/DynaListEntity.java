/*
 * Holds one post record built from a wide set of fields that cover more than one shape of data.
 * Author fields come in two spellings: nickName and userNickname, birthday and userBirthday, sex
 * and userSex. Counters exist both as Integer and as String: praiseNum and likeNum, commentNum and
 * commentsNum. Media exist both as a pic list and as a contentUris string, alongside location,
 * comments and flags. Each member of a pair is stored separately and nothing keeps the pair in
 * step, so a caller must read whichever one was filled. getUrls parses contentUris the same way
 * ChildUsListEntity does; everything else is plain getters and setters.
 */
package com.pelvelix.hongyou.ui.models.entity;

import json.JsonUtils;

import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.List;

public class DynaListEntity implements Serializable {

    private String headPhoto;
    private Integer id;
    private Long uid;
    private String content;
    /**
     * pic is a ready-made list, stored by reference. It is independent of contentUris and of what
     * getUrls returns.
     */
    private List<String> pic;
    private String picType;
    private String coverPic;
    /**
     * like is a primitive boolean read through isLike, so it is false until set and can never be
     * null.
     */
    private boolean like;
    /**
     * likeNum, tipNum, tipPraiseNum and commentsNum are strings, so they need parsing before
     * arithmetic and may be null, whereas praiseNum and commentNum are Integer.
     */
    private String likeNum;
    /**
     * userId is a primitive int, so it reads 0 until set, while uid is a nullable Long.
     */
    private int userId;
    private String userNickname;
    /**
     * sex is an Integer while userSex is a String. They are unrelated fields, and setting one
     * leaves the other unchanged.
     */
    private Integer sex;
    private String userProfile;
    private String userBirthday;
    private String nameAuthentication;
    private String tipNum;
    private String tipPraiseNum;
    private String commentsNum;
    private String nickName;
    private String birthday;
    private Integer praiseNum;
    private Integer commentNum;
    private String contentUris;
    private String contentText;
    /**
     * createTime is an Integer, separate from the String createDate declared at the end of the
     * class. Setting one never changes the other.
     */
    private Integer createTime;
    private Integer lastTime;
    private Integer mediaTypeId;
    private Integer distance;
    private Boolean deleteFlag;
    private String address;
    private String areaIdPath;
    private String areaNamePath;
    /**
     * setCommentList keeps the list it is given by reference, so later changes to that list show
     * up here.
     */
    private List<ComListEntity> commentList;
    /**
     * lat and lng are Double and null until set, unlike the string coordinates of CityInfoEntity.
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

    public String getCommentsNum() {
        return this.commentsNum;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentText() {
        return this.contentText;
    }

    public String getContentUris() {
        return this.contentUris;
    }

    public String getCoverPic() {
        return this.coverPic;
    }

    public String getCreateDate() {
        return this.createDate;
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

    public String getLikeNum() {
        return this.likeNum;
    }

    public Double getLng() {
        return this.lng;
    }

    public Integer getMediaTypeId() {
        return this.mediaTypeId;
    }

    public String getNameAuthentication() {
        return this.nameAuthentication;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<String> getPic() {
        return this.pic;
    }

    public String getPicType() {
        return this.picType;
    }

    public Integer getPraiseNum() {
        return this.praiseNum;
    }

    public Integer getSex() {
        return this.sex;
    }

    public String getTipNum() {
        return this.tipNum;
    }

    public String getTipPraiseNum() {
        return this.tipPraiseNum;
    }

    public Long getUid() {
        return this.uid;
    }

    /**
     * Parses contentUris on each call, with no caching, and returns null when the converter throws
     * JsonSyntaxException. It never reads or falls back to pic.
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

    public String getUserBirthday() {
        return this.userBirthday;
    }

    /**
     * Returns 0, not null, when never set, so a stored 0 cannot be told apart from an absent id.
     */
    public int getUserId() {
        return this.userId;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public String getUserProfile() {
        return this.userProfile;
    }

    public String getUserSex() {
        return userSex;
    }

    public boolean isLike() {
        return this.like;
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

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setContentUris(String contentUris) {
        this.contentUris = contentUris;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMediaTypeId(Integer mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public void setNameAuthentication(String nameAuthentication) {
        this.nameAuthentication = nameAuthentication;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTipNum(String tipNum) {
        this.tipNum = tipNum;
    }

    public void setTipPraiseNum(String tipPraiseNum) {
        this.tipPraiseNum = tipPraiseNum;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    /**
     * userSex and createDate are declared after the methods. Java lets methods use a field
     * whatever its position in the class, so this placement changes nothing, and both start as
     * null.
     */
    private String userSex;
    private String createDate;
}
