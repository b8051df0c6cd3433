// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean): per-message feature flags.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class MessageFeature implements Serializable {
    private int needTyping;

    public int getNeedTyping() {
        return needTyping;
    }

    public void setNeedTyping(int needTyping) {
        this.needTyping = needTyping;
    }
}
