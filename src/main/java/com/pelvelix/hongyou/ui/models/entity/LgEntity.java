/*
 * Mutable bean holding one user's session credentials and profile values as plain fields. Each
 * getter returns its field as stored and each setter overwrites it, with no checks, conversion or
 * defaults. No method reads another field or depends on call order, so the object does nothing
 * beyond storage. Because it implements Serializable, standard Java serialization writes every
 * field, and the fields' names and types make up the serialized shape.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to read back with InvalidClassException.
 */
public class LgEntity implements Serializable {



    /**
     * accessToken, refreshToken, tokenType, appSecret and userSig are ordinary String fields. They
     * are serialized with everything else, and nothing here masks, clears or relates them to one
     * another.
     */
    private String accessToken;
    /**
     * accessTokenOvertime is a String while expirationTime is a Long. The class never converts or
     * compares the two, so any parsing or expiry arithmetic is up to the caller.
     */
    private String accessTokenOvertime;
    /**
     * Stored as text, so a numeric comparison needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit input.
     */
    private String age;
    private String appSecret;
    private String blacklistUserId;
    private String bloodGroup;
    /**
     * carType is a primitive int, so it is 0 when never set, and a stored 0 cannot be told apart
     * from an absent value. The same holds for id, totalSpecies, userFans, userFollowers and
     * userMyGuardUserId.
     */
    private int carType;
    private String cardFrontUrl;
    private String cardId;
    private String cardName;
    private String consuLevel;
    private String coordinate;
    private String coverUrl;
    /**
     * Boxed fields, here and in imAppKey and uid, stay null until set. Unboxing them, for example
     * long t = getExpirationTime(), then throws NullPointerException.
     */
    private Long expirationTime;
    private int id;
    private Integer imAppKey;
    private String invitationCode;
    private String isAccosted;
    private String refreshToken;
    private String tokenType;
    private int totalSpecies;
    /**
     * Written by both setUId and setUid, which assign the same field.
     */
    private Long uid;
    private String userBirthday;
    private String userCallCharacters;
    private String userCallImage;
    private String userCallSpeechSounds;
    private String userConstellation;
    private String userDescribe;
    private String userDisturb;
    private int userFans;
    private int userFollowers;
    /**
     * An int, unlike the Long uid, so a value above 2147483647 cannot be held here.
     */
    private int userMyGuardUserId;
    private String userNickname;
    private String userOccupation;
    /**
     * userOnline, userStatus, userVip and similar flags are held as text. Compare them with
     * equals, because == tests reference identity and can be false for equal strings.
     */
    private String userOnline;
    private String userPhotoUrl;
    private String userProfile;
    private String userSex;
    private String userSig;
    private String userStaLength;
    private String userStatus;
    private String userStatusContext;
    private String userVip;
    private String userVipLevel;
    private String enterRoomToken;
    private String nameAuthentication;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessTokenOvertime() {
        return accessTokenOvertime;
    }

    public String getAge() {
        return age;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBlacklistUserId() {
        return blacklistUserId;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public int getCarType() {
        return carType;
    }

    public String getCardFrontUrl() {
        return cardFrontUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getConsuLevel() {
        return consuLevel;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEnterRoomToken() {
        return enterRoomToken;
    }

    /**
     * Returns the boxed value unchanged, so the result can be null.
     */
    public Long getExpirationTime() {
        return expirationTime;
    }

    public int getId() {
        return id;
    }

    /**
     * May return null when imAppKey was never set. Check for null before assigning to an int.
     */
    public Integer getImAppKey() {
        return imAppKey;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getIsAccosted() {
        return isAccosted;
    }

    public String getNameAuthentication() {
        return nameAuthentication;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getTotalSpecies() {
        return totalSpecies;
    }

    /**
     * Two Long values from here should be compared with equals. == matches reliably only for
     * values the Long cache holds (-128 to 127), so 1000L == 1000L via boxes can be false.
     */
    public Long getUid() {
        return uid;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserCallCharacters() {
        return userCallCharacters;
    }

    public String getUserCallImage() {
        return userCallImage;
    }

    public String getUserCallSpeechSounds() {
        return userCallSpeechSounds;
    }

    public String getUserConstellation() {
        return userConstellation;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public String getUserDisturb() {
        return userDisturb;
    }

    public int getUserFans() {
        return userFans;
    }

    public int getUserFollowers() {
        return userFollowers;
    }

    /**
     * Returns 0 when the field was never set, because of the int default.
     */
    public int getUserMyGuardUserId() {
        return userMyGuardUserId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public String getUserOnline() {
        return userOnline;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getUserStaLength() {
        return userStaLength;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserStatusContext() {
        return userStatusContext;
    }

    public String getUserVip() {
        return userVip;
    }

    public String getUserVipLevel() {
        return userVipLevel;
    }

    /**
     * Setters accept null and store it. Nothing trims, validates or copies the argument.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenOvertime(String accessTokenOvertime) {
        this.accessTokenOvertime = accessTokenOvertime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBlacklistUserId(String blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCardFrontUrl(String cardFrontUrl) {
        this.cardFrontUrl = cardFrontUrl;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setConsuLevel(String consuLevel) {
        this.consuLevel = consuLevel;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImAppKey(Integer imAppKey) {
        this.imAppKey = imAppKey;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsAccosted(String isAccosted) {
        this.isAccosted = isAccosted;
    }

    public void setNameAuthentication(String nameAuthentication) {
        this.nameAuthentication = nameAuthentication;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTotalSpecies(int totalSpecies) {
        this.totalSpecies = totalSpecies;
    }

    /**
     * Assigns uid exactly as setUid does. When both are called, the later call wins: setUid(5L)
     * then setUId(7L) leaves getUid() returning 7.
     */
    public void setUId(Long uid) {
        this.uid = uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserCallCharacters(String userCallCharacters) {
        this.userCallCharacters = userCallCharacters;
    }

    public void setUserCallImage(String userCallImage) {
        this.userCallImage = userCallImage;
    }

    public void setUserCallSpeechSounds(String userCallSpeechSounds) {
        this.userCallSpeechSounds = userCallSpeechSounds;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public void setUserDisturb(String userDisturb) {
        this.userDisturb = userDisturb;
    }

    public void setUserFans(int userFans) {
        this.userFans = userFans;
    }

    public void setUserFollowers(int userFollowers) {
        this.userFollowers = userFollowers;
    }

    public void setUserMyGuardUserId(int userMyGuardUserId) {
        this.userMyGuardUserId = userMyGuardUserId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public void setUserOnline(String userOnline) {
        this.userOnline = userOnline;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setUserStaLength(String userStaLength) {
        this.userStaLength = userStaLength;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserStatusContext(String userStatusContext) {
        this.userStatusContext = userStatusContext;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public void setUserVipLevel(String userVipLevel) {
        this.userVipLevel = userVipLevel;
    }
}
