/*
 * Carries the greeting voice, text, image path and voice duration for a profile edit, each stored
 * by its own setter, and names a fixed endpoint path through getApi.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 用户信息编辑接口
 */
public final class AccApi implements IRequestApi {

    private String userCallSpeechSounds;    //被打招呼语音

    private String userCallCharacters;      //被打招呼文字

    private String userCallImage;           //被打招呼图片路径

    private Integer userCallSpeechDuration; //被打招呼语音时长


    /**
     * No constructor sets these fields, so each stays null until its setter runs; the setters
     * return void and cannot be chained.
     */
    public void setUserCallSpeechSounds(String userCallSpeechSounds) {
        this.userCallSpeechSounds = userCallSpeechSounds;
    }

    public void setUserCallCharacters(String userCallCharacters) {
        this.userCallCharacters = userCallCharacters;
    }

    public void setUserCallImage(String userCallImage) {
        this.userCallImage = userCallImage;
    }

    public void setUserCallSpeechDuration(Integer userCallSpeechDuration) {
        this.userCallSpeechDuration = userCallSpeechDuration;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/accosted-update";
    }


}
