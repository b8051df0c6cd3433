// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): login-state listener (sig expiry).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onUserSigExpired() {
    }
}
