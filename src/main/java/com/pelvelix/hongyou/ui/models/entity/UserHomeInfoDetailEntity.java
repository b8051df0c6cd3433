/*
 * Holds one user's profile details together with a follow flag, a gold-coin count and lists of
 * contacts, roles and related users. The outer class only stores and returns references: nothing
 * is computed, checked or copied, so every getter returns exactly what the matching setter last
 * stored, or null if it was never set. The three static nested DTOs are plain holders in the same
 * style for the profile object and for list elements. The outer class and its nested DTOs
 * implement Serializable, and Java serialization walks into nested fields, so each of them must do
 * so for the whole object to be written.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class UserHomeInfoDetailEntity implements Serializable {

    /**
     * Single nested profile object. It is null until setDetail is called, so code reading
     * getDetail must check for null before reaching its fields.
     */
    private DetailDTO detail;
    /**
     * Boxed Boolean with three states: true, false, or null when absent. Unboxing it into a
     * boolean, for example in an if, throws NullPointerException when it is null. Its accessors
     * are named getFocus and setFocus, not after the field.
     */
    private Boolean isFocus;
    /**
     * Stored by reference. setContacts keeps the caller's list and getContacts hands back that
     * same list, so adding to or clearing it elsewhere also changes this object. Null and an empty
     * list are distinct states.
     */
    private List<ContactsDTO> contacts;
    /**
     * Boxed Integer, so it may be null. Arithmetic on it unboxes the value and throws
     * NullPointerException in that case.
     */
    private Integer currentGoldCoin;
    /**
     * Its element type is declared elsewhere. Like contacts, the list is kept by reference with no
     * copy.
     */
    private List<RoleInfoEntity> roles;
    /**
     * List of UserRelationDTO entries, kept by reference. It may be null when never set, so
     * iterate it only after a null check.
     */
    private List<UserRelationDTO> userRelations;




    public List<ContactsDTO> getContacts() {
        return contacts;
    }

    public Integer getCurrentGoldCoin() {
        return currentGoldCoin;
    }

    public DetailDTO getDetail() {
        return detail;
    }

    public Boolean getFocus() {
        return isFocus;
    }

    public List<RoleInfoEntity> getRoles() {
        return roles;
    }

    public List<UserRelationDTO> getUserRelations() {
        return userRelations;
    }

    public void setContacts(List<ContactsDTO> contacts) {
        this.contacts = contacts;
    }

    public void setCurrentGoldCoin(Integer currentGoldCoin) {
        this.currentGoldCoin = currentGoldCoin;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    /**
     * Assigns straight to isFocus. Passing null returns the flag to its absent state, which
     * getFocus then reports as null.
     */
    public void setFocus(Boolean focus) {
        isFocus = focus;
    }

    public void setRoles(List<RoleInfoEntity> roles) {
        this.roles = roles;
    }

    public void setUserRelations(List<UserRelationDTO> userRelations) {
        this.userRelations = userRelations;
    }

    /**
     * Static nested class, so it can be created with new DetailDTO() without an outer instance.
     * Its fields are independent values: none is derived from another, and no setter validates its
     * input.
     */
    public static class DetailDTO implements Serializable{

        /**
         * areaIdPath and areaNamePath are separate strings with separate setters. Nothing keeps
         * them consistent, so a caller that changes one must also update the other if both are
         * read together.
         */
        private String areaIdPath;
        private String areaNamePath;
        /**
         * Birthday is a plain String. Any date parsing or age computation is left to whoever reads
         * it.
         */
        private String birthday;
        private String bloodType;
        private String constellation;
        private String cover;
        private String educational;
        private String headPhoto;
        /**
         * height, isRealName, onLineState, regTime, sex and weight are boxed Integers and may be
         * null. This class fixes neither their meaning nor their units.
         */
        private Integer height;
        private String hobby;
        private String homeAreaNamePath;
        private Integer isRealName;
        private String job;
        private String levelName;
        private String married;
        private String myCars;
        private String nickName;
        private Integer onLineState;
        private String propertys;
        private Integer regTime;
        private String revenue;
        private String school;
        private Integer sex;
        private String signatureText;
        private String signatureVoice;
        /**
         * uid is a Long while userNo is a String. They are stored independently, with no
         * conversion between them.
         */
        private Long uid;
        private String userNo;
        private Integer weight;

        public String getAreaIdPath() {
            return areaIdPath;
        }

        public String getAreaNamePath() {
            return areaNamePath;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBloodType() {
            return bloodType;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getCover() {
            return cover;
        }

        public String getEducational() {
            return educational;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public Integer getHeight() {
            return height;
        }

        public String getHobby() {
            return hobby;
        }

        public String getHomeAreaNamePath() {
            return homeAreaNamePath;
        }

        public Integer getIsRealName() {
            return isRealName;
        }

        public String getJob() {
            return job;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMarried() {
            return married;
        }

        public String getMyCars() {
            return myCars;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getOnLineState() {
            return onLineState;
        }

        public String getPropertys() {
            return propertys;
        }

        public Integer getRegTime() {
            return regTime;
        }

        public String getRevenue() {
            return revenue;
        }

        public String getSchool() {
            return school;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSignatureText() {
            return signatureText;
        }

        public String getSignatureVoice() {
            return signatureVoice;
        }

        public Long getUid() {
            return uid;
        }

        public String getUserNo() {
            return userNo;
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

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setEducational(String educational) {
            this.educational = educational;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setHomeAreaNamePath(String homeAreaNamePath) {
            this.homeAreaNamePath = homeAreaNamePath;
        }

        public void setIsRealName(Integer isRealName) {
            this.isRealName = isRealName;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMarried(String married) {
            this.married = married;
        }

        public void setMyCars(String myCars) {
            this.myCars = myCars;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOnLineState(Integer onLineState) {
            this.onLineState = onLineState;
        }

        public void setPropertys(String propertys) {
            this.propertys = propertys;
        }

        public void setRegTime(Integer regTime) {
            this.regTime = regTime;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSignatureText(String signatureText) {
            this.signatureText = signatureText;
        }

        public void setSignatureVoice(String signatureVoice) {
            this.signatureVoice = signatureVoice;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }

    /**
     * Static nested holder for one contact entry: an id, a contactType value, the number string
     * and unlockGoldCoin. All of these are nullable boxed or String values.
     */
    public static class ContactsDTO implements Serializable{

        private Integer id;
        private Integer contactType;
        private String number;
        /**
         * Boxed Integer, null when absent. == on two Integer objects compares references, so
         * compare values with equals, or unbox after a null check.
         */
        private Integer unlockGoldCoin;

        public Integer getContactType() {
            return contactType;
        }

        public Integer getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public Integer getUnlockGoldCoin() {
            return unlockGoldCoin;
        }

        public void setContactType(Integer contactType) {
            this.contactType = contactType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setUnlockGoldCoin(Integer unlockGoldCoin) {
            this.unlockGoldCoin = unlockGoldCoin;
        }
    }

    /**
     * Static nested holder for a related user: headPhoto, nickName, score, uid and userNo, each
     * set and read independently.
     */
    public static class UserRelationDTO implements Serializable{

        private String headPhoto;
        private String nickName;
        /**
         * Nullable Integer, so sorting entries by score needs a null-aware comparator.
         */
        private Integer score;
        private Long uid;
        private String userNo;

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getScore() {
            return score;
        }

        public Long getUid() {
            return uid;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
