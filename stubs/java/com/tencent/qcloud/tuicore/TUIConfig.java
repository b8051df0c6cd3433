// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.TUIConfig): the logged-in user's nickname and avatar,
// also published as the user's IM profile.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUIConfig {
    private static String selfNickName;
    private static String selfFaceUrl;

    public static void setSelfNickName(String nickName) {
        selfNickName = nickName;
        publish();
    }

    public static void setSelfFaceUrl(String faceUrl) {
        selfFaceUrl = faceUrl;
        publish();
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }

    private static void publish() {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null) V2TIMManager.getInstance().setUserInfo(me, selfNickName, selfFaceUrl);
    }
}
