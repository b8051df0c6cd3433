/*
 * Real-name certification request whose five fields are filled through chained setters, each
 * returning this, so a caller can write new ReAuthApi().setUserName(a).setIdCardNumber(b) and so
 * on. The class has no explicit constructor, so every field is null until set, and the getters
 * only read the values back.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 实名认证请求
 */
public final class ReAuthApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/User/cert/realName";
    }

    //用户个人信息

    private String userName;
    private String idCardNumber;
    private String idCardFront;
    private String idCardBack;
    private String homeDistrictId;

    public String getHomeDistrictId() {
        return homeDistrictId;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns this, like every setter here, so the calls can be chained in any order.
     */
    public ReAuthApi setHomeDistrictId(String homeDistrictId) {
        this.homeDistrictId = homeDistrictId;
        return this;
    }

    public ReAuthApi setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
        return this;
    }

    public ReAuthApi setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
        return this;
    }

    public ReAuthApi setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public ReAuthApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
