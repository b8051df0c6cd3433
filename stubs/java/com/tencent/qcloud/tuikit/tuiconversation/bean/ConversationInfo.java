// Stand-in for Tencent TUIKit's conversation module (com.tencent.qcloud.tuikit.tuiconversation.bean): one row of a
// conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only id, conversation id, group and friend flags, title and icons are kept; TUIKit's
 * ConversationInfo also carries state such as the unread count, the last message and pinning.
 */
public class ConversationInfo implements Serializable {
    private String id;
    private String conversationId;
    private boolean group;
    private boolean friend;
    private String title;
    private String iconPath;
    private List<Object> iconUrlList = new ArrayList<>();

    /** The other user's id (C2C) or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Avatar URL; setting it also makes it the first icon URL. */
    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
        iconUrlList = new ArrayList<>();
        if (iconPath != null) iconUrlList.add(iconPath);
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }
}
