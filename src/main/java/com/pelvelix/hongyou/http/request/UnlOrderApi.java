/*
 * Creates an unlock order from three values fixed at construction.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 创建解锁订单
 */
public final class UnlOrderApi implements IRequestApi {



    @Override
    public String getApi() {
        return "/api/Order/create/unlock";
    }


    private Long goodsUid;
    /**
     * 解锁商品类型
     */
    private Integer unlockGoodsType;
    private Long goodsId;






    /**
     * goodsUid and goodsId are both Long, so passing them in swapped order still compiles;
     * unlockGoodsType sits between them.
     */
    public UnlOrderApi(Long goodsUid, Integer unlockGoodsType, Long goodsId) {
        this.goodsUid = goodsUid;
        this.unlockGoodsType = unlockGoodsType;
        this.goodsId = goodsId;
    }
}
