/*
 * getApi returns whatever path the caller passes in, so one class serves several list endpoints.
 * Three constructors fill different paging fields: page with pageCount, optionally with userId, or
 * pageIndex alone. Fields that a constructor skips stay 0.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class DynaListApi implements IRequestApi {

    @HttpIgnore
    private String url;
    private int type;
    private int page;
    private int pageCount;
    private int userId;
    private int pageIndex;



    /**
     * userId and pageIndex stay 0.
     */
    public DynaListApi(String url, int page, int pageCount) {
        this.url = url;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return url;
    }

    public int getType() {
        return type;
    }

    /**
     * type is set only through this setter; no constructor assigns it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public DynaListApi(String url, int page, int pageCount, int userId) {
        this.url = url;
        this.page = page;
        this.pageCount = pageCount;
        this.userId = userId;
    }

    /**
     * page and pageCount stay 0.
     */
    public DynaListApi(String url, int pageIndex) {
        this.url = url;
        this.pageIndex = pageIndex;
    }
}
