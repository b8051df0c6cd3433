// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): creates, sends, stores and lists C2C messages of the in-process IM.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager im;

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    /** A new message is the logged-in user's own until it is sent or delivered. */
    private V2TIMMessage own(V2TIMMessage message) {
        message.sender = im.getLoginUser();
        message.self = true;
        message.read = true;
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        return own(new V2TIMMessage(new V2TIMTextElem(text), null, null, null));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return own(new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension), null, null));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return own(new V2TIMMessage(null, null, new V2TIMImageElem(imagePath), null));
    }

    /** duration in seconds */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return own(new V2TIMMessage(null, null, null, new V2TIMSoundElem(soundPath, duration)));
    }

    /**
     * Sends a C2C message from the logged-in user to receiver (group messages are not supported). Returns the
     * message id; the callback runs on the main thread.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // groupID, priority and onlineUserOnly are ignored here, so this stub sends only C2C
        // messages and fails when receiver is empty. The real SDK sends to a group when groupID is
        // set.
        String from = im.getLoginUser();
        if (message == null || TextUtils.isEmpty(receiver)) {
            fail(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message or receiver is empty");
        } else if (from == null) {
            fail(message, callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else {
            message.offlinePushInfo = offlinePushInfo;
            im.route(from, receiver, message);
            im.post(() -> {
                if (callback != null) {
                    // Progress is reported once, as 100, just before success. The real SDK reports
                    // upload progress step by step for media messages.
                    callback.onProgress(100);
                    callback.onSuccess(message);
                }
            });
        }
        return message == null ? null : message.getMsgID();
    }

    private void fail(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        im.post(() -> { if (callback != null) callback.onError(code, desc); });
    }

    /** Stores a message in the logged-in user's conversation with userID, as sent by sender, without sending it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (im.getLoginUser() == null || TextUtils.isEmpty(userID)) {
            im.post(() -> { if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in or no userID"); });
            return null;
        }
        im.insertLocal(message, userID, sender);
        im.post(() -> { if (callback != null) callback.onSuccess(message); });
        return message.getMsgID();
    }

    /** Up to count messages with userID older than lastMsg (all if null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (im) {
            V2TIMManager.Conv c = im.conv(userID, false);
            if (c != null) {
                int end = c.messages.size();
                if (lastMsg != null) {
                    for (int i = 0; i < c.messages.size(); i++) {
                        if (c.messages.get(i).getMsgID().equals(lastMsg.getMsgID())) end = i;
                    }
                }
                for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(c.messages.get(i));
            }
        }
        im.post(() -> { if (callback != null) callback.onSuccess(out); });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        im.markRead(userID);
        im.post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !im.advancedListeners.contains(listener)) im.advancedListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.advancedListeners.remove(listener);
    }
}
