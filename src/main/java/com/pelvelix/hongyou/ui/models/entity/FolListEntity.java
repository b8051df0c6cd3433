/*
 * Holds one user profile record as a mutable bean, with a getter and setter per field and no
 * logic, defaults or validation. It implements Serializable, and all fields are String, Integer or
 * Long, so an instance can be serialized whole. Every numeric field is boxed and starts as null,
 * so callers must check before unboxing.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class FolListEntity implements Serializable {
    /**
     * The three cost fields imTextVoiceCost, videoPhoneCost and voicePhoneCost are independent
     * Integers. Nothing here relates or totals them.
     */
    private Integer         imTextVoiceCost;

    private String          signatureText;

    private Integer         regTime;

    private String          headPhoto;

    private String          job;

    /**
     * uid is a Long, wider than the Integer ids used in ExtenProListEntity, so it must not be
     * narrowed to int without checking the range.
     */
    private Long            uid;

    private Integer         height;

    /**
     * areaIdPath and areaNamePath are separate Strings. No code here keeps them in step or splits
     * them into parts.
     */
    private String          areaIdPath;

    private String          constellation;

    private String          levelName;

    private Integer         roleTypeId;

    /**
     * level and levelName are stored independently, so changing one through its setter does not
     * update the other.
     */
    private Integer         level;

    /**
     * imToken is held as a plain String field and travels with the object whenever it is
     * serialized.
     */
    private String          imToken;

    private String          birthday;

    /**
     * sex and onLineState are bare Integers with no constants or range check here. Any value,
     * including null, is accepted.
     */
    private Integer         sex;

    private Integer         weight;

    private String          areaNamePath;

    private String          nickName;

    private String          cover;

    private Integer         onLineState;

    private Integer         videoPhoneCost;

    private Integer         voicePhoneCost;

    private String          userNo;

    public String getAreaIdPath() {
        return areaIdPath;
    }

    public String getAreaNamePath() {
        return areaNamePath;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCover() {
        return cover;
    }

    public String getHeadPhoto() {
        return headPhoto;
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

    public String getJob() {
        return job;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getOnLineState() {
        return onLineState;
    }

    public Integer getRegTime() {
        return regTime;
    }

    public Integer getRoleTypeId() {
        return roleTypeId;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSignatureText() {
        return signatureText;
    }

    /**
     * Returns the boxed Long. Compare two uids with equals, since == on Long compares references
     * for values outside -128 to 127.
     */
    public Long getUid() {
        return uid;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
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

    public void setJob(String job) {
        this.job = job;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLineState(Integer onLineState) {
        this.onLineState = onLineState;
    }

    public void setRegTime(Integer regTime) {
        this.regTime = regTime;
    }

    public void setRoleTypeId(Integer roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    /**
     * Accepts null, which clears the uid. No check ties it to userNo.
     */
    public void setUid(Long uid) {
        this.uid = uid;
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
}
