/*
 * Builds the verify path from the three values given to the constructor.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 * 消息校验请求参数
 */
public final class MessVerifyApi implements IRequestApi {

    @HttpIgnore
    private Integer type;
    @HttpIgnore
    private Long id;
    @HttpIgnore
    private Integer goodsId;

    public MessVerifyApi(Integer type, Long id, Integer goodsId) {
        this.type = type;
        this.id = id;
        this.goodsId = goodsId;
    }

    @Override
    public String getApi() {
        // For example, type 1, id 5 and goodsId 7 give "/api/Message/verify/1/5/7"; a null value
        // appears in the path as the text "null".
        return "/api/Message/verify/" + type + "/" + id + "/" + goodsId;
    }
}
