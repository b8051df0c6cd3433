/*
 * Carries a user's account and profile data as a mutable Serializable bean. It holds session
 * tokens with their expiry, account and online state, counters such as gold coins, fans and
 * visitors, identity-card details, and descriptive profile text. Each getter returns the stored
 * field as is and each setter overwrites it without checks, so nothing ties related fields
 * together, and numeric codes held in String fields are never parsed here. Primitive fields
 * default to 0 or false, while boxed and String fields default to null, and this decides whether a
 * caller must test for null before use.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

/**
 * None of the fields is transient, so serializing an instance writes every value, including
 * accessToken, refreshToken, imToken, cardId and phone, into the stream. The class declares no
 * serialVersionUID, so changing its fields changes the computed one and breaks reading previously
 * written bytes.
 */
public class UsInfoEntity implements Serializable {

    /**
     * Replacing the token only assigns this field; accessTokenOvertime and expireTime are not
     * updated with it and must be set separately.
     */
    private String accessToken;//:用户的 token
    private String accessTokenOvertime;//:token 过期时间
    /**
     * Boxed, so null means the state was never set, which matches neither listed code; compare
     * with equals rather than == when testing it.
     */
    private Integer accountState;// 账户状态 (0-正常 1-账户锁定)
    private String areaIdPath;//用户现居住地区列表
    private String areaNamePath;//用户现居住地区列表
    private String birthday;//:年
    private String bloodGroup;//:血型
    private String browsingDate;// 浏览过日期
    /**
     * Primitive int, so it reads 0 when never set and cannot express absence. UsDetailEntity
     * stores carType as a String, so moving the value between the two classes needs a conversion.
     */
    private int carType;//:车
    private String cardFrontUrl;//:身份证正面图片
    private String cardId;//:身份证号码
    private String cardName;//:身份证姓名
    /**
     * Held as text, while level below is an Integer, so the two level values cannot be compared
     * without parsing.
     */
    private String consuLevel; //用户消费等级编号
    private String consuLevelName;// 用户消费等级名称
    private String coordinate;//:定位坐标
    /**
     * The accessors are isCustomer() and setCustomer(), so JavaBeans introspection names this
     * property customer, while code that binds by field name sees isCustomer. Being a primitive
     * boolean, it reads false when never set.
     */
    private boolean isCustomer; //是否是副宫灯
    private String nameAuthenticationError;//:	未实名认证原因(实名认证)
    private String coverUrl;
    private Integer level; //用户等级编号
    private String levelName; //用户等级名称
    /**
     * Compared as text, so callers must match the String "0" or "1" exactly; null, padded or other
     * values match neither code.
     */
    private String isRingtones;//:用户铃声  0(不专属)  1(专属)
    private String isConcern;//:用户是否已关注 0(关注) 1(未关注)
    /**
     * Primitive boolean, so a missing value is indistinguishable from not being friends: both read
     * false.
     */
    private boolean friend;//: 是否是朋友：false(0-不是好友，true (1-是好友)
    private String nickName;//:昵称
    /**
     * Defaults to 0 when absent. It is separate from the Long uid, the Integer upUId and the
     * String userId and userNo, and each is set on its own.
     */
    private int id;//:用户 Id
    /**
     * Nullable; code that does arithmetic on the balance must handle null before unboxing.
     */
    private Integer goldCoin;// 用户金币数量
    private String graduationSchool;//:毕业院校
    private String guardUserProfileSpecies;//:自己的守护用户头像路径(全路径)
    private String guardUserProfileUrl;//:用户头像路径(全路径)
    private String headPhoto;//:用户头像
    private String homeAreaName;//:户籍所在区
    private String homeCityName;//:户籍所在城市
    private Integer imFreeNum; //客官免费次数
    private String homeProvinceName;//:户籍所在省
    private String homeType;//:户籍
    private String imToken;
    private Integer latestVisitNum;// 用户最近访客数量
    private String latestVisitUserPhoto;// 用户最近访客头像（后台已处理成字符串）
    /**
     * Independent of the String userOnline; the two can disagree, since setting one never touches
     * the other.
     */
    private Integer  onLineState;// 用户在线状态（0-离线 1-在线）
    private String phone;//:手机号
    private String refreshToken;//:用于重新请求accessToken
    /**
     * An Integer holds at most 2147483647, so whatever time unit this value uses must fit in 32
     * bits.
     */
    private Integer regTime;// 用户注册时间
    /**
     * The list reference is stored and returned as is. Serializing this object also serializes the
     * list and each element, and it throws NotSerializableException if any of them cannot be
     * serialized.
     */
    private List<RoleInfoEntity> roles;//:用户角色数组
    private Integer sex;//:用户性别
    private Integer toDayPrizeNum; // 用户当日抽奖次数
    /**
     * Primitive int, defaulting to 0, whereas userSpecies and userNoSpecies are Strings kept
     * separately.
     */
    private int totalSpecies;//:消费物种
    private String userBirthday;//:用户生日（yyyy-mm-dd）
    private String userConstellation;//:星座
    private String userDescribe;//:情景描述
    private String userDiploma;//:学历
    private String userId;//:用户自定义编号
    private String userMarriage;//:婚否
    private String userNickname;//:用户昵称
    private String userNo;//:用户自定义编号
    private String userOccupation;//:职业
    private Long uid;//:用户 Id（关联用户登陆信息）
    private Integer upUId;
    private String userOnline;//:是否在线
    private String userPhone;//:手机号
    private String userProfile;//:用户头像路径(不全)
    private String userRole;//:用户角色
    private String userSex;//:用户性别
    private String userSpecies;
    private String userStaLength;//:居住时长
    private String userVip;//:是否为vip
    /**
     * Kept as text, so comparing an expiry needs Long.parseLong first, which throws
     * NumberFormatException on a non-numeric value and on null.
     */
    private String userVipOverDate;// 普通会员过期时间（毫秒值）
    private String userWorship;//:崇拜男神/女神
    private String userWeight;//:身高及体重
    private String voiceSignatureUrl;//:用户语音签名地址
    private String yearIncome;//: 年收入
    private String userCallCharacters;
    /**
     * userFans and userFollowers are primitive ints defaulting to 0. They are separate from the
     * boxed fansQty and focusQty below, so a count written to one pair is not seen through the
     * other.
     */
    private int userFans;//:粉丝数
    private int userFollowers;
    private String userCallSpeechSounds;
    private String userCallSpeechDuration;
    private String userCallImage;
    private String userMyGuardUserId;
    private String userMyGuardUserNickname;
    private String userStatus;
    private String userDisturb;
    private String userNoSpecies;


