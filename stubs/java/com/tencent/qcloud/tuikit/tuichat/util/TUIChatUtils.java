// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.util): null-safe callback helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int errCode, String desc) {
        if (callback != null) callback.onError(module, errCode, desc);
    }

    public static void callbackOnProgress(IUIKitCallback<?> callback, Object data) {
        if (callback != null) callback.onProgress(data);
    }

    public static boolean isC2CChat(int chatType) {
        return chatType == ChatInfo.TYPE_C2C;
    }
}
