// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): an entry of the friend list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    public V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
