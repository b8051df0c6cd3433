/*
 * Holds a page number and page size for a fixed withdrawal list path; the constructor takes page
 * before pageCount.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

public final class WithDraListApi implements d_2 {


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
