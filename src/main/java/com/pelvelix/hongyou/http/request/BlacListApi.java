/*
 * Two constructors fill different paging fields for the same fixed blacklist query path; a field
 * that a constructor leaves alone keeps its Java default.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class BlacListApi implements IRequestApi {

    private int pageIndex;
    private int page;
    private int pageCount;

    /**
     * Sets only pageIndex, so page and pageCount stay 0.
     */
    public BlacListApi(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryBlacklist";
    }

    /**
     * Sets page and pageCount, so pageIndex stays 0.
     */
    public BlacListApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }
}
