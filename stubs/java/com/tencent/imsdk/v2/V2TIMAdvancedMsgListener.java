// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): listener for every new incoming message.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** Called on the main thread for each message delivered to the logged-in user. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
