/*
 * Collects identity verification data for a fixed endpoint path. Two groups of fields sit side by
 * side: name, cardId, idCardFront, idCardBack, video and photo, and the commented group from
 * homeDistrictId to phone. Each setter writes one field and returns this, so calls chain, and each
 * getter returns the stored value or null if its setter never ran. Nothing copies one group into
 * the other, so setting cardId leaves idCardNumber null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 实名认证
 */
public final class AncAuthApi implements IRequestApi {

    private String name;

    private String cardId;

    private String idCardFront;

    private String idCardBack;

    private String video;

    private String photo;

    private String homeDistrictId; // 家乡编码

    private String idCardNumber;  //证件号码

    private String cardFrontUrl;  //身份证正面照片路径

    private String cardOppositeUrl; //身份证反面照片路径

    private String userPhotoUrl;  //实名认证头像

    private String userVideoUrl;  // 视频认证视频路径

    private String userName; //视频认证用户姓名

    private String phone; //视频认证用户手机号


    /**
     * Returns the same path whichever fields are set; nothing here checks that any are filled.
     */
    @Override
    public String getApi() {
        return "/appUserInfo/nameAuthentication";
    }


    /**
     * Each setter stores its argument as given, with no trimming or validation, so null and empty
     * strings pass through.
     */
    public AncAuthApi setName(String name) {
        this.name = name;
        return this;
    }

    public AncAuthApi setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public AncAuthApi setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
        return this;
    }

    public AncAuthApi setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
        return this;
    }

    public AncAuthApi setVideo(String video) {
        this.video = video;
        return this;
    }

    public AncAuthApi setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * The parameter is named homeId but is stored in homeDistrictId.
     */
    public AncAuthApi setHomeDistrictId(String homeId) {
        this.homeDistrictId = homeId;
        return this;
    }

    public AncAuthApi setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public AncAuthApi setCardFrontUrl(String cardFrontUrl) {
        this.cardFrontUrl = cardFrontUrl;
        return this;
    }

    public AncAuthApi setCardOppositeUrl(String cardOppositeUrl) {
        this.cardOppositeUrl = cardOppositeUrl;
        return this;
    }

    public AncAuthApi setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
        return this;
    }

    public AncAuthApi setUserVideoUrl(String userVideoUrl) {
        this.userVideoUrl = userVideoUrl;
        return this;
    }

    public AncAuthApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public AncAuthApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }




    /**
     * These getters only read back what the setters stored; they compute nothing.
     */
    public String getHomeDistrictId() {
        return homeDistrictId;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getCardFrontUrl() {
        return cardFrontUrl;
    }

    public String getCardOppositeUrl() {
        return cardOppositeUrl;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getUserVideoUrl() {
        return userVideoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }




    /**
     * These read the first field group, the one filled by setName through setPhoto.
     */
    public String getName() {
        return name;
    }

    public String getCardId() {
        return cardId;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getVideo() {
        return video;
    }

    public String getPhoto() {
        return photo;
    }

}
