/*
 * Collects the fields of a user-profile update and names the one fixed path it is sent to. A
 * caller creates an instance, sets only the fields it wants to change, and passes it on as an IRequestApi,
 * whose getApi is the only method overridden here. Most setters return this so calls chain, but
 * the void ones must stand as separate statements. Every field is a String or a boxed number, so
 * any field that no setter touched stays null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class UsDetailEditApi implements IRequestApi {

    /**
     * Boxed Long, so an unset id is null rather than 0; setUid stores any value, null or negative,
     * without a check.
     */
    private Long uid;
    private String myCars;
    private String educational;
    private String propertys;
    private String hobby;
    private String graduationSchool;
    private String school;
    private String userWorship;
    private String userDiploma;
    private String userOccupation;
    private String job;
    private String signatureText;
    private String signatureVoice;
    /**
     * nickName and userNickname are separate fields with separate setters; setting one never fills
     * the other.
     */
    private String nickName;
    /**
     * The home region is held twice, as homeProvince, homeCity and homeArea and as the matching
     * Name fields; each of the six has its own setter and none is derived from another.
     */
    private String homeProvince;
    private String homeCity;
    private String homeArea;
    private String constellation;
    private String qq;
    private String wx;
    private String userDescribe;
    private String userProfile;
    /**
     * userBirthday and birthday are both plain text stored as given; nothing here parses or checks
     * a date, and the two are not kept in step.
     */
    private String userBirthday;
    private String birthday;
    private String coverUrl;
    /**
     * Stored exactly as passed, e.g. setHeight(170.5) keeps 170.5; no unit or range is applied
     * here.
     */
    private Double height;
    /**
     * bloodGroup and bloodType are independent; filling one leaves the other null.
     */
    private String bloodGroup;
    private String headPhoto;
    /**
     * weight is a Double while userWeight is a String; the two are never copied into each other.
     */
    private Double weight;
    private String homeCityName;
    private String homeAreaName;
    private String homeProvinceName;
    private String homeType;
    /**
     * districtId and homeDistrictId are boxed, so null marks an unset id and stays distinct from
     * 0.
     */
    private Integer districtId;
    private Integer homeDistrictId;
    private String carType;
    /**
     * revenue and yearIncome are separate text fields, each set only through its own setter.
     */
    private String revenue;
    /**
     * userMarriage and married are separate fields; setting one does not affect the other.
     */
    private String userMarriage;
    private String userNickname;
    private String married;
    /**
     * voiceSignatureUrl and signatureVoice are separate fields with separate setters.
     */
    private String voiceSignatureUrl;
    private String bloodType;
    private String isRingtones;
    private String yearIncome;
    private String userDisturb;
    private String userOnline;
    private String userWeight;
    private String userStaLength;
    private String userCallImage;
    private String userCallSpeechSounds;
    private String userCallSpeechDuration;
    private String userCallCharacters;
    private String userStatus;

    /**
     * Returns void, unlike most setters here, so it cannot be chained; the same holds for
     * setIsRingtones, setUserOnline, setUserCallImage, setUserCallSpeechSounds,
     * setUserCallCharacters, setUserStatus and setUserDisturb.
     */
    public void setUserCallSpeechDuration(String userCallSpeechDuration) {
        this.userCallSpeechDuration = userCallSpeechDuration;
    }

    /**
     * Returns this for chaining, e.g. new
     * UsDetailEditApi().setUid(7L).setUserWorship(a).setUserStaLength(b); a later call overwrites
     * the earlier value of the same field.
     */
    public UsDetailEditApi setUserWorship(String userWorship) {
        this.userWorship = userWorship;
        return this;
    }

    public UsDetailEditApi setUserStaLength(String userStaLength) {
        this.userStaLength = userStaLength;
        return this;
    }

    /**
     * The path is constant and carries no field values, so every instance targets the same
     * endpoint whatever it holds; unlike UsDynaDeleteApi, the uid is not appended.
     */
    @Override
    public String getApi() {
        return "/appUserInfo/updateUserInfo";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public UsDetailEditApi setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
        return this;
    }

    public UsDetailEditApi setBloodType(String bloodType) {
        this.bloodType = bloodType;
        return this;
    }

    public void setIsRingtones(String isRingtones) {
        this.isRingtones = isRingtones;
    }

    /**
     * Returns null when setWeight was never called; unboxing that into a double throws
     * NullPointerException.
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Null when unset; assigning the result to an int throws NullPointerException in that case.
     */
    public Integer getDistrictId() {
        return districtId;
    }

    /**
     * Null until setUid is called; callers needing a primitive long must check first.
     */
    public Long getUid() {
        return uid;
    }

    public UsDetailEditApi setVoiceSignatureUrl(String voiceSignatureUrl) {
        this.voiceSignatureUrl = voiceSignatureUrl;
        return this;
    }

    /**
     * Passing null clears weight back to its unset state.
     */
    public UsDetailEditApi setWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    public UsDetailEditApi setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public UsDetailEditApi setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        return this;
    }

    /**
     * Null when setHomeDistrictId was never called, and kept apart from districtId.
     */
    public Integer getHomeDistrictId() {
        return homeDistrictId;
    }

    public UsDetailEditApi setMarried(String married) {
        this.married = married;
        return this;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public UsDetailEditApi setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
        return this;
    }

    public UsDetailEditApi setUserDiploma(String userDiploma) {
        this.userDiploma = userDiploma;
        return this;
    }

    public UsDetailEditApi setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public UsDetailEditApi setUserWeight(String userWeight) {
        this.userWeight = userWeight;
        return this;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public UsDetailEditApi setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public UsDetailEditApi setSchool(String school) {
        this.school = school;
        return this;
    }

    public UsDetailEditApi setHomeAreaName(String homeAreaName) {
        this.homeAreaName = homeAreaName;
        return this;
    }

    public UsDetailEditApi setHomeCity(String homeCity) {
        this.homeCity = homeCity;
        return this;
    }

    public UsDetailEditApi setSignatureVoice(String signatureVoice) {
        this.signatureVoice = signatureVoice;
        return this;
    }

    public String getUserOnline() {
        return userOnline;
    }

    public UsDetailEditApi setEducational(String educational) {
        this.educational = educational;
        return this;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public UsDetailEditApi setConstellation(String constellation) {
        this.constellation = constellation;
        return this;
    }

    /**
     * Same null rule as getWeight: unboxing an unset height throws NullPointerException.
     */
    public Double getHeight() {
        return height;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public UsDetailEditApi setPropertys(String propertys) {
        this.propertys = propertys;
        return this;
    }

    public String getWx() {
        return wx;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * Returns the raw text given to setIsRingtones; no boolean is parsed, and it is null if never
     * set.
     */
    public String getIsRingtones() {
        return isRingtones;
    }

    /**
     * Accepts null, which returns districtId to unset; no range is checked.
     */
    public UsDetailEditApi setDistrictId(Integer districtId) {
        this.districtId = districtId;
        return this;
    }

    public UsDetailEditApi setHomeDistrictId(Integer homeDistrictId) {
        this.homeDistrictId = homeDistrictId;
        return this;
    }

    public UsDetailEditApi setUid(Long uid) {
        this.uid = uid;
        return this;
    }

    public void setUserOnline(String userOnline) {
        this.userOnline = userOnline;
    }

    public UsDetailEditApi setHomeType(String homeType) {
        this.homeType = homeType;
        return this;
    }

    public UsDetailEditApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UsDetailEditApi setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
        return this;
    }

    public UsDetailEditApi setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
        return this;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getHomeType() {
        return homeType;
    }

    public UsDetailEditApi setRevenue(String revenue) {
        this.revenue = revenue;
        return this;
    }

    public UsDetailEditApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UsDetailEditApi setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
        return this;
    }

    public String getUserDiploma() {
        return userDiploma;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public UsDetailEditApi setJob(String job) {
        this.job = job;
        return this;
    }

    public String getQq() {
        return qq;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserWorship() {
        return userWorship;
    }

    public void setUserCallImage(String userCallImage) {
        this.userCallImage = userCallImage;
    }

    public String getUserCallImage() {
        return userCallImage;
    }

    public String getUserCallSpeechDuration() {
        return userCallSpeechDuration;
    }

    public String getUserCallCharacters() {
        return userCallCharacters;
    }

    public String getJob() {
        return job;
    }

    public UsDetailEditApi setWx(String wx) {
        this.wx = wx;
        return this;
    }

    public UsDetailEditApi setHobby(String hobby) {
        this.hobby = hobby;
        return this;
    }

    /**
     * Returns the text set by setVoiceSignatureUrl, not signatureVoice, which getSignatureVoice
     * reads.
     */
    public String getVoiceSignatureUrl() {
        return voiceSignatureUrl;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public UsDetailEditApi setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
        return this;
    }

    public void setUserCallSpeechSounds(String userCallSpeechSounds) {
        this.userCallSpeechSounds = userCallSpeechSounds;
    }

    public UsDetailEditApi setQq(String qq) {
        this.qq = qq;
        return this;
    }

    public String getUserStaLength() {
        return userStaLength;
    }

    public void setUserCallCharacters(String userCallCharacters) {
        this.userCallCharacters = userCallCharacters;
    }

    public UsDetailEditApi setUserProfile(String userProfile) {
        this.userProfile = userProfile;
        return this;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserDisturb(String userDisturb) {
        this.userDisturb = userDisturb;
    }

    public UsDetailEditApi setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
        return this;
    }

    public UsDetailEditApi setMyCars(String myCars) {
        this.myCars = myCars;
        return this;
    }

    public UsDetailEditApi setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
        return this;
    }

    public String getUserCallSpeechSounds() {
        return userCallSpeechSounds;
    }

    public UsDetailEditApi setHomeArea(String homeArea) {
        this.homeArea = homeArea;
        return this;
    }

    /**
     * Returns only nickName; a value given to setUserNickname is read through getUserNickname
     * instead.
     */
    public String getNickName() {
        return nickName;
    }

    public String getSignatureVoice() {
        return signatureVoice;
    }

    /**
     * Reads userBirthday only; getBirthday returns the separate birthday field.
     */
    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserDisturb() {
        return userDisturb;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    /**
     * Returns this, so it can sit anywhere in a chain; a negative or null height is stored
     * unchanged.
     */
    public UsDetailEditApi setHeight(Double height) {
        this.height = height;
        return this;
    }

    public UsDetailEditApi setHomeProvinceName(String homeProvinceName) {
        this.homeProvinceName = homeProvinceName;
        return this;
    }

    public UsDetailEditApi setSignatureText(String signatureText) {
        this.signatureText = signatureText;
        return this;
    }

    /**
     * Writes only userMarriage; married keeps whatever setMarried last stored.
     */
    public UsDetailEditApi setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
        return this;
    }
}
