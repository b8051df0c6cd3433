/*
 * Caches the signed-in user's data in preferences through PrefsUtils, and translates profile
 * fields between display labels and numeric code strings. Whole objects such as the login entity,
 * system user, user info, IM config and black list sit under fixed keys. Per-peer flags and
 * timestamps use keys built from the current user id and the other user's id, so each account on
 * the device keeps its own records. Daily flags store today's date joined with the user id and
 * count as set only while that exact string matches. Role and verification checks all read the
 * cached user info.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pelvelix.hongyou.ui.models.entity.ImConEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.RoleInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UserSysEntity;

import app.config.AppConfig;
import json.JsonUtils;

import java.util.List;

public class UserDictUtils {
    //恋爱状态(0-单身 1-恋爱中 2-离异 3-丧偶 4-保密)
    private static final String SYSTEM_USER = "systemUser";
    private static final String USER_INFO = "userInfo";
    private static final String LOGIN_ENTITY = "loginEntity";
    private static final String IM_CONFIG = "imConfig";
    private static final String CLOCK_TODAY = "clockToday";
    private static final String RECOMMENDED_TODAY = "recommendedToday";
    private static final String BLACK_LIST = "blackList";
    private static final String CHAT_UP = "chatUp";

    /**
     * Scans the cached user's roles for type id 25. getUserInfo never returns null, so the null
     * test on the entity never fires, and the other checks guard only the role list.
     */
    public static boolean hasRoleType25() {
        UsInfoEntity entity = UserDictUtils.getUserInfo();
        if (entity != null && entity.getRoles() != null && entity.getRoles().size() > 0) {
            for (RoleInfoEntity infoEntity : entity.getRoles()) {
                // Testing for null first avoids unboxing a missing Integer.
                if (infoEntity.getRoleTypeId() != null && infoEntity.getRoleTypeId() == 25) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one role's type id equals roleTypeId. A null or empty list gives
     * false.
     */
    public static boolean hasRoleTypeIn(List<RoleInfoEntity> roles, Integer roleTypeId) {
        if (roles != null && roles.size() > 0) {
            for (RoleInfoEntity roleInfoEntity : roles) {
                if (roleInfoEntity.getRoleTypeId() != null && roleInfoEntity.getRoleTypeId().equals(roleTypeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps a display label to its code. For example, "离异" gives "2", and decodeLoveStatus("2")
     * gives it back. Empty, null or unknown labels give an empty string.
     */
    public static String encodeLoveStatus(String loveStatus) {
        String status = "";
        if (TextUtils.isEmpty(loveStatus)) return status;
        switch (loveStatus) {
            case "单身":
                status = "0";
                break;
            case "恋爱中":
                status = "1";
                break;
            case "丧偶":
                status = "3";
                break;
            case "离异":
                status = "2";
                break;
            case "保密":
                status = "4";
                break;
        }
        return status;
    }

    /**
     * Inverse of encodeLoveStatus. Empty, null or unknown codes give an empty string.
     */
    public static String decodeLoveStatus(String loveStatus) {
        String status = "";
        if (TextUtils.isEmpty(loveStatus)) return status;
        switch (loveStatus) {
            case "0":
                status = "单身";
                break;
            case "1":
                status = "恋爱中";
                break;
            case "3":
                status = "丧偶";
                break;
            case "2":
                status = "离异";
                break;
            case "4":
                status = "保密";
                break;
        }
        return status;
    }

    /**
     * Each clear method removes one key and leaves the other cached data untouched.
     */
    public static void clearLoginEntity() {
        PrefsUtils.remove(LOGIN_ENTITY);
    }

    public static void clearSystemUser() {
        PrefsUtils.remove(SYSTEM_USER);
    }

    public static void clearUserInfo() {
        PrefsUtils.remove(USER_INFO);
    }

    /**
     * Stored whole under one key shared by all accounts, replacing any earlier list.
     */
    public static void saveBlackList(List<Long> list) {
        PrefsUtils.putObject(BLACK_LIST, list);
    }

    /**
     * The key includes the current user id, so getChatUpInfo reads back only the signed-in user's
     * entry.
     */
    public static void saveChatUpInfo(UsInfoEntity entity) {
        PrefsUtils.putObject(CHAT_UP + AppUtils.getCurrentUserId(), entity);
    }

    /**
     * Stores today's date joined with the user id. isClockedToday compares against this exact
     * string, so the flag lapses when the date changes or another user signs in.
     */
    public static void saveClockToday() {
        PrefsUtils.putObject(CLOCK_TODAY, DateUtils.today() + AppUtils.getCurrentUserId());
    }

    public static void saveImConfig(ImConEntity entity) {
        PrefsUtils.putObject(IM_CONFIG, entity);
    }

    public static void saveLoginEntity(LgEntity entity) {
        PrefsUtils.putObject(LOGIN_ENTITY, entity);
    }

    /**
     * Same scheme as saveClockToday under its own key, read by isRecommendedToday.
     */
    public static void saveRecommendedToday() {
        PrefsUtils.putObject(RECOMMENDED_TODAY, DateUtils.today() + AppUtils.getCurrentUserId());
    }

    /**
     * The key is systemNotice_<current id>_<peer id>. isSystemNoticeShown builds the identical
     * string to read it.
     */
    public static void saveSystemNotice(String userId) {
        PrefsUtils.putValue("systemNotice_" + AppUtils.getCurrentUserId() + "_" + userId, Boolean.TRUE);
    }

    public static void saveSystemUser(UserSysEntity entity) {
        PrefsUtils.putObject(SYSTEM_USER, entity);
    }

    /**
     * Records the current time in epoch milliseconds for this user pair. canAccost measures its
     * six-hour wait from this value.
     */
    public static void saveAccostTime(String userId) {
        PrefsUtils.putValue("accost_" + AppUtils.getCurrentUserId() + "_" + userId, System.currentTimeMillis());
    }

    /**
     * Per-pair timestamp read by canCall for its one-minute gap.
     */
    public static void saveCallTime(String userId) {
        PrefsUtils.putValue("call_" + AppUtils.getCurrentUserId() + "_" + userId, System.currentTimeMillis());
    }

    public static void saveUserInfo(UsInfoEntity entity) {
        PrefsUtils.putObject(USER_INFO, entity);
    }

    /**
     * Purchase labels map to codes 0 to 3, starting at zero, unlike education, living and income,
     * which start at 1. Unknown labels give an empty string.
     */
    public static String encodePurchaseState(String purchaseState) {
        String status = "";
        if (TextUtils.isEmpty(purchaseState)) return status;
        switch (purchaseState) {
            case "暂未购车":
                status = "0";
                break;
            case "已购车(经济型)":
                status = "1";
                break;
            case "已购车(中档)":
                status = "2";
                break;
            case "已购车(豪华型)":
                status = "3";
                break;
        }
        return status;
    }

    public static String decodePurchaseState(String purchaseState) {
        String status = "";
        if (TextUtils.isEmpty(purchaseState)) return status;
        switch (purchaseState) {
            case "0":
                status = "暂未购车";
                break;
            case "1":
                status = "已购车(经济型)";
                break;
            case "2":
                status = "已购车(中档)";
                break;
            case "3":
                status = "已购车(豪华型)";
                break;
        }
        return status;
    }

    /**
     * The nine labels map in order to 1 through 9; for example, "本科" gives "5". Any other text,
     * including a code passed by mistake, gives an empty string.
     */
    public static String encodeEducation(String education) {
        String status = "";
        if (TextUtils.isEmpty(education)) return status;
        switch (education) {
            case "小学":
                status = "1";
                break;
            case "初中":
                status = "2";
                break;
            case "高中":
                status = "3";
                break;
            case "专科":
                status = "4";
                break;
            case "本科":
                status = "5";
                break;
            case "研究生":
                status = "6";
                break;
            case "硕士":
                status = "7";
                break;
            case "博士":
                status = "8";
                break;
            case "博士后":
                status = "9";
                break;
        }
        return status;
    }

    /**
     * Inverse of encodeEducation. Codes outside 1 to 9 give an empty string.
     */
    public static String decodeEducation(String education) {
        String status = "";
        if (TextUtils.isEmpty(education)) return status;
        switch (education) {
            case "1":
                status = "小学";
                break;
            case "2":
                status = "初中";
                break;
            case "3":
                status = "高中";
                break;
            case "4":
                status = "专科";
                break;
            case "5":
                status = "本科";
                break;
            case "6":
                status = "研究生";
                break;
            case "7":
                status = "硕士";
                break;
            case "8":
                status = "博士";
                break;
            case "9":
                status = "博士后";
                break;
        }
        return status;
    }

    /**
     * Read back as a list of Long, the ids saveBlackList stored.
     */
    public static List<Long> getBlackList() {
        return JsonUtils.getInstance().fromJson(PrefsUtils.getRawString(BLACK_LIST), new TypeToken<List<Long>>() {}.getType());
    }

    public static UsInfoEntity getChatUpInfo() {
        return PrefsUtils.getObject(CHAT_UP + AppUtils.getCurrentUserId(), UsInfoEntity.class);
    }

    /**
     * True only when the stored string equals today's date plus the current user id. A missing
     * value gives false, because equals(null) is false.
     */
    public static boolean isClockedToday() {
        String date = PrefsUtils.getObject(CLOCK_TODAY, String.class);
        String compareStr = DateUtils.today() + AppUtils.getCurrentUserId();
        return compareStr.equals(date);
    }

    public static ImConEntity getImConfig() {
        return PrefsUtils.getObject(IM_CONFIG, ImConEntity.class);
    }

    public static LgEntity getLoginEntity() {
        return PrefsUtils.getObject(LOGIN_ENTITY, LgEntity.class);
    }

    public static boolean isRecommendedToday() {
        String date = PrefsUtils.getObject(RECOMMENDED_TODAY, String.class);
        String compareStr = DateUtils.today() + AppUtils.getCurrentUserId();
        return compareStr.equals(date);
    }

    /**
     * Falls back to an empty string when no system user is cached or its id is empty, so this
     * never returns null.
     */
    public static String getUserId() {
        UserSysEntity entity = getSystemUser();
        if (entity != null && !TextUtils.isEmpty(entity.getUserId())) {
            return entity.getUserId();
        }
        return "";
    }

    /**
     * The sign is the lowercase MD5 hex of the secret id, the entity's app secret and the
     * timestamp, joined by "&". The same timestamp must go along with the request for the sign to
     * match. A null entity gives null.
     */
    public static String buildSign(LgEntity entity, long timestamp) {
        if (entity != null) {
            String key = AppConfig.getSecretId() + "&" + entity.getAppSecret() + "&" + timestamp;
            String sign = Md5Util.md5Hex(key, "UTF-8").toLowerCase();
            return sign;
        }
        return null;
    }

    public static String getAdminId() {
        UserSysEntity entity = getSystemUser();
        if (entity != null && !TextUtils.isEmpty(entity.getAdminId())) {
            return entity.getAdminId();
        }
        return "";
    }

    /**
     * A null result from PrefsUtils counts as not shown.
     */
    public static boolean isSystemNoticeShown(String userId) {
        Boolean isShown = PrefsUtils.getBoolean("systemNotice_" + AppUtils.getCurrentUserId() + "_" + userId);
        if (isShown != null) {
            return isShown;
        }
        return false;
    }

    public static UserSysEntity getSystemUser() {
        return PrefsUtils.getObject(SYSTEM_USER, UserSysEntity.class);
    }

    /**
     * Allows a new accost once 6 hours (21,600,000 ms) have passed since saveAccostTime. With no
     * record it always allows. For example, a time saved at 10:00 gives false at 15:59 and true at
     * 16:00.
     */
    public static boolean canAccost(String userId) {
        Long v = PrefsUtils.getLong("accost_" + AppUtils.getCurrentUserId() + "_" + userId);
        if (v != null) {
            return (System.currentTimeMillis() - v) >= 6 * 60 * 60 * 1000;
        }
        return true;
    }

    /**
     * The one-minute gap applies only when isFemaleVerified holds. Any other user, or a pair with
     * no saved time, gets true at once.
     */
    public static boolean canCall(String userId) {
        if (isFemaleVerified()) {
            Long v = PrefsUtils.getLong("call_" + AppUtils.getCurrentUserId() + "_" + userId);
            if (v != null) {
                return (System.currentTimeMillis() - v) >= 60 * 1000;
            }
        }
        return true;
    }

    /**
     * Never returns null: a missing cache yields a new empty UsInfoEntity, though its fields may
     * themselves be null.
     */
    public static UsInfoEntity getUserInfo() {
        UsInfoEntity entity = PrefsUtils.getObject(USER_INFO, UsInfoEntity.class);
        if (entity == null) {
            entity = new UsInfoEntity();
        }
        return entity;
    }

    /**
     * Empty or unknown labels give an empty string, as in the other encoders.
     */
    public static String encodeLiving(String living) {
        // 1-住自己的房子 2-租房自住 3-与人合租 4-住宿舍 5-与父母同住
        String status = "";
        if (TextUtils.isEmpty(living)) return status;
        switch (living) {
            case "住自己的房子":
                status = "1";
                break;
            case "租房自住":
                status = "2";
                break;
            case "与人合租":
                status = "3";
                break;
            case "住宿舍":
                status = "4";
                break;
            case "与父母同住":
                status = "5";
                break;
        }
        return status;
    }

    /**
     * Inverse of encodeLiving. Codes outside 1 to 5 give an empty string.
     */
    public static String decodeLiving(String living) {
        // 1-住自己的房子 2-租房自住 3-与人合租 4-住宿舍 5-与父母同住
        String status = "";
        if (TextUtils.isEmpty(living)) return status;
        switch (living) {
            case "1":
                status = "住自己的房子";
                break;
            case "2":
                status = "租房自住";
                break;
            case "3":
                status = "与人合租";
                break;
            case "4":
                status = "住宿舍";
                break;
            case "5":
                status = "与父母同住";
                break;
        }
        return status;
    }

    /**
     * Only the exact labels listed match, so any other spacing or wording gives an empty string.
     */
    public static String encodeIncome(String income) {
        //收入水平分为 1 - 20万以下  2 - 20万以上  3 - 30万以上  4 - 50万以上  5 - 100万以上
        String status = "";
        if (TextUtils.isEmpty(income)) return status;
        switch (income) {
            case "20万以下":
                status = "1";
                break;
            case "20万以上":
                status = "2";
                break;
            case "30万以上":
                status = "3";
                break;
            case "50万以上":
                status = "4";
                break;
            case "100万以上":
                status = "5";
                break;
        }
        return status;
    }

    /**
     * Inverse of encodeIncome. Codes outside 1 to 5 give an empty string.
     */
    public static String decodeIncome(String income) {
        //收入水平分为 1 - 20万以下  2 - 20万以上  3 - 30万以上  4 - 50万以上  5 - 100万以上
        String status = "";
        if (TextUtils.isEmpty(income)) return status;
        switch (income) {
            case "1":
                status = "20万以下";
                break;
            case "2":
                status = "20万以上";
                break;
            case "3":
                status = "30万以上";
                break;
            case "4":
                status = "50万以上";
                break;
            case "5":
                status = "100万以上";
                break;
        }
        return status;
    }

    /**
     * Reads the cached user and applies the same test as isFemaleVerifiedUser. It is true only
     * when the sex field is "0" and the authentication field is "2".
     */
    public static boolean isFemaleVerified() {
        UsInfoEntity entity = UserDictUtils.getUserInfo();
        if (!TextUtils.isEmpty(entity.getUserSex()) && entity.getUserSex().equals("0")
                && entity.getNameAuthentication().equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * Same test on a given entity instead of the cache. The entity must be non-null, since it is
     * dereferenced directly.
     */
    public static boolean isFemaleVerifiedUser(UsInfoEntity entity) {
        if (!TextUtils.isEmpty(entity.getUserSex()) && entity.getUserSex().equals("0")
                && entity.getNameAuthentication().equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * getUserInfo never returns null, so the call is made on either the cached or an empty entity.
     */
    public static boolean isCustomerUser() {
        UsInfoEntity entity = UserDictUtils.getUserInfo();
        return entity.isCustomer();
    }

    /**
     * Same scan as hasRoleType25, but for type id 40.
     */
    public static boolean hasRoleType40() {
        UsInfoEntity entity = getUserInfo();
        if (entity != null && entity.getRoles() != null && entity.getRoles().size() > 0) {
            for (RoleInfoEntity infoEntity : entity.getRoles()) {
                if (infoEntity.getRoleTypeId() != null && infoEntity.getRoleTypeId() == 40) {
                    return true;
                }
            }
        }
        return false;
    }
}
