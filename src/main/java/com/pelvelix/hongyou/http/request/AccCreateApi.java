/*
 * Holds the details of a withdrawal account to create and lets the caller pick the endpoint: the
 * path given to the constructor is kept in url and returned unchanged by getApi. The other fields
 * are filled afterwards through setters, some chainable and some not.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 创建提现账号
 *
 */
public final class AccCreateApi implements IRequestApi {

    @HttpIgnore
    private String url;

    private String accountName;

    private String accountNumber;

    private Integer bankId;

    private String bankName;

    private Integer id;

    private String qrCode;

    /**
     * type and accountType are primitive ints, so they read 0 when never set, while the boxed and
     * String fields read null.
     */
    private int type;

    private int accountType;

    private String realName;

    private String idCard;

    private String idCardPic;

    public AccCreateApi(String url) {
        this.url = url;
    }

    @Override
    public String getApi() {
        return url;
    }

    public AccCreateApi setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    /**
     * Writes the accountNumber field despite the shorter method name.
     */
    public AccCreateApi setAccountNum(String accountNum) {
        this.accountNumber = accountNum;
        return this;
    }

    public AccCreateApi setBankId(Integer bankId) {
        this.bankId = bankId;
        return this;
    }

    public AccCreateApi setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }


    public AccCreateApi setId(Integer id) {
        this.id = id;
        return this;
    }

    public AccCreateApi setQrCode(String qrCode) {
        this.qrCode = qrCode;
        return this;
    }


    public int getType() {
        return type;
    }

    /**
     * From here on the setters return void, so a fluent chain started with setAccountName or the
     * others above must end before these are called.
     */
    public void setType(int type) {
        this.type = type;
    }




    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
