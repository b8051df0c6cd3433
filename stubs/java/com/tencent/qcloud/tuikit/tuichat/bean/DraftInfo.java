// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean): an unsent draft of a chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
