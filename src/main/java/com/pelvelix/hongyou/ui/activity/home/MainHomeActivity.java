package com.pelvelix.hongyou.ui.activity.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import common.AppVersionUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityMainYqBinding;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.AppVerApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BlaListAllApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.pagerbottomtabstrip.item.NormalItemView;
import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.activity.main.CloInActivity;
import com.pelvelix.hongyou.ui.fragment.DynaFragment;
import com.pelvelix.hongyou.ui.fragment.HomeMainFragment;
import com.pelvelix.hongyou.ui.fragment.LuckFragment;
import com.pelvelix.hongyou.ui.fragment.MineFragment;
import com.pelvelix.hongyou.ui.fragment.NeListFragment;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.pelvelix.hongyou.ui.models.entity.SigKeyInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UserSysEntity;
import com.pelvelix.hongyou.ui.models.entity.VersionModel;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import app.notify.NotificationCenter;
import app.call.IncomingCallToast;
import app.util.AppUtils;
import app.util.CacheUtils;
import app.util.ChatMessageHelper;
import app.util.PrefsUtils;
import app.util.SystemUtils;
import app.util.UserDictUtils;

import d4.DataLoadable;

import dialog.TipDialogManager;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;

import sysmsg.SysMessageHandler;

import manager.AccountManager;
import manager.BadgeManager;

import com.pelvelix.hongyou.pagerbottomtabstrip.BottomTabController;

import com.pelvelix.hongyou.pagerbottomtabstrip.listener.TabSelectListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

import session.ChatSessionManager;

