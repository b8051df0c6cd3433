// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean.message): a custom message of a
// businessID the kit has no bean for; shows its description, else "not supported".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;

public class UnknownMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String description = v2TIMMessage.getCustomElem() == null ? null : v2TIMMessage.getCustomElem().getDescription();
        setExtra(TextUtils.isEmpty(description)
                ? ServiceInitializer.getAppContext().getString(R.string.no_support_msg) : description);
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
