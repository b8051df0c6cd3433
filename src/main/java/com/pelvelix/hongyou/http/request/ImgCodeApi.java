/*
 * Stores the phone number and always returns the fixed path for requesting a picture verification
 * code.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 获取图片验证码
 * */
public class ImgCodeApi implements IRequestApi {

    private String phone;

    public ImgCodeApi(String phone) {
        this.phone = phone;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/graphicalCode/getGraphicalCode";
    }
}
