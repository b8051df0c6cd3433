// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.util): builds message beans on
// V2TIMMessages. Custom messages are built into the bean registered for the "businessID" of their JSON data; the
// app's system notice (user_system_mess -> SysMessageBean) and gift (gift_msg -> CustomGiftMessageBean) are
// registered here.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UnknownMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatMessageBuilder {
    private static final String TAG = "ChatMessageBuilder";
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_BEANS = new HashMap<>();

    static {
        registerCustomMessage("user_system_mess", SysMessageBean.class);
        registerCustomMessage("gift_msg", CustomGiftMessageBean.class);
    }

    public static synchronized void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass) {
        CUSTOM_BEANS.put(businessID, beanClass);
    }

    private static synchronized Class<? extends TUIMessageBean> customBean(String businessID) {
        return CUSTOM_BEANS.get(businessID);
    }

    /** The bean for a message (null for null). */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(businessID(message.getCustomElem().getData()));
                break;
            // Every other element type, such as video or file, becomes an UnknownMessageBean here,
            // whereas TUIKit builds its own message beans for those types.
            default:
                bean = new UnknownMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static String businessID(byte[] data) {
        try {
            JsonElement json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (json.isJsonObject() && json.getAsJsonObject().has("businessID")) {
                return json.getAsJsonObject().get("businessID").getAsString();
            }
        } catch (Exception e) {
            TUIChatLog.w(TAG, "custom data is not JSON: " + e);
        }
        return null;
    }

    private static TUIMessageBean newCustomBean(String businessID) {
        Class<? extends TUIMessageBean> beanClass = businessID == null ? null : customBean(businessID);
        if (beanClass != null) {
            try {
                return beanClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e(TAG, "cannot create " + beanClass + ": " + e);
            }
        }
        return new UnknownMessageBean();
    }

    public static TextMessageBean buildTextMessage(String text) {
        return (TextMessageBean) buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    /** Image from a file:// (or plain path) Uri; other schemes are kept as the Uri string. */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        String path = uri == null ? null : (uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return buildMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /** duration in seconds */
    public static TUIMessageBean buildAudioMessage(String recordPath, int duration) {
        return buildMessage(V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration));
    }
}
