// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean.message): a call record message
// (custom data with "callType": 1 audio, 2 video). No call kit is present here, so nothing sends these.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

public class CallingMessageBean extends TUIMessageBean {
    private int callType;

    public int getCallType() {
        return callType;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            JsonObject json = JsonParser.parseString(new String(v2TIMMessage.getCustomElem().getData())).getAsJsonObject();
            callType = json.has("callType") ? json.get("callType").getAsInt() : 0;
        } catch (Exception e) {
            callType = 0;
        }
        setExtra(v2TIMMessage.getCustomElem() == null ? "" : v2TIMMessage.getCustomElem().getDescription());
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
