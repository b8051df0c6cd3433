/*
 * Requests one page of a fixed query path, with the page size fixed at 30 by the constructor.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class ChiListApi implements IRequestApi {

    /**
     * Never assigned, so it always stays 0.
     */
    private int pageIndex;
    private int page;
    private int pageCount;

    public ChiListApi(int page) {
        this.page = page;
        this.pageCount = 30;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryInviteFriends";
    }
}
