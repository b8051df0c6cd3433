/*
 * Stores paging values and a homepageTableId for the fixed recommend path that getApi returns.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class CaDataApi implements IRequestApi {

    /**
     * No constructor or setter assigns type, so it always stays 0.
     */
    private int type;
    private int page;
    private int pageCount;
    private int homepageTableId;

    public CaDataApi(int page, int pageCount, int homepageTableId) {
        this.page = page;
        this.pageCount = pageCount;
        this.homepageTableId = homepageTableId;
    }


    @Override
    public String getApi() {
        return "/homePage/recommend";
    }
}
