/*
 * Two constructors fill either the marked payId and id pair or the payChannel and typeId pair;
 * getApi returns one fixed path in both cases.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class CrePayVipOrderApi implements IRequestApi {

    @HttpIgnore
    private String payId;
    @HttpIgnore
    private Integer id;

    private int payChannel;
    private int typeId;

    /**
     * payChannel and typeId stay 0.
     */
    public CrePayVipOrderApi(String payId, Integer id) {
        this.payId = payId;
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/obtainVip";
    }

    /**
     * payId and id stay null.
     */
    public CrePayVipOrderApi(int payChannel, int typeId) {
        this.payChannel = payChannel;
        this.typeId = typeId;
    }
}
