// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean.message): an image message (local
// file path).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    public String getDataPath() {
        return dataPath;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Keeps only the local path; the kit's bean also keeps image sizes.
        dataPath = v2TIMMessage.getImageElem() == null ? null : v2TIMMessage.getImageElem().getPath();
        setExtra(ServiceInitializer.getAppContext().getString(R.string.tuichat_image_msg));
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
