/*
 * Adapts the IM SDK's friend-list callback for FriendListActivity. Each friend becomes a
 * ContactItemBean marked as a friend, and its user id goes into a second list at the same index.
 * Both lists are then handed to the activity.
 */
package com.pelvelix.hongyou.ui.activity.news;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

public class FriendListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {

    private final FriendListActivity activity;
    public FriendListCallback(FriendListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(List<V2TIMFriendInfo> timFriends) {
        List<ContactItemBean> contacts= new ArrayList<>();
        List<String> userIds = new ArrayList<>();

        for (V2TIMFriendInfo f : timFriends) {
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.setFriend(true);
            contactItemBean.covertTIMFriend(f);
            contacts.add(contactItemBean);
            userIds.add(f.getUserID());
        }
        FriendListActivity.refreshFriendList(activity, userIds, contacts);
    }

    @Override
    public void onError(int code, String desc) {
        activity.toast("好友列表加载失败");
    }
}
