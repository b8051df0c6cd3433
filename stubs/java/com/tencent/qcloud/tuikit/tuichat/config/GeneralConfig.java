// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.config): general chat settings.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuicore.TUIConfig;

public class GeneralConfig {
    private String userFaceUrl;
    private boolean androidPrivateRing;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    /** The configured avatar, else the logged-in user's avatar from TUIConfig. */
    public String getUserFaceUrl() {
        return userFaceUrl != null ? userFaceUrl : TUIConfig.getSelfFaceUrl();
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public boolean isAndroidPrivateRing() {
        return androidPrivateRing;
    }

    public void setAndroidPrivateRing(boolean androidPrivateRing) {
        this.androidPrivateRing = androidPrivateRing;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }
}
