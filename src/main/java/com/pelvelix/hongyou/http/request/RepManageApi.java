/*
 * Paged request for the user's own reports; one constructor sets page and pageCount, the other
 * only pageIndex.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 举报记录
 */
public class RepManageApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/report-manage/my";
    }

    private int page;
    private int pageCount;
    private int pageIndex;


    public RepManageApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    /**
     * page and pageCount stay 0 when this constructor is used.
     */
    public RepManageApi(int pageIndex) {
        this.pageIndex = pageIndex;

    }
}
