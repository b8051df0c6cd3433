/*
 * Stand-in for the Aliyun one-click-login SDK (com.mobile.auth.gatewayauth), which is not served
 * here: the result callback of a token request. Both callbacks receive the result as JSON text
 * that TokenRet.fromJson reads.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
