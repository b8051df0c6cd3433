/*
 * Holds a page number and page size for a fixed withdrawal list path; the constructor takes page
 * before pageCount.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class WithDraListApi implements IRequestApi {


    private int pageCount;
    private int page;

    public WithDraListApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;

    }


    @Override
    public String getApi() {
        return "/withdraw-crash-record/list";
    }
}
