/*
 * System notice page request; pageSize defaults to 100, and the constructor sets pageIndex and
 * always builds Filters with btype 1.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 系统通知
 */
public final class SystemNotListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/notice/system-notice";
    }


    private int pageSize = 100;
    private int pageIndex;
    private SystemNotListApi.Filters filters;

    public SystemNotListApi(int pageIndex) {
        this.pageIndex = pageIndex;
        // The outer class has no accessor for filters, so btype is 1 on every instance.
        this.filters = new SystemNotListApi.Filters(1);
    }


    public static class Filters {
        private Integer btype;

        public Filters(Integer btype) {
            this.btype = btype;
        }

        public Integer getBtype() {
            return btype;
        }

        public void setBtype(Integer btype) {
            this.btype = btype;
        }
    }

}
