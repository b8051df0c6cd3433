// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.component): callback of the chat kit's operations.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onProgress(Object data) {
    }
}
