// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean): sender details carried in a
// message's offline-push extension (JSON).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
}
