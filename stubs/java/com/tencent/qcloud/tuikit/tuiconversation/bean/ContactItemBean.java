// Stand-in for Tencent TUIKit's contact bean (here under com.tencent.qcloud.tuikit.tuiconversation.bean, where the
// app's copy of the kit has it): one friend of the friend list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

public class ContactItemBean {
    public static final int ITEM_BEAN_TYPE_CONTACT = 1;

    private String id;
    private boolean friend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public int getItemBeanType() {
        return ITEM_BEAN_TYPE_CONTACT;
    }

    /** Takes the friend's user id. */
    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        if (friendInfo != null) id = friendInfo.getUserID();
        return this;
    }
}
