// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): offline-push settings of a message; kept with the message, no push is made.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private byte[] ext;
    private String oppoChannelID;
    private String sound;
    private String fcmChannelID;
    private String huaweiCategory;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }

    public void setAndroidSound(String sound) {
        this.sound = sound;
    }

    public void setAndroidFCMChannelID(String channelID) {
        this.fcmChannelID = channelID;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaweiCategory = category;
    }
}
