/*
 * Builds the order path from the stored id when getApi is called, so id 12 gives
 * /api/Order/create/cart/12.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

//创建购物车订单
public final class CrePayCarOrderApi implements IRequestApi {
    @HttpIgnore
    private Integer id;

    public CrePayCarOrderApi(Integer id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/api/Order/create/cart/" + id;
    }
}
