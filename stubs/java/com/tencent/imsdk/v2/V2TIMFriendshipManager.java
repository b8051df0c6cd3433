// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): friend list of the logged-in user in the in-process IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    private final V2TIMManager im;

    V2TIMFriendshipManager(V2TIMManager im) {
        this.im = im;
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = im.getLoginUser();
        if (me == null) {
            im.post(() -> { if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"); });
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (im) {
            for (String id : im.friendsOf(me)) list.add(new V2TIMFriendInfo(id));
        }
        im.post(() -> { if (callback != null) callback.onSuccess(list); });
    }

    /** Stand-in entry: makes the logged-in user and userID friends of each other. */
    public void addFriendLocally(String userID) {
        String me = im.getLoginUser();
        if (me == null || userID == null) return;
        synchronized (im) {
            im.friendsOf(me).add(userID);
            im.friendsOf(userID).add(me);
        }
    }
}
