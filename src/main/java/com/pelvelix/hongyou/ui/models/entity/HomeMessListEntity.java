/*
 * Holds one user record as a mutable, serializable bean whose fields are read and written by plain
 * accessors, with no logic, defaults or validation. Many facts appear twice under different names
 * and types, such as nickName and userNickname, sex as Integer and userSex as String, birthday and
 * userBirthday, and job and userOccupation. Each pair is two independent fields, so code that
 * fills one must fill the other itself if both are read. Fields are declared in two groups, before
 * and after the first accessors, which changes nothing at run time.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class HomeMessListEntity implements Serializable {
    /**
     * uid is a Long while id is a separate String. Neither is derived from the other, so a record
     * may have one set and the other null.
     */
    private Long            uid;

    private String          cover;

    private String          id;

    /**
     * createDate has only a getter here, and no method in this class assigns it. It stays null
     * unless the field is filled by means other than these accessors.
     */
    private String          createDate;

    private String          constellation;

    /**
     * userVip and userVipOverDate are plain Strings. Nothing here parses the date or compares it
     * with the current time.
     */
    private String          userVipOverDate;

    private String          userNo;

    private String          userConstellation;

    /**
     * age is kept as a String and is not computed from birthday or userBirthday.
     */
    private String          age;

    /**
     * isAccosted is a String, not a boolean, so a caller testing it must compare text and handle
     * null.
     */
    private String          isAccosted;

    private String          userProfile;

    /**
     * goldCoin and userGoldNum are two separate Integer fields; neither is read or written through
     * the other.
     */
    private Integer         goldCoin;

    private String          signatureText;

    private String          userVip;

    /**
     * blacklistUserId, like createDate, has a getter but no setter in this class.
     */
    private String          blacklistUserId;

    private Integer         sex;

    private String          userBirthday;

    private String          userNickname;

    private String          userDescribe;

    private String          userOccupation;

    private String          job;

    private String          userStaLength;

    private String          consuLevel;

    private String          headPhoto;

    private String          userSex;

    /**
     * userGoldNum has a getter only; nothing in this class writes it.
     */
    private Integer         userGoldNum;

    private String          birthday;

    private String          nickName;

    /**
     * onLineState is a boxed Integer with no allowed range defined here, so a fresh instance
     * returns null.
     */
    private Integer         onLineState;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBlacklistUserId() {
        return blacklistUserId;
    }

    public String getConsuLevel() {
        return consuLevel;
    }

    public void setConsuLevel(String consuLevel) {
        this.consuLevel = consuLevel;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getIsAccosted() {
        return isAccosted;
    }

    public void setIsAccosted(String isAccosted) {
        this.isAccosted = isAccosted;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Stores the Integer sex without touching userSex, which is a String field kept separately.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    /**
     * Returns the Long uid. Compare values with equals rather than ==, since boxed Longs outside
     * -128 to 127 are distinct objects.
     */
    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserConstellation() {
        return userConstellation;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public String getUserStaLength() {
        return userStaLength;
    }

    public void setUserStaLength(String userStaLength) {
        this.userStaLength = userStaLength;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public String getUserVipOverDate() {
        return userVipOverDate;
    }

    public void setUserVipOverDate(String userVipOverDate) {
        this.userVipOverDate = userVipOverDate;
    }

    public Integer getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(Integer onLineState) {
        this.onLineState = onLineState;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The fields from here down match the profile fields of FolListEntity in name and type. The
     * two classes share no base type, so a change to one is not reflected in the other.
     */
    private Integer         height;

    private Integer         weight;

    private Integer         videoPhoneCost;

    private Integer         voicePhoneCost;

    private Integer         imTextVoiceCost;

    private String          imToken;

    private Integer         regTime;

    private String          areaIdPath;

    private String          areaNamePath;

    private String          levelName;

    private Integer         roleTypeId;

    private Integer         level;

    /**
     * Returns userNickname, which is independent of nickName; a record may carry either, both or
     * neither.
     */
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Unboxing this result into an int throws NullPointerException whenever the field was never
     * filled.
     */
    public Integer getUserGoldNum() {
        return userGoldNum;
    }

    public String getAreaIdPath() {
        return areaIdPath;
    }

    public String getAreaNamePath() {
        return areaNamePath;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getImTextVoiceCost() {
        return imTextVoiceCost;
    }

    public String getImToken() {
        return imToken;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getRegTime() {
        return regTime;
    }

    public Integer getRoleTypeId() {
        return roleTypeId;
    }

    public String getUserNo() {
        return userNo;
    }

    public Integer getVideoPhoneCost() {
        return videoPhoneCost;
    }

    public Integer getVoicePhoneCost() {
        return voicePhoneCost;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAreaIdPath(String areaIdPath) {
        this.areaIdPath = areaIdPath;
    }

    public void setAreaNamePath(String areaNamePath) {
        this.areaNamePath = areaNamePath;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImTextVoiceCost(Integer imTextVoiceCost) {
        this.imTextVoiceCost = imTextVoiceCost;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setRegTime(Integer regTime) {
        this.regTime = regTime;
    }

    public void setRoleTypeId(Integer roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setVideoPhoneCost(Integer videoPhoneCost) {
        this.videoPhoneCost = videoPhoneCost;
    }

    public void setVoicePhoneCost(Integer voicePhoneCost) {
        this.voicePhoneCost = voicePhoneCost;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
