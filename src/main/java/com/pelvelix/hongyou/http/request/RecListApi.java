/*
 * Paged request for the same gold flow path as MyEarnListApi, with page and pageCount from the
 * constructor. type stays 0 and filters stays null unless set; Filters only wraps an int index.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 收益流水列表
 */
public final class RecListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/goldFlow/page";
    }

    private int pageIndex;
    private int page;
    private int pageCount;
    private int type;
    private RecListApi.Filters filters;

    /**
     * pageIndex is not touched here and stays 0 until setPageIndex is called.
     */
    public RecListApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    public RecListApi.Filters getFilters() {
        return filters;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setFilters(RecListApi.Filters filters) {
        this.filters = filters;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class Filters {


        private int index;

        /**
         * index is stored as given, with no range check.
         */
        public Filters(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
