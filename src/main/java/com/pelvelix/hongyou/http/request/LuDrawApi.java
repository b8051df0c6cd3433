/*
 * Request with no fields whose only content is the lottery draw query path.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

/**
 * 抽奖查询请求参数
 */
public final class LuDrawApi implements d_2 {

    @Override
    public String getApi() {
        return "/lotteryDraw/queryLotteryDraw";
    }
}
