/*
 * Stores the phone, the SMS code and the new password entered twice for the fixed reset path; both
 * password copies are kept as given, and this class does not compare them.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 忘记密码实现
 */
public class FiPwdApi implements IRequestApi {

    private String phone;
    private String smsCode;
    private String userNewPassWord1;
    private String userNewPassWord2;

    public FiPwdApi(String phone, String smsCode, String userNewPassWord1, String userNewPassWord2) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.userNewPassWord1 = userNewPassWord1;
        this.userNewPassWord2 = userNewPassWord2;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/forgetUserPass";
    }
}
