/*
 * Chooses the mutual-follow list path or the plain follow list path from type in the constructor,
 * and keeps the paging values.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class FoListApi implements IRequestApi {

    private int pageCount;
    //0 互关 - 其他为关注列表
    @HttpIgnore
    private int type;
    @HttpIgnore
    private String url;

    private int page;
    /**
     * No constructor assigns pageIndex, so it stays 0.
     */
    private int pageIndex;


    public FoListApi(int type, int pageCount, int page) {
        this.pageCount = pageCount;
        this.type = type;
        // Type 0 gives /appUserInfo/queryOppositeFollowList; any other value, such as 2, gives
        // /appUserInfo/queryFollowList.
        url = type == 0 ? "/appUserInfo/queryOppositeFollowList" : "/appUserInfo/queryFollowList";
        this.page = page;
    }

    @Override
    public String getApi() {
        return url;
    }

}