    /**
     * Boxed counts that are null until set, unlike the primitive userFans and userFollowers.
     */
    private Integer  fansQty;
    private Integer  focusQty;

    /**
     * A nullable Long, stored independently of the String accessTokenOvertime; nothing here
     * converts between them.
     */
    private Long    expireTime;

    public Integer getFansQty() {
        return fansQty;
    }

    public void setFansQty(Integer fansQty) {
        this.fansQty = fansQty;
    }

    public Integer getFocusQty() {
        return focusQty;
    }

    public void setFocusQty(Integer focusQty) {
        this.focusQty = focusQty;
    }
    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }


    public String getUserNoSpecies() {
        return userNoSpecies;
    }

    public void setUserNoSpecies(String userNoSpecies) {
        this.userNoSpecies = userNoSpecies;
    }

    public String getUserConstellation() {
        return userConstellation;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessTokenOvertime() {
        return accessTokenOvertime;
    }

    public Integer getAccountState() {
        return accountState;
    }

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

    public String getBrowsingDate() {
        return browsingDate;
    }

    /**
     * Returns a primitive, so callers always get a number, 0 if no value was ever set.
     */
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

    public String getConsuLevelName() {
        return consuLevelName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public String getGuardUserProfileSpecies() {
        return guardUserProfileSpecies;
    }

    public String getGuardUserProfileUrl() {
        return guardUserProfileUrl;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getHomeAreaName() {
        return homeAreaName;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public String getHomeProvinceName() {
        return homeProvinceName;
    }

    public String getHomeType() {
        return homeType;
    }

    public int getId() {
        return id;
    }

    public Integer getImFreeNum() {
        return imFreeNum;
    }

    public String getImToken() {
        return imToken;
    }

    public String getIsConcern() {
        return isConcern;
    }

    public String getIsRingtones() {
        return isRingtones;
    }

    public Integer getLatestVisitNum() {
        return latestVisitNum;
    }

    public String getLatestVisitUserPhoto() {
        return latestVisitUserPhoto;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Returns the field declared a few lines below. Field position in the source has no effect on
     * behavior, since Java resolves fields regardless of declaration order.
     */
    public String getNameAuthentication() {
        return nameAuthentication;
    }

    public String getNameAuthenticationError() {
        return nameAuthenticationError;
    }

    private String  nameAuthentication;//是否实名认证：0(未认证) 1(已认证)

    public String getNickName() {
        return nickName;
    }

    public Integer getOnLineState() {
        return onLineState;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getRegTime() {
        return regTime;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing roles
     * through it changes this entity's contents.
     */
    public List<RoleInfoEntity> getRoles() {
        return roles;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getToDayPrizeNum() {
        return toDayPrizeNum;
    }

    public int getTotalSpecies() {
        return totalSpecies;
    }


    /**
     * May return null; callers needing a primitive long must check first.
     */
    public Long getUid() {
        return uid;
    }

    public Integer getUpUId() {
        return upUId;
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

    public String getUserCallSpeechDuration() {
        return userCallSpeechDuration;
    }

    public String getUserCallSpeechSounds() {
        return userCallSpeechSounds;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public String getUserDiploma() {
        return userDiploma;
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

    public String getUserId() {
        return userId;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public String getUserMyGuardUserId() {
        return userMyGuardUserId;
    }

    public String getUserMyGuardUserNickname() {
        return userMyGuardUserNickname;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public String getUserOnline() {
        return userOnline;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserSpecies() {
        return userSpecies;
    }

    public String getUserStaLength() {
        return userStaLength;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserVip() {
        return userVip;
    }

    public String getUserVipOverDate() {
        return userVipOverDate;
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

    public String getYearIncome() {
        return yearIncome;
    }

    /**
     * Reads the isCustomer field; a boolean getter prefixed with is rather than get, per the
     * JavaBeans convention for primitive booleans.
     */
    public boolean isCustomer() {
        return isCustomer;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenOvertime(String accessTokenOvertime) {
        this.accessTokenOvertime = accessTokenOvertime;
    }

    public void setAccountState(Integer accountState) {
        this.accountState = accountState;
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

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBrowsingDate(String browsingDate) {
        this.browsingDate = browsingDate;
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

    public void setConsuLevelName(String consuLevelName) {
        this.consuLevelName = consuLevelName;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * The parameter is named customer, not isCustomer, so the assignment needs no this. prefix to
     * reach the field.
     */
    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public void setGuardUserProfileSpecies(String guardUserProfileSpecies) {
        this.guardUserProfileSpecies = guardUserProfileSpecies;
    }

    public void setGuardUserProfileUrl(String guardUserProfileUrl) {
        this.guardUserProfileUrl = guardUserProfileUrl;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setHomeAreaName(String homeAreaName) {
        this.homeAreaName = homeAreaName;
    }

    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    public void setHomeProvinceName(String homeProvinceName) {
        this.homeProvinceName = homeProvinceName;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImFreeNum(Integer imFreeNum) {
        this.imFreeNum = imFreeNum;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }

    public void setIsRingtones(String isRingtones) {
        this.isRingtones = isRingtones;
    }

    public void setLatestVisitNum(Integer latestVisitNum) {
        this.latestVisitNum = latestVisitNum;
    }

    public void setLatestVisitUserPhoto(String latestVisitUserPhoto) {
        this.latestVisitUserPhoto = latestVisitUserPhoto;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNameAuthentication(String nameAuthentication) {
        this.nameAuthentication = nameAuthentication;
    }

    public void setNameAuthenticationError(String nameAuthenticationError) {
        this.nameAuthenticationError = nameAuthenticationError;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLineState(Integer onLineState) {
        this.onLineState = onLineState;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegTime(Integer regTime) {
        this.regTime = regTime;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show up
     * here, and null is stored as given.
     */
    public void setRoles(List<RoleInfoEntity> roles) {
        this.roles = roles;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setToDayPrizeNum(Integer toDayPrizeNum) {
        this.toDayPrizeNum = toDayPrizeNum;
    }

    /**
     * Stores any int, including negatives, since no range is enforced.
     */
    public void setTotalSpecies(int totalSpecies) {
        this.totalSpecies = totalSpecies;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUpUId(Integer upUId) {
        this.upUId = upUId;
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

    public void setUserCallSpeechDuration(String userCallSpeechDuration) {
        this.userCallSpeechDuration = userCallSpeechDuration;
    }

    public void setUserCallSpeechSounds(String userCallSpeechSounds) {
        this.userCallSpeechSounds = userCallSpeechSounds;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public void setUserDiploma(String userDiploma) {
        this.userDiploma = userDiploma;
    }

    public void setUserDisturb(String userDisturb) {
        this.userDisturb = userDisturb;
    }

    /**
     * Updates only userFans; fansQty keeps its previous value.
     */
    public void setUserFans(int userFans) {
        this.userFans = userFans;
    }

    public void setUserFollowers(int userFollowers) {
        this.userFollowers = userFollowers;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public void setUserMyGuardUserId(String userMyGuardUserId) {
        this.userMyGuardUserId = userMyGuardUserId;
    }

    public void setUserMyGuardUserNickname(String userMyGuardUserNickname) {
        this.userMyGuardUserNickname = userMyGuardUserNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public void setUserOnline(String userOnline) {
        this.userOnline = userOnline;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserSpecies(String userSpecies) {
        this.userSpecies = userSpecies;
    }

    public void setUserStaLength(String userStaLength) {
        this.userStaLength = userStaLength;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    /**
     * Stores the text unchanged; no check is made that it is numeric.
     */
    public void setUserVipOverDate(String userVipOverDate) {
        this.userVipOverDate = userVipOverDate;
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
     * The last setter, and like the rest it simply assigns the field.
     */
    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

}
