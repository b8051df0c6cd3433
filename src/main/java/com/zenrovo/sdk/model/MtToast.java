/*
 * Says where the notice about the licence state comes from. InitInfo.toast holds it: the licence
 * server's answer may carry one (AuthResultData.toast, by constant name in the JSON), and the
 * offline path (MtSDK.initSDKNative) sets NativeToast, meaning the engine decides itself.
 */
package com.zenrovo.sdk.model;

public enum MtToast {
    NativeToast
}
