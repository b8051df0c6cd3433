/*
 * Holds the user id, type, phone number and message code for a phone binding request to a fixed
 * path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 绑定手机号
 */
public final class BindPhoneApi implements IRequestApi {

    /**
     * 用户id
     */
    private Long uid;

    private Integer type;

    private String phone;

    private String msgCode;

    /**
     * All four values are set only here; with no setters, a changed phone or code needs a new
     * instance.
     */
    public BindPhoneApi(Long uid, Integer type, String phone, String msgCode) {
        this.uid = uid;
        this.type = type;
        this.phone = phone;
        this.msgCode = msgCode;
    }

    @Override
    public String getApi() {
        return "/api/User/Seting/phonebindings";
    }
}
