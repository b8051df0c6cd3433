/*
 * Request for the lottery give-gift path, carrying giftId and userId, both fixed by the
 * constructor with no accessors.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class LotGiveGiftApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/lotteryDraw/giveGift";
    }

    private String giftId;
    private String userId;

    public LotGiveGiftApi(String giftId, String userId) {
        this.giftId = giftId;
        this.userId = userId;
    }
}
