/*
 * Holds a message type and phone data for the fixed SMS-sending path; one constructor adds a
 * figureCode and the other leaves it null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class CodeApi implements IRequestApi {
    /**
     * Values callers may pass as type; nothing in this class checks that type is one of them.
     */
    public static final int TYPE_10 = 10;
    public static final int TYPE_20 = 20;
    public static final int TYPE_30 = 30;
    //短信类型
    private Integer type;

    //图形验证码
    private String figureCode;
    //手机号码
    private String phone;
    //用户手机号码
    private String userPhone;

    /**
     * figureCode and phone stay null; only type and userPhone are set.
     */
    public CodeApi(Integer type, String userPhone) {
        this.type = type;
        this.userPhone = userPhone;
    }

    @Override
    public String getApi() {
        return "/sms/sendSms";
    }

    /**
     * phone still stays null, and the number goes into userPhone.
     */
    public CodeApi(Integer type, String figureCode, String userPhone) {
        this.type = type;
        this.figureCode = figureCode;
        this.userPhone = userPhone;
    }
}