import json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainHomeActivity extends BaseContActivity<ActivityMainYqBinding> implements NotificationCenter.EventListener {

    public V2TIMConversationListener conversationListener;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public IncomingCallToast floatWindowManager;
    public BottomTabController bottomTabBar;
    public List<Fragment> fragments;
    /**
     * This screen, as the request listeners here and RoomCheckCallback/CallPermissionCallback name it.
     */
    public final MainHomeActivity activity = this;

    private void loadImSignature() {
        EasyHttp.post(this).api(new BaPathApi("/im/sig"))
                .request(new HttpListenerYQImpl<HttpModel<SigKeyInfoEntity>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<SigKeyInfoEntity> result) {
                        doLoginIm(result.getData().getAppKey(), result.getData().getUserSig());
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainHomeActivity.class));
    }

    public void doLoginIm(String appKey, String userSig) {
        if (UserDictUtils.getLoginEntity() == null) {
            AppUtils.logoutUser();
            return;
        }
        TUILogin.login(getApplicationContext(), Integer.parseInt(appKey), String.valueOf(UserDictUtils.getLoginEntity().getId()), userSig, new TUICallback() {
            @Override
            public void onError(int i, String s) {
                doLoginIm(appKey, userSig);
            }

            @Override
            public void onSuccess() {
                try {
                    TUIConfig.setSelfNickName(UserDictUtils.getUserInfo().getNickName());
                    TUIConfig.setSelfFaceUrl(UserDictUtils.getUserInfo().getUserProfile());
                } catch (Exception e) {
                }
                loadConversations();
            }
        });
        if (conversationListener == null) {
            // 会话监听器
            conversationListener = new V2TIMConversationListener() {
                // 服务端同步未读数之后，会触发此回调
                @Override
                public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                    Log.i("imsdk", "onTotalUnreadMessageCountChanged " + totalUnreadCount);
                    updateUnreadCount(totalUnreadCount);
                }

                // 会话信息发生变化时回调
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    Log.i("imsdk", "onConversationChanged");
                    String selfId = UserDictUtils.getUserId();
                    String serviceId = UserDictUtils.getAdminId();
                    for (V2TIMConversation conversation : conversationList) {
                        if (("c2c_" + serviceId).equals(conversation.getConversationID())) {
                            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversation.getConversationID(), 0, 0, null);
                        }else{
                            if (("c2c_" + selfId).equals(conversation.getConversationID())) {
                                //显示总共消息
                                int index = fragments.size() - 2;
                                Fragment fragment = fragments.get(index);
                                if (fragment != null) {
                                    NeListFragment messageFragment = (NeListFragment) fragment;
                                    messageFragment.updateTotalBadge(conversation.getUnreadCount());
                                }
                            }
                        }
                    }
                }

                // 接收到新的会话时，将回调新的会话信息
                @Override
                public void onNewConversation(List<V2TIMConversation> conversationList) {
                    Log.i("imsdk", "onNewConversation");
                    //获取用户 不影响其他流程
                    List<String> userIdList = new ArrayList<>();
                    for (V2TIMConversation item : conversationList) {
                        userIdList.add(item.getUserID());
                    }
                    loadUserInfoList(userIdList);
                }

                // 从服务器同步会话资料发生错误时，将回调该错误
                @Override
                public void onSyncServerFailed() {
                    Log.i("imsdk", "onSyncServerFailed");
                }

                // 从服务器同步结束之后，将会回调该消息
                @Override
                public void onSyncServerFinish() {
                    Log.i("imsdk", "onSyncServerFinish");
                }

                // 开始从服务器同步会话资料时，将会回调该消息
                @Override
                public void onSyncServerStart() {
                    Log.i("imsdk", "onSyncServerStart");
                }
            };
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        }

        if (advancedMsgListener == null) {
            // 消息变更监听器
            advancedMsgListener = new V2TIMAdvancedMsgListener() {
                // 接收到新消息
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    super.onRecvNewMessage(msg);
                    if (msg.getTextElem() != null || msg.getImageElem() != null || msg.getSoundElem() != null) {
                        BadgeManager.getInstance().refreshBadge();
                    } else if (msg.getCustomElem() != null) {
                        byte[] data = msg.getCustomElem().getData();
                        String jsonString = new String(data);
                        // 1. 尝试解析系统消息
                        SysMessage sysMessage = JsonUtils.fromJson(jsonString, SysMessage.class);
                        if (sysMessage != null && !TextUtils.isEmpty(sysMessage.getTypeId())) {
                            List<Long> balckList = UserDictUtils.getBlackList();
                            if (balckList != null && balckList.size() > 0) {
                                if (balckList.stream().anyMatch(blackId -> String.valueOf(blackId).equals(sysMessage.getId()))) {
                                    return;
                                }
                            }
                            //封号消息要特殊处理
                            String typeId = sysMessage.getTypeId();
                            switch (typeId) {
                                case "1":
                                    Activity currentActivity = AccountManager.getInstance().getTopActivity();
                                    if (currentActivity != null && !currentActivity.isFinishing()) {
                                        SysMessageHandler.getInstance().handleSysMessage(currentActivity, sysMessage);
                                    }
                                    break;
                                case "2":
                                    try {
                                        if (!TextUtils.isEmpty(sysMessage.getSendMegDate())) {
                                            if (DateTimeUtil.dateDiffIm(sysMessage.getSendMegDate()) <= 2) {
                                                PrefsUtils.putString("SysMessage", jsonString);
                                                // 2. 检查房间状态
                                                checkRoomAndCall(sysMessage.getMesg(), sysMessage);
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    break;
                                case "3":
                                    try {
                                        AccountManager.getInstance().finishActivity(ChannelVideoActivity.class);
                                        AccountManager.getInstance().finishActivity(ChannelAudioActivity.class);
                                    } catch (Exception e) {
                                    }
                                    try {
                                        if (floatWindowManager != null) {
                                            floatWindowManager.scheduleDismiss();
                                        }
                                    } catch (Exception e) {
                                    }
                                    try {
                                        TextMessageBean sysBean = ChatMessageBuilder.buildTextMessage(sysMessage.getMesg());
                                        sysBean.setStatus(2);
                                        sysBean.isSelf();
                                        sysBean.setExtra(sysMessage.getMesg());
                                        V2TIMMessage v2ToMsg = sysBean.getV2TIMMessage();
                                        v2ToMsg.setExcludedFromUnreadCount(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromUnreadCount());
                                        v2ToMsg.setExcludedFromLastMessage(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromLastMessage());
                                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2ToMsg,
                                                sysMessage.getId(),
                                                AppUtils.getCurrentUserId() + "",
                                                new V2TIMValueCallback<V2TIMMessage>() {
                                                    @Override
                                                    public void onSuccess(V2TIMMessage message) {
                                                        ChatMessageHelper.sendRefreshBroadcast(sysBean);
                                                    }

                                                    @Override
                                                    public void onError(int code, String desc) {
                                                    }
                                                });
                                    } catch (Exception e) {
                                    }
                                    break;
                                case "5":
                                    if (!TextUtils.isEmpty(sysMessage.getMesg())) {
                                        PrefsUtils.putString("UnreadNotity", sysMessage.getMesg());
                                        for (int i = 0; i < fragments.size(); i++) {
                                            Fragment fragment = fragments.get(i);
                                            if (fragment != null && fragment instanceof DynaFragment) {
                                                DynaFragment dynamicFragment = (DynaFragment) fragment;
                                                dynamicFragment.updateUnreadBadge(sysMessage.getMesg()); // 直接更新动态fragment
                                            }
                                        }
                                    }
                                    //刷新徽标
                                    BadgeManager.getInstance().refreshBadge();
                                    break;
                                case "6":
                                    if (!TextUtils.isEmpty(sysMessage.getSendMegDate())) {
                                        if (!DateTimeUtil.dateCompare(sysMessage.getSendMegDate())) {
                                            TipDialogManager.getInstance().showTip(MainHomeActivity.this, "您已被封禁", sysMessage.getMesg());
                                        }
                                    }
                                    break;
                                case "7":
                                    if (!TextUtils.isEmpty(sysMessage.getMesg())) {
                                        PrefsUtils.putString("UnreadSystem", sysMessage.getMesg());
                                        for (int i = 0; i < fragments.size(); i++) {
                                            Fragment fragment = fragments.get(i);
                                            if (fragment != null && fragment instanceof NeListFragment) {
                                                NeListFragment messageFragment = (NeListFragment) fragment;
                                                messageFragment.updateUnreadBadge(sysMessage.getMesg());
                                            }
                                        }
                                    }
                                    //刷新徽标
                                    BadgeManager.getInstance().refreshBadge();
                                    break;
                                default:
                                    //刷新徽标
                                    BadgeManager.getInstance().refreshBadge();
                                    break;
                            }
                            return;
                        } else {
                            try {
                                if (!sysMessage.getTypeId().equals("3")) {
                                    if (!sysMessage.getTypeId().equals("2")) {
                                        //刷新徽标
                                        BadgeManager.getInstance().refreshBadge();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        // 3. 尝试解析礼物消息
                        CustomGiftMessage giftMessage = JsonUtils.getInstance().fromJson(jsonString, CustomGiftMessage.class);
                        if (giftMessage != null && !TextUtils.isEmpty(giftMessage.getAnimationUrl())) {
                            if ("gift_msg".equals(giftMessage.getBusinessID())) {
                                playSvga(giftMessage.getAnimationUrl());
                                BadgeManager.getInstance().refreshBadge();
                            }
                        }
                    }
                }
            };
            V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        }
    }

    @Override
    public void onEvent(int id, Object... args) {
        if (id == NotificationCenter.FIFTH_EVENT_CODE) {
            // 刷新“我的”页面
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment != null) {
                ((MineFragment) fragment).refreshData();
            }
        } else if (id == NotificationCenter.THIRD_EVENT_CODE) {
            loadMessageList();
        }
    }

    /**
     * 检查房间是否关闭
     */
    public final void checkRoomAndCall(String channel, SysMessage message) {
        EasyHttp.post(this).api(new BaPathApi("/video/check-room-closed").setParm(channel))
                .request(new RoomCheckCallback(this, activity, false, message));
    }

    @Override
    public ActivityMainYqBinding createViewBinding() {
        return ActivityMainYqBinding.inflate(getLayoutInflater());
    }

    public void loadMessageList() {
        EasyHttp.post(this)
                .api(new BlaListAllApi(1, 900))
                .request(new HttpListenerYQImpl<HttpListModel<HomeMessListEntity>>(activity, false) {
                    @Override
                    public void onSucceed(HttpListModel<HomeMessListEntity> result) {
                        if (result.getData() != null) {
                            if (result.getData().getRecord() != null) {
                                List<Long> balckList = new ArrayList<>();
                                for (HomeMessListEntity item : result.getData().getRecord()) {
                                    balckList.add(Long.valueOf(item.getId()));
                                }
                                UserDictUtils.saveBlackList(balckList);
                            }
                        }
                    }
                });
    }

    public void loadCustomerInfo() {
        EasyHttp.post(this)
                .api(new BaPathApi("/customer-manage/info"))
                .request(new HttpListenerYQImpl<HttpModel<UserSysEntity>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<UserSysEntity> result) {
                        UserSysEntity sysEntity = result.getData();
                        UserDictUtils.saveSystemUser(sysEntity);
                        List<String> userIdList = new ArrayList<>();
                        userIdList.add(sysEntity.getUserId());
                        loadUserInfoList(userIdList);
                    }
                });
    }

    public final void loadUserInfoList(List<String> userIdList) {
        Map<String, ImUsEntity> imUsers = ((YQApplication) activity.getApplication()).getImUsers();
        List<Integer> downloadUserIds = new ArrayList<>();
        for (String userId : userIdList) {
            if (!imUsers.containsKey(userId)) {
                try {
                    int userIdInt = Integer.valueOf(userId);
                    downloadUserIds.add(userIdInt);
                } catch (Exception e) {
                }
            }
        }
        if (!imUsers.containsKey(AppUtils.getCurrentUserId())) {
            int userIdSelf = AppUtils.getCurrentUserId();
            downloadUserIds.add(userIdSelf);
        }
        if (downloadUserIds.size() == 0) return;
        EasyHttp.post(activity)
                .api(new BaPathApi("/appUserInfo/queryBatchStealth", downloadUserIds))
                .request(new HttpListenerYQImpl<HttpModel<List<ImUsEntity>>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<ImUsEntity>> result) {
                        List<ImUsEntity> userInfoList = result.getData();
                        if (userInfoList == null || userInfoList.size() == 0) {
                            return;
                        }
                        for (ImUsEntity item : userInfoList) {
                            imUsers.put(item.getId(), item);
                        }
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            if (fragment != null && fragment instanceof NeListFragment) {
                                NeListFragment messageFragment = (NeListFragment) fragment;
                                messageFragment.refreshCurrentConversation();
                            }
                        }
                    }
                });
    }

    /**
     * 检测版本
     */
    public final void checkAppVersion() {
        EasyHttp.post(activity)
                .api(new AppVerApi())
                .request(new HttpListenerYQImpl<HttpModel<VersionModel>>(activity, false) {

                    @Override
                    public void onSucceed(HttpModel<VersionModel> result) {
                        if (!AppVersionUtils.isLatestVersion(MainHomeActivity.this.activity, result.getData().getAppVersionStr())) {
                            requestStoragePermission();
                        }
                        PrefsUtils.putString("serviceEmil", result.getData().getServiceEmil());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("获取版本信息失败");
                    }
                });
    }

    public final void initBottomTabs() {
        if (AppUtils.isOppo()) {
            NormalItemView homeTab = new NormalItemView(this);
            homeTab.setIconsAndTitle(R.mipmap.icon_sy_1, R.mipmap.icon_sy_yq, "首页");
            homeTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            homeTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView dynamicTab = new NormalItemView(this);
            dynamicTab.setIconsAndTitle(R.mipmap.icon_dt_1_yq, R.mipmap.icon_dt_yq, "动态");
            dynamicTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            dynamicTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView messageTab = new NormalItemView(this);
            messageTab.setIconsAndTitle(R.mipmap.icon_xx_1, R.mipmap.icon_xx_yq, "消息");
            messageTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            messageTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView myTab = new NormalItemView(this);
            myTab.setIconsAndTitle(R.mipmap.icon_wd_1, R.mipmap.icon_wd_yq, "我的");
            myTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            myTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            bottomTabBar = binding.bottomTab
                    .builder()
                    .addItem(homeTab)
                    .addItem(dynamicTab)
                    .addItem(messageTab)
                    .addItem(myTab)
                    .build();
        } else {
            NormalItemView homeTab = new NormalItemView(this);
            homeTab.setIconsAndTitle(R.mipmap.icon_sy_1, R.mipmap.icon_sy_yq, "首页");
            homeTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            homeTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView dynamicTab = new NormalItemView(this);
            dynamicTab.setIconsAndTitle(R.mipmap.icon_dt_1_yq, R.mipmap.icon_dt_yq, "动态");
            dynamicTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            dynamicTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView lotteryTab = new NormalItemView(this);
            lotteryTab.setIconsAndTitle(R.mipmap.icon_cj_1_yq, R.mipmap.icon_cj_yq, "抽奖");
            lotteryTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            lotteryTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView messageTab = new NormalItemView(this);
            messageTab.setIconsAndTitle(R.mipmap.icon_xx_1, R.mipmap.icon_xx_yq, "消息");
            messageTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            messageTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            NormalItemView myTab = new NormalItemView(this);
            myTab.setIconsAndTitle(R.mipmap.icon_wd_1, R.mipmap.icon_wd_yq, "我的");
            myTab.setTextCheckedColor(getResources().getColor(R.color.common_bottom_item));
            myTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.black));

            bottomTabBar = binding.bottomTab
                    .builder()
                    .addItem(homeTab)
                    .addItem(dynamicTab)
                    .addItem(lotteryTab)
                    .addItem(messageTab)
                    .addItem(myTab)
                    .build();
        }
        bottomTabBar.setupWithViewPager(binding.viewPager);
        bottomTabBar.addTabSelectListener(new TabSelectListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof DataLoadable) {
                    ((DataLoadable) fragments.get(index)).refreshData();
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    @Override
    public void initData() {
        loadImSignature();
        loadCustomerInfo();
        loadMessageList();
        if (!UserDictUtils.isClockedToday()) {
            CloInActivity.start(activity);
        }
        ChatSessionManager.init(activity);

        LgConfEntity loginConfig = AppUtils.getLoginConfig();
        if (loginConfig == null || TextUtils.isEmpty(loginConfig.getWxAppId())) {
            LgConfEntity configEntity = new LgConfEntity();
            EasyHttp.post(this)
                    .api(new BaPathApi("/appUserInfo/getWxInfo"))
                    .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                        @Override
                        public void onSucceed(HttpModel<String> result) {
                            configEntity.setWxAppId(result.getData());
                            AppUtils.saveLoginConfig(configEntity);
                        }
                    });
        }

        String latitude = PrefsUtils.getRawString("latitude");
        String longitude = PrefsUtils.getRawString("longitude");
        EasyConfig.getInstance().addHeader("Mac", SystemUtils.getAndroidId(this));
        EasyConfig.getInstance().addHeader("Device-Name", SystemUtils.getDeviceName());
        EasyConfig.getInstance().addHeader("App-Version", AppVersionUtils.getVersionName(this));
        EasyConfig.getInstance().addHeader("Lon", longitude);
        EasyConfig.getInstance().addHeader("Lat", latitude);
        floatWindowManager = new IncomingCallToast(this, this);
        try {
            CacheUtils.clearAllCache(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void initView() {
        initBottomTabs();
        initViewPager();
        checkAppVersion();
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.SECOND_EVENT_CODE);
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.THIRD_EVENT_CODE);
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIFTH_EVENT_CODE);
        try {
            AccountManager.getInstance().finishActivity(FastLgActivity.class);
        } catch (Exception e) {
        }
    }

    public final void initViewPager() {
        binding.viewPager.setOffscreenPageLimit(6);
        fragments = new ArrayList<>();
        fragments.add(HomeMainFragment.newInstance());
        fragments.add(DynaFragment.newInstance());
        if (!AppUtils.isOppo()) {
            fragments.add(LuckFragment.newInstance());
        }
        fragments.add(NeListFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }

    public final boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public void loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> retList = result.getConversationList();
                //获取用户 不影响其他流程
                List<String> userIdList = new ArrayList<>();
                for (V2TIMConversation item : retList) {
                    userIdList.add(item.getUserID());
                }
                loadUserInfoList(userIdList);
            }
        });
    }

    public void requestStoragePermission() {
        if (activity != null && !activity.isFinishing()) {
            XXPermissions.with(activity)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            if (all) {
                                AppVersionUtils.initStorageDirs(MainHomeActivity.this.activity);
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            if (never) {
                                try {
                                    XXPermissions.startPermissionActivity(MainHomeActivity.this, denied);
                                } catch (Exception e) {
                                }
                            } else {
                                ToastUtils.show("获取权限失败");
                            }
                        }
                    });
        }
    }

    //刷新徽标
    public void updateUnreadBadge() {
        int index = fragments.size() - 2;
        Fragment fragment = fragments.get(index);
        if (fragment != null) {
            NeListFragment messageFragment = (NeListFragment) fragment;
            int unreadCount = messageFragment.getUnreadTotal();
            // 更新底部导航栏的消息角标
            if (unreadCount > 0) {
                bottomTabBar.setMessageNumber(index, unreadCount);
                bottomTabBar.setHasMessage(index, true);
            } else {
                bottomTabBar.setMessageNumber(index, 0);
                bottomTabBar.setHasMessage(index, false);
            }
        }
    }

    public void updateUnreadCount(long totalUnreadCount) {
        String unreadNotity = PrefsUtils.getRawString("UnreadNotity");
        int unreadCount = (int) totalUnreadCount;
        if (!TextUtils.isEmpty(unreadNotity)) {
            if (Integer.valueOf(unreadNotity) > 0) {
                unreadCount = Integer.parseInt(unreadNotity) + unreadCount;
            }
        }
        int index = fragments.size() - 2;
        Fragment fragment = fragments.get(index);
        if (fragment != null) {
            NeListFragment messageFragment = (NeListFragment) fragment;
            messageFragment.setExtraUnreadCount(unreadCount);
        }
        updateUnreadBadge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.SECOND_EVENT_CODE);
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.THIRD_EVENT_CODE);
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIFTH_EVENT_CODE);
    }

    public final void handleCallInvitation(SysMessage message) {
        if (!Settings.canDrawOverlays(activity)) {
            if (isAppInForeground(this) && floatWindowManager != null) {
                //刷新徽标
                BadgeManager.getInstance().refreshBadge();
            }
            XXPermissions.with(this)
                    .permission("android.permission.SYSTEM_ALERT_WINDOW")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            if (all) {
                                try {
                                    floatWindowManager.display();
                                    floatWindowManager.show(message);
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(MainHomeActivity.this.activity, denied);
                            } else {
                                ToastUtils.show("获取权限失败");
                            }
                        }
                    });
        } else {
            try {
                floatWindowManager.display();
                floatWindowManager.show(message);
            } catch (Exception e) {
                fallbackCall(message);
            }
        }
    }

    /**
     * When the floating incoming-call window can't be shown, opens the answering call screen
     * directly (room type "2" = video, otherwise voice).
     */
    public final void fallbackCall(SysMessage message) {
        Intent callIntent = new Intent(this, "2".equals(message.getRoomType()) ? ChannelVideoActivity.class : ChannelAudioActivity.class);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        callIntent.putExtra("callType", "Called");
        callIntent.putExtra("mTargetId", message.getId());
        callIntent.putExtra("token", message.getToken());
        callIntent.putExtra("userProfile", message.getUserProfile());
        callIntent.putExtra("userNickname", message.getUserNickname());
        callIntent.putExtra("channelName", message.getMesg());
        startActivity(callIntent);
    }
}
