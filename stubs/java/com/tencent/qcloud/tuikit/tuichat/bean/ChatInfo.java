// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean): what a chat page shows (peer
// id, title, draft, avatars); faceUrl is the own avatar, faceFriendUrl the peer's (the app's addition).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private int type = TYPE_C2C;
    private String id;
    private String chatName;
    private DraftInfo draft;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private List atInfoList;
    private String faceUrl;
    private String faceFriendUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public List getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List atInfoList) {
        this.atInfoList = atInfoList;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceFriendUrl() {
        return faceFriendUrl;
    }

    public void setFaceFriendUrl(String faceFriendUrl) {
        this.faceFriendUrl = faceFriendUrl;
    }

    @Override
    public String toString() {
        return "ChatInfo{type=" + type + ", id='" + id + "', chatName='" + chatName + "'}";
    }
}
