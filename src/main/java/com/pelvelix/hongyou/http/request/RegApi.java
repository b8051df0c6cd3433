/*
 * Registration profile request with two groups of fields, each filled by its own constructor. The
 * long constructor sets the home address names and codes, userProfile, invitationCode,
 * userNickname and userSex. The short one sets uid, headPhoto, sex, nickName, districtId and
 * inviteCode. Fields of the group not chosen stay null, and the getters and setters reach only the
 * second group.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 注册请求参数
 */
public final class RegApi implements IRequestApi {

    //地址
    @Override
    public String getApi() {
        return "/appUserInfo/perfectUserInfo";
    }


    //参数

    /**
     * 用户头像
     */
    private String headPhoto;
    private String userProfile;
    //省份名称
    private String homeProvinceName;
    //省份code
    private String homeProvince;
    //城市 名称
    private String homeCityName;
    //城市 code
    private String homeCity;
    //区名称
    private String homeAreaName;
    //区code
    private String homeArea;
    //用户昵称
    private String userNickname;
    //用户性别
    private String userSex;

    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 城市id
     */
    private Integer districtId;
    //邀请码
    private String invitationCode;
    /**
     * 用户id
     */
    private Long uid;
    /**
     * 用户性别
     */
    private Integer sex;
    /**
     * 用户昵称
     */
    private String nickName;

    /**
     * The argument order differs from the assignment order below: invitationCode is the eighth
     * argument and userNickname the ninth. Because every argument is a String, swapping them still
     * compiles.
     */
    public RegApi(String userProfile, String homeProvinceName, String homeProvince, String homeCityName, String homeCity, String homeAreaName, String homeArea, String invitationCode, String userNickname, String userSex) {
        this.userProfile = userProfile;
        this.homeProvinceName = homeProvinceName;
        this.invitationCode = invitationCode;
        this.userNickname = userNickname;
        this.homeProvince = homeProvince;
        this.homeCityName = homeCityName;
        this.homeCity = homeCity;
        this.homeAreaName = homeAreaName;
        this.homeArea = homeArea;
        this.userSex = userSex;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * These setters return nothing, unlike the chained setters in other requests, so each call has
     * to be its own statement.
     */
    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * districtId is a single Integer rather than the String area codes of the other constructor,
     * and sex is an Integer where the other constructor takes userSex as a String.
     */
    public RegApi(Long uid, String headPhoto, Integer sex, String nickName, Integer districtId, String inviteCode) {
        this.uid = uid;
        this.headPhoto = headPhoto;
        this.sex = sex;
        this.nickName = nickName;
        this.districtId = districtId;
        this.inviteCode = inviteCode;
    }
}
