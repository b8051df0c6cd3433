// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a C2C message held by the in-process IM (V2TIMManager).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private static long seq;

    String msgID;
    String sender;
    /** The other user of the C2C conversation the message belongs to (receiver when sent, sender when received). */
    String userID;
    String nickName;
    String faceUrl;
    long timestamp;
    boolean self;
    boolean read;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    V2TIMOfflinePushInfo offlinePushInfo;
    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final V2TIMImageElem imageElem;
    private final V2TIMSoundElem soundElem;

    V2TIMMessage(V2TIMTextElem text, V2TIMCustomElem custom, V2TIMImageElem image, V2TIMSoundElem sound) {
        synchronized (V2TIMMessage.class) {
            msgID = "msg-" + (++seq);
        }
        timestamp = System.currentTimeMillis() / 1000;
        textElem = text;
        customElem = custom;
        imageElem = image;
        soundElem = sound;
        elemType = text != null ? V2TIM_ELEM_TYPE_TEXT : custom != null ? V2TIM_ELEM_TYPE_CUSTOM
                : image != null ? V2TIM_ELEM_TYPE_IMAGE : sound != null ? V2TIM_ELEM_TYPE_SOUND : V2TIM_ELEM_TYPE_NONE;
    }

    /** Copy kept in another user's store: same id and content, fields set by the caller. */
    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage(textElem, customElem, imageElem, soundElem);
        m.msgID = msgID;
        m.sender = sender;
        m.userID = userID;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.timestamp = timestamp;
        m.status = status;
        m.excludedFromUnreadCount = excludedFromUnreadCount;
        m.excludedFromLastMessage = excludedFromLastMessage;
        m.offlinePushInfo = offlinePushInfo;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        this.excludedFromUnreadCount = excluded;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
    }
}
