/*
 * Paged query for the lottery gift path; page and pageCount are set once in the constructor and
 * have no accessors.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 礼物请求参数
 */
public final class LotGiftApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/lotteryDraw/queryGift";
    }

    private int page;
    private int pageCount;

    public LotGiftApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }
}
