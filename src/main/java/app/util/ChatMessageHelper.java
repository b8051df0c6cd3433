/*
 * Connects the app's chat screens to the Tencent IM SDK: it sends a message with an offline push
 * payload, broadcasts message refreshes inside the app, and opens the consultation chat screen.
 * sendOfflineMessage first marks the message as needing a typing indicator, then packs sender
 * details into the push extension and hands the underlying V2TIMMessage to the SDK. The SDK's
 * asynchronous callback relays error, progress and success to the caller's IUIKitCallback. The
 * chat openers all end in ConSatActivity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageFeature;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageHelper {
    /**
     * Tag passed to TUIChatLog and to TUIChatUtils error reporting for every send in this class.
     */
    public static final String TAG = "c";

    public static void sendRefreshBroadcast(TUIMessageBean messageBean) {
        Intent intent = new Intent();
        // Receivers must register for this exact action string and read the bean from the msg
        // extra.
        intent.setAction("BROADCAST_REFRESH_MESSAGE");
        intent.putExtra("msg", messageBean);
        YQApplication.getInstance().sendBroadcast(intent);
    }

    public static String sendOfflineMessage(TUIMessageBean info, String id, String nickname, IUIKitCallback<TUIMessageBean> callback) {
        setTypingFeature(info);

        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        // The push extension carries the message's extra text, the sender ID, the caller-supplied
        // nickname and the configured face URL, serialised to JSON by Gson and stored as bytes.
        entity.content = info.getExtra();
        entity.sender = info.getSender();
        entity.nickname = nickname;
        entity.faceUrl = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        containerBean.entity = entity;
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
        // The custom sound and FCM channel are attached only when the general config enables the
        // private ring.
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing()) {
            v2TIMOfflinePushInfo.setAndroidSound("private_ring");
            v2TIMOfflinePushInfo.setAndroidFCMChannelID("fcm_push_channel");
        }
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM");
        V2TIMMessage v2TIMMessage = info.getV2TIMMessage();
        // Unread-count and last-message exclusion are copied from config onto the message here,
        // before sendMessage receives it.
        v2TIMMessage.setExcludedFromUnreadCount(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromUnreadCount());
        v2TIMMessage.setExcludedFromLastMessage(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromLastMessage());
        // id is passed as the receiver user ID with no group, priority 0 and not online-only; the
        // string the SDK returns is handed back at once, while the outcome arrives later through
        // the callback.
        return V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, id, null,
                0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        TUIChatUtils.callbackOnError(callback, TAG, code, desc);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        TUIChatLog.v(TAG, "sendMessage onSuccess:" + v2TIMMessage.getMsgID());
                        // The SDK's copy of the sent message replaces the bean's, then the caller
                        // is told, and only afterwards is the send-success event raised through
                        // TUICore with the chat ID.
                        info.setV2TIMMessage(v2TIMMessage);
                        TUIChatUtils.callbackOnSuccess(callback, info);

                        Map<String, Object> param = new HashMap<>();
                        param.put("chatId", id);
                        TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", param);
                    }

                    @Override
                    public void onProgress(int progress) {
                        TUIChatUtils.callbackOnProgress(callback, progress);
                    }
                });
    }

    public static void setTypingFeature(TUIMessageBean messageBean) {
        MessageFeature feature = new MessageFeature();
        feature.setNeedTyping(1);
        messageBean.setMessageTypingFeature(feature);
    }

    public static void onStatusIgnored(String s) {
    }

    public static void onEventIgnored(String event) {
    }

    public static String getTag() {
        return TAG;
    }

    public static void openConsultation(Context context, ConversationInfo conversationInfo) {
        ConSatActivity.startChatFromConversation(context, conversationInfo);
    }

    public static void openChatWithUser(Context context, String fromUserId) {
        // Looks the user up in the application's IM user cache; when absent, nothing opens.
        ImUsEntity userEntity = YQApplication.getInstance().getImUser(fromUserId);
        if (userEntity != null) {
            ConSatActivity.startChat(context, fromUserId, userEntity.getUserNickname(), userEntity.getUserProfile());
        }
    }

    public static void openChat(Context context, String id, String name, String face) {
        ConSatActivity.startChat(context, id, name, face);
    }

}
