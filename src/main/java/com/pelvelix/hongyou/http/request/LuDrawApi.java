/*
 * Request with no fields whose only content is the lottery draw query path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 抽奖查询请求参数
 */
public final class LuDrawApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/lotteryDraw/queryLotteryDraw";
    }
}
