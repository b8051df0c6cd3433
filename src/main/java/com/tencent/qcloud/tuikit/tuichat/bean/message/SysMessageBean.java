/*
 * Turns a custom message element holding system message JSON into a chat message bean.
 * onProcessMessage logs the raw data, parses it into SysMessage and sets the extra text to its
 * name, or to a "not supported" string when parsing gave nothing. getText and getType read the
 * parsed object and fall back to that extra text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class SysMessageBean extends TUIMessageBean {
    private SysMessage message;

    public SysMessageBean() {

    }

    public String getText() {
        if (message != null) {
            return message.getName();
        }

        return getExtra();
    }

    /**
     * Before a successful parse this returns the extra text rather than a type id, so callers
     * comparing types get the "not supported" string.
     */
    public String getType() {
        if (message != null) {
            return message.getTypeId();
        }

        return getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Logs the whole payload, including every field such as token, at debug level.
        TUIChatLog.d("SysMessageBean", "data = " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                message = gson.fromJson(data, SysMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("message", "exception e = " + e);
            }
        }
        if (message != null) {
            setExtra(message.getName());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
