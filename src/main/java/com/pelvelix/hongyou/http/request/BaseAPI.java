/*
 * Gathers request path strings, message type codes and broadcast names as public static constants,
 * in the form that request classes taking a caller-chosen path, such as BaPathApi and BaListApi,
 * accept. All paths but one start with "/" and carry no host, like the fixed paths in the request
 * classes. The class has no state and no methods.
 */
package com.pelvelix.hongyou.http.request;

import app.config.AppConfig;

/**
 * Only static members, so an instance adds nothing.
 */
public class BaseAPI {

    //胎信IM
    public static final String TENT_IM_SIG = "/im/sig";//IM sig
    //platform
    public static final String URL_PLATFORM_QUICKREPLY_LIST = "/im/fast-msg";//快捷回复消息列表
    /**
     * Every String here except URL_APPVERSION_LAST is a literal constant, so Java copies its value
     * into each class that reads it; editing one means rebuilding those classes as well.
     */
    public static final String URL_PLATFORM_GIFT_LIST = "/lotteryDraw/queryLotteryDraw";
    /**
     * The only entry prefixed with AppConfig.getApiBaseUrl(); that call runs once when BaseAPI is
     * initialized, so this is a full URL and a later change of base URL does not reach it.
     */
    public static final String URL_APPVERSION_LAST = AppConfig.getApiBaseUrl() + "/api/Platform/app/last/version";
    /**
     * Same path that AppVerApi returns from getApi.
     */
    public static final String URL_APP_VERSION = "/appVersion/queryAppVersion";
    public static final String URL_PLATFORM_AD_LIST = "/homePage/banner";//广告列表

    //config
    public static final String URL_CONFIG_PRIZERULEDOC="/api/Config/prizeRuleDoc";//幸运说明
    public static final String URL_CONFIG_SHARE_HTML = "/appUserInfo/bindingFriends";
    public static final String URL_CONFIG_IM = "/api/Config/im";
    public static final String URL_CONFIG_USERSERVICE = "/customer-manage/info";
    //wxappid
    public static final String URL_WX_APPID = "/appUserInfo/getWxInfo";
    //anchor
    public static final String URL_ANCHOR_AUTO_RECOMMEND="/api/Anchor/auto/recommend";
    /**
     * Ends with "/", so text a caller appends becomes the last segment directly;
     * URL_ORDER_CREATE_AREA, URL_USER_CASH_ACCOUNT, URL_USER_APP_TOP, URL_SET_DISTURB,
     * URL_USER_CASH_ACCOUNT_DEL, URL_USERDYNAMIC_PRAISE and URL_HEARTBEAT end the same way.
     */
    public static final String URL_ANCHOR_QUICKMATCH = "/api/Anchor/quickMatch/";
    public static final String URL_ANCHOR_PRICES = "/video/user-recharge";

    //home
    public static final String URL_CATEGORY_LIST = "/homePage/table";

    //order
    public static final String URL_ORDER_CREATE_AREA="/api/Order/create/area/";
    public static final String URL_ORDER_CREATE_CLOCKIN = "/appUserInfo/userSign";
    public static final String URL_ORDER_CREATE_LOTTERY = "/lotteryDraw/startLotteryDraw";
    public static final String URL_ORDER_CREATE_GUARD = "/appUserInfo/seizeGuardians";
    public static final String URL_ORDER_INVITE = "/appUserInfo/inviteFriends";
    public static final String URL_ORDER_EARNINGS = "/goldFlow/invite-income-list";
    public static final String URL_ORDER_STATISTICS = "/goldFlow/invite-income";
    public static final String URL_INVITATION = "/appUserInfo/queryBindingInvitationCode";

    //PayCenter
    public static final String URL_PAYCENTER_TYPES="/api/PayCenter/types";
    /**
     * Sits under the PayCenter heading but uses the "/appUserInfo" prefix, like the order and user
     * paths.
     */
    public static final String URL_GET_IM_USER = "/appUserInfo/queryBatchStealth";

    // 创建语音和视频的广播消息类型
    public static final int VER_TYPE_CALL_VIDEO = 132; //视频类型
    /**
     * Six distinct int codes in all: 112, 130, 132, 134, 135 and 136; as plain ints rather than an
     * enum, a new code that reused one of these could not be told apart from it.
     */
    public static final int VER_TYPE_CALL_VOICE = 134;
    public static final int VER_TYPE_IMG = 136;
    public static final int VER_TYPE_VOICE = 135;
    public static final int VER_TYPE_GIFT = 112;
    public static final  int VER_TYPE_MSG = 130;
    // 胎信vip信息
    public static final String URL_QUERY_USER_VIP = "/appUserInfo/queryObtainVip";
    // vip套餐
    public static final String URL_COSTRANGE_USER_VIP = "/appUserInfo/queryObtainVipPackage";
    //举报消息未读数
    public static final String URL_REPORT_UNRED = "/report-manage/unread-num";
    //标记举报消息全部已读
    public static final String URL_REPORT_RED = "/report-manage/all-read";
    // 清除别人看过我的记录
    public static final String URL_CLEAR_LOOK_NUM = "/appUserInfo/readUserLookMe";
    // 查询金币基值类型
    public static final String URL_COSTRANGE_TEXT_VOICE= "/chargeManage/typeList";

