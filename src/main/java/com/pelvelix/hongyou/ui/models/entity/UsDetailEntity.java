/*
 * Holds one user's editable profile details as a plain mutable bean. Each private field has a
 * getter that returns the stored value as is and a setter that overwrites it, with no validation,
 * conversion or defaults, so every field starts as null and accepts null. Nothing links the
 * fields. Related pairs such as birthday and userBirthday, nickName and userNickname, or weight
 * and userWeight are stored separately and must each be set on their own. Implementing
 * Serializable lets an instance be written whole through Java object streams.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes written with the earlier shape then
 * fail to deserialize with InvalidClassException.
 */
public class UsDetailEntity  implements Serializable {

    private  String headPhoto;
    private  String nickName;
    private  String birthday;
    private  String areaNamePath;
    private  String homeType;
    private  String homeAreaNamePath;
    private  String areaIdPath;
    private  String signatureText;
    private  String signatureVoice;
    private  String myCars;
    /**
     * Stored as a String here, while UsInfoEntity keeps its carType as an int, so copying between
     * the two classes needs an explicit conversion.
     */
    private  String carType;
    private  String constellation;
    /**
     * Boxed Double so an unset weight stays null. Unboxing it, as in double w = getWeight(),
     * throws NullPointerException when nothing was set.
     */
    private Double weight;
    /**
     * bloodType and bloodGroup are two separate fields with separate accessors. A value written
     * through setBloodType is never returned by getBloodGroup, and the reverse also holds.
     */
    private String bloodType;
    private String bloodGroup;
    private  String school;
    private String job;
    private String revenue;
    private String hobby;
    private String qq;
    private String wx;
    private  String propertys;
    private String homeAreaIdPath;
    private String yearIncome;
    /**
     * Also a nullable Double, and independent of the String fields userWeight and userStaLength,
     * which keep their own text and are not derived from it.
     */
    private Double height;
    private String married;
    private  String graduationSchool;
    private String homeProvinceName;
    private String educational;
    /**
     * Kept apart from birthday; setting one leaves the other unchanged, so a caller that fills
     * only one sees null from the other getter.
     */
    private String userBirthday;
    private String userDescribe;
    private String userDiploma;
    private String userMarriage;
    /**
     * Independent of nickName above; the two getters can return different values, or one of them
     * null.
     */
    private String userNickname;
    private String userOccupation;
    private String userProfile;
    private String userStaLength;
    private String userWeight;
    private String userWorship;
    private String voiceSignatureUrl;

    /**
     * The only Integer field, and null until set. Test it against null before unboxing, since int
     * c = getModifyAreaGoldCoin() throws NullPointerException on an unset value.
     */
    private Integer modifyAreaGoldCoin;


    public String getAreaIdPath() {
        return areaIdPath;
    }

    public String getAreaNamePath() {
        return areaNamePath;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getCarType() {
        return carType;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getEducational() {
        return educational;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public Double getHeight() {
        return height;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHomeAreaIdPath() {
        return homeAreaIdPath;
    }

    public String getHomeAreaNamePath() {
        return homeAreaNamePath;
    }

    public String getHomeProvinceName() {
        return homeProvinceName;
    }

    public String getHomeType() {
        return homeType;
    }

    public String getJob() {
        return job;
    }

    public String getMarried() {
        return married;
    }

    /**
     * Returns the boxed value unchanged, including null, so the caller decides how to treat an
     * absent amount.
     */
    public Integer getModifyAreaGoldCoin() {
        return modifyAreaGoldCoin;
    }

    public String getMyCars() {
        return myCars;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPropertys() {
        return propertys;
    }

    public String getQq() {
        return qq;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getSchool() {
        return school;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public String getSignatureVoice() {
        return signatureVoice;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public String getUserDiploma() {
        return userDiploma;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUserStaLength() {
        return userStaLength;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public String getUserWorship() {
        return userWorship;
    }

    public String getVoiceSignatureUrl() {
        return voiceSignatureUrl;
    }

    public Double getWeight() {
        return weight;
    }

    public String getWx() {
        return wx;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    /**
     * Setters store the argument exactly as given, with no trimming or checking; passing null
     * clears the field.
     */
    public void setAreaIdPath(String areaIdPath) {
        this.areaIdPath = areaIdPath;
    }

    public void setAreaNamePath(String areaNamePath) {
        this.areaNamePath = areaNamePath;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setEducational(String educational) {
        this.educational = educational;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    /**
     * No range check, so zero, negative, NaN or null values are all stored as given and later
     * returned by getHeight.
     */
    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHomeAreaIdPath(String homeAreaIdPath) {
        this.homeAreaIdPath = homeAreaIdPath;
    }

    public void setHomeAreaNamePath(String homeAreaNamePath) {
        this.homeAreaNamePath = homeAreaNamePath;
    }

    public void setHomeProvinceName(String homeProvinceName) {
        this.homeProvinceName = homeProvinceName;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public void setModifyAreaGoldCoin(Integer modifyAreaGoldCoin) {
        this.modifyAreaGoldCoin = modifyAreaGoldCoin;
    }

    public void setMyCars(String myCars) {
        this.myCars = myCars;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPropertys(String propertys) {
        this.propertys = propertys;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public void setSignatureVoice(String signatureVoice) {
        this.signatureVoice = signatureVoice;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public void setUserDiploma(String userDiploma) {
        this.userDiploma = userDiploma;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserStaLength(String userStaLength) {
        this.userStaLength = userStaLength;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public void setUserWorship(String userWorship) {
        this.userWorship = userWorship;
    }

    public void setVoiceSignatureUrl(String voiceSignatureUrl) {
        this.voiceSignatureUrl = voiceSignatureUrl;
    }

    /**
     * Accepts null to clear the weight. Like setHeight it does no bounds checking, and it leaves
     * userWeight untouched.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    /**
     * The last setter, and like the others it only assigns the field.
     */
    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }
}
