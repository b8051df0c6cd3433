// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean.message): a voice message (local
// file path, duration in seconds).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;

public class SoundMessageBean extends TUIMessageBean {
    private String dataPath;
    private int duration;

    public String getDataPath() {
        return dataPath;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getSoundElem() != null) {
            dataPath = v2TIMMessage.getSoundElem().getPath();
            duration = v2TIMMessage.getSoundElem().getDuration();
        }
        setExtra(ServiceInitializer.getAppContext().getString(R.string.tuichat_voice_msg));
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
