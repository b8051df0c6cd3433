/*
 * Serializable message holder with text, image and voice strings plus a voice length, set and read
 * through plain accessors.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ChatEntity implements Serializable {

    /**
     * textMsg : 文字消息不可为空
     * imgMsg : 图片消息
     * voiceMsg : 语言消息
     * voiceMsgTime : 语言长度
     */

    private String textMsg;
    private String imgMsg;
    private String voiceMsg;
    /**
     * Integer wrapper that is null until set; none of the setters validate input, so any of the
     * four fields may be null or empty when read.
     */
    private Integer voiceMsgTime;

    public String getImgMsg() {
        return imgMsg;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public String getVoiceMsg() {
        return voiceMsg;
    }

    public Integer getVoiceMsgTime() {
        return voiceMsgTime;
    }

    public void setImgMsg(String imgMsg) {
        this.imgMsg = imgMsg;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public void setVoiceMsg(String voiceMsg) {
        this.voiceMsg = voiceMsg;
    }

    public void setVoiceMsgTime(Integer voiceMsgTime) {
        this.voiceMsgTime = voiceMsgTime;
    }
}
