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

    /** Stand-in entry for the app's backend, which keeps the IM friend lists: makes a and b friends of each other, or no more. */
    public void setFriends(String a, String b, boolean friends) {
        synchronized (im) {
            if (friends) {
                im.friendsOf(a).add(b);
                im.friendsOf(b).add(a);
            } else {
                im.friendsOf(a).remove(b);
                im.friendsOf(b).remove(a);
            }
        }
    }
}
