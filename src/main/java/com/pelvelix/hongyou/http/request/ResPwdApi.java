/*
 * Password reset request with two sets of fields, picked by the constructor: smsCode with two
 * copies of the new password, or pwd with msgCode. The set not chosen stays null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 用户密码重置
 */
public final class ResPwdApi implements IRequestApi {

    //地址
    @Override
    public String getApi() {
        return "/appUserInfo/updateUserInfoPass";
    }

    //参数

    private String smsCode;
    private String userNewPassWord1;
    private String userNewPassWord2;


    public ResPwdApi(String smsCode, String userNewPassWord1, String userNewPassWord2) {
        this.smsCode = smsCode;
        this.userNewPassWord1 = userNewPassWord1;
        this.userNewPassWord2 = userNewPassWord2;

    }

    private String msgCode;
    private String pwd;


    /**
     * pwd comes first, then msgCode; both are String, so swapped arguments still compile.
     */
    public ResPwdApi(String pwd, String msgCode) {
        this.pwd = pwd;
        this.msgCode = msgCode;
    }
}
