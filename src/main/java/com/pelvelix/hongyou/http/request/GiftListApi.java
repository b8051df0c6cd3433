/*
 * Returns one fixed lottery path and builds a JSON filter string chosen by an integer type.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class GiftListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/lotteryDraw/queryLotteryDraw";
    }

    /**
     * Types 0 and 1 filter in_flag by two different value lists, type 2 sets isRide, and any other
     * value returns an empty JSON object.
     */
    public  String getJson(int type) {
        if (type == 0) {
            return "{\"filters\" : { \"in_flag\": \"0,1\" }}";
        } else if (type == 1) {
            return "{\"filters\" : { \"in_flag\": \"0,2\" }}";
        } else if (type == 2) {
            return "{\"filters\" : { \"isRide\": true }}";
        }
        return "{}";
    }


}
