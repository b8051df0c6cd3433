/*
 * Mutable holder for one chat message that may carry any mix of text, an image, a voice clip and
 * the clip's duration; fields start null and are filled through plain setters and read back
 * through matching getters, and getApi returns a fixed path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class ChatUpApi implements IRequestApi {
    //文本信息
    private String textMsg;
    //图片信息
    private String imgMsg;
    //语音信息
    private String voiceMsg;
    //语音时长
    private Long voiceMsgTime;

    /**
     * The path is constant and does not depend on which message parts are set.
     */
    @Override
    public String getApi() {
        return "/api/User/Seting/chatUp";
    }

    public String getImgMsg() {
        return imgMsg;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public String getVoiceMsg() {
        return voiceMsg;
    }

    public Long getVoiceMsgTime() {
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

    /**
     * A Long, so an unset duration stays null rather than 0.
     */
    public void setVoiceMsgTime(Long voiceMsgTime) {
        this.voiceMsgTime = voiceMsgTime;
    }
}
