// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): public profile of an IM user.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserInfo implements Serializable {
    private final String userID;
    private String nickName;
    private String faceUrl;

    public V2TIMUserInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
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

    void update(String nickName, String faceUrl) {
        if (nickName != null) this.nickName = nickName;
        if (faceUrl != null) this.faceUrl = faceUrl;
    }
}