    // 查询金币基值列表
    public static final String URL_COSTRANGE_GOLDCOIN= "/appUserInfo/queryRechargeSpeciesPackage";


    //common
    public static final String URL_COMMON_JOBS = "/api/Common/jobs";
    public static final String URL_COMMON_BLOODS = "/api/Common/bloods";
    public static final String URL_COMMON_CONSTELLATION = "/api/Common/constellation";

    //accost
    public static final String URL_IM_ACCOST = "/im/accost";

    //fast message 个人快捷消息
    public static final String URL_QUICK_MESSAGE_LIST = "/fast-msg/list";//快捷消息列表

    //heartbeat
    public static final String URL_HEARTBEAT = "/api/open/Tencent/mychat/room/heartbeat/";

    //user
    public static final String URL_COSTRANGE_PHONE = "/api/CostRange/contact/phone";
    public static final String URL_COSTRANGE_QQ = "/api/CostRange/contact/qq";
    public static final String URL_COSTRANGE_WX = "/api/CostRange/contact/wx";
    /**
     * Each CostRange path is spelled out in full rather than joined from a shared prefix, so a
     * prefix change means editing every line.
     */
    public static final String URL_COSTRANGE_VIDEO = "/api/CostRange/phone/video";
    public static final String URL_COSTRANGE_VOICE = "/api/CostRange/phone/voice";
    public static final String URL_COSTRANGE_ALBUMS_PHOTO = "/api/CostRange/albums/photo";
    public static final String URL_COSTRANGE_ALBUMS_VIDEO = "/api/CostRange/albums/video";
    public static final String URL_COSTRANGE_USER_CAR = "/api/CostRange/user/car";
    public static final String URL_USER_CLOCKIN_LIST = "/appUserInfo/queryUserSignRecord";
    public static final String URL_USER_INFO = "/info-edit/get-info";
    public static final String URL_USER_LOTTERY_INFO = "/api/User/lottery/info";
    public static final String URL_USER_ACCOUNT = "/api/User/account";
    public static final String URL_USER_CASH_INFO = "/withdraw-crash-record/user-gold";
    public static final String URL_USER_CASH_ACCOUNT = "/user-crash-account/list/";
    public static final String URL_USER_APP_TOP = "/api/User/app/top/";
    public static final String URL_USER_GUARDS = "/api/User/guards";
    public static final String URL_USER_DETAIL = "/appUserInfo/queryUserInfoDetail";
    public static final String URL_USER_GIF = "/appUserInfo/getGiftList";
    public static final String URL_SETING_SETTING_COST = "/api/User/Seting/cost";
    public static final String URL_SET_CHATUP = "/api/User/Seting/chatUp";
    public static final String URL_SET_DISTURB= "/api/User/Seting/set/disturb/";
    public static final String URL_USER_CART_LIST = "/api/User/cart/list";
    public static final String URL_USER_CASH_ACCOUNT_DEL = "/api/User/cash/account/";

    //user dynamic
    public static final String  URL_USERDYNAMIC_LIST= "/dynamic/userDynamic";
    /**
     * The recommend, nearby and focus lists share the "/dynamic" prefix with the list path above;
     * only the last segment differs.
     */
    public static final String  URL_USERDYNAMIC_RECOMMEND= "/dynamic/recommendDynamic";//推荐
    public static final String  URL_USERDYNAMIC_NEARBY= "/dynamic/nearDynamic";//附近
    public static final String  URL_USERDYNAMIC_FOCUS= "/dynamic/likeDynamic";//关注
    public static final String  URL_USERDYNAMIC_PRAISE= "/dynamic/like/";
    public static final String  URL_USERDYNAMIC_TIP= "/api/UserDynamic/tip/0";
    public static final String URL_USERDYNAMIC_APP_DETAIL = "/dynamic/comments";//评论

    public static final String URL_USERDYNAMIC_TIP_NUM = "/dynamic/clean-unread";//清除未读消息


    /**
     * Holds the same path as URL_USERDYNAMIC_LIST, so both names reach one endpoint.
     */
    public static final String URL_USERDYNAMIC_TIP_LIST = "/dynamic/userDynamic";

    //POP
    public static final String URL_SPLASH_POPHTO= "/appVersion/launchPageImage";
    public static final String URL_CHECK_ROOM = "/video/check-room-closed";
    //RESET_BROADCASTS
    public static final String BROADCAST_REFRESH_WX = "BROADCAST_REFRESH_WX";
    /**
     * These broadcast names hold their own identifiers as values and are not paths, unlike the
     * rest of the class.
     */
    public static final String BROADCAST_REFRESH_MESSAGE = "BROADCAST_REFRESH_MESSAGE";

}
