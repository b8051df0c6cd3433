/*
 * Three constructors fill either the marked payId and id pair or the payChannel and typeId pair,
 * optionally with customAmount, while getApi always returns one fixed path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class CrePayOrderApi implements IRequestApi {

    @HttpIgnore
    private String payId;
    @HttpIgnore
    private Integer id;

    private int payChannel;
    private int typeId;
    private String customAmount;


    /**
     * payChannel and typeId stay 0, and customAmount stays null.
     */
    public CrePayOrderApi(String payId, Integer id) {
        this.payId = payId;
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/rechargeSpecies";
    }


    /**
     * payId, id and customAmount stay null.
     */
    public CrePayOrderApi(int payChannel, int typeId) {
        this.payChannel = payChannel;
        this.typeId = typeId;
    }


    /**
     * customAmount is kept as the String it was given; nothing here parses it.
     */
    public CrePayOrderApi(int payChannel, int typeId, String customAmount) {
        this.payChannel = payChannel;
        this.typeId = typeId;
        this.customAmount = customAmount;
    }
}
