/*
 * Holds the phone number and the SMS code for the SMS-code login path; the code is the one sent
 * to that number through CodeApi.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class LgMsgApi implements IRequestApi {

    //短信验证码
    private String smsCode;
    //用户手机号码
    private String userPhone;

    public LgMsgApi(String smsCode, String userPhone) {
        this.smsCode = smsCode;
        this.userPhone = userPhone;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/smslogin";
    }
}
