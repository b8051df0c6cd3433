/*
 * Request for the gold flow page path, which the constructor stores in url and getApi returns. The
 * constructor takes type and page and fixes pageCount at 30. pageIndex starts at zero and filters
 * at null, and they change only through their setters.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 * 收益流水列表
 */
public final class MyEarnListApi implements IRequestApi {

    @HttpIgnore
    private String url;
    private int pageIndex;
    private int page;
    private int pageCount;
    private String type;
    private MyEarnListApi.Filters filters;


    /**
     * For example, new MyEarnListApi(0, 2) asks for page 2 with 30 rows per page.
     */
    public MyEarnListApi(int type, int page) {
        this.type = String.valueOf(type);
        this.page = page;
        this.pageCount = 30;

        url = "/goldFlow/page";
    }


    @Override
    public String getApi() {
        return url;
    }

    public MyEarnListApi.Filters getFilters() {
        return filters;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setFilters(MyEarnListApi.Filters filters) {
        this.filters = filters;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public static class Filters {
        private Long startTime;
        private Long endTime;
        private Integer index;

        /**
         * index is always set to 2 here and has no accessor; only the time range comes from the
         * caller.
         */
        public Filters(Long startTime, Long endTime) {
            this.index = 2;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }
}
