/*
 * The data part of an AuthResult: the key the server issues for the engine (MtNative.authorizeSDK),
 * the base address of the downloadable resources (SdkConfig.resUrl) and the licence notice.
 */
package com.zenrovo.sdk.net;

import com.zenrovo.sdk.model.MtToast;

public class AuthResultData {
    private String key;
    private String url;
    private MtToast toast;

    public String getKey() {
        return key;
    }

    /**
     * "" when the server sends none, because SdkConfig.resUrl must never be null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public MtToast getToast() {
        return toast;
    }
}
