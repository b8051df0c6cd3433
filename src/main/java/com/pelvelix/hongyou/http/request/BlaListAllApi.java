/*
 * Stores a page number and a page size given to the constructor, and getApi returns a fixed
 * blacklist query path; no getter reads either field here.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class BlaListAllApi implements IRequestApi {

    private int page;
    private int pageCount;

    public BlaListAllApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryBlacklist";
    }
}
