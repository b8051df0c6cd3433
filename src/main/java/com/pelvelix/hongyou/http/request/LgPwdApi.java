/*
 * Two constructors hold login data for the same fixed password-login path: one takes appId and
 * phone, and the other puts the number in userPhone.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class LgPwdApi implements IRequestApi {


    private String appId;//应用id
    private String phone;//手机号
    private String passWord;//登录密码

    private String userPhone;


    /**
     * userPhone stays null here.
     */
    public LgPwdApi(String appId, String phone, String passWord) {
        this.appId = appId;
        this.phone = phone;
        this.passWord = passWord;
    }
    //手机号+登录密码
    public LgPwdApi(String userPhone, String passWord) {
        // Only userPhone and passWord are set, so appId and phone stay null.
        this.userPhone = userPhone;
        this.passWord = passWord;
    }



    @Override
    public String getApi() {
        return "/appUserInfo/passlogin";
    }
}
