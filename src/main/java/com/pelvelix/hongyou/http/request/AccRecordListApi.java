/*
 * Builds a paged record query in one of two shapes: the first constructor fills type, pageCount
 * and page, and the second fills pageIndex and picks a url from an int type.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 查看记录
 */
public final class AccRecordListApi implements IRequestApi {

    @HttpIgnore
    private String url;

    private String type;

    private int pageCount;

    private int page;

    private int pageIndex;

    public AccRecordListApi(String type, int pageCount, int page) {
        this.type = type;
        this.pageCount = pageCount;
        this.page = page;
    }

    public AccRecordListApi(int type, int page) {
        this.pageIndex = page;
        // Only 0 and 1 are mapped; any other type leaves url null.
        if (type == 0) {
            url = "/api/User/visit/toUsers";
        } else if (type == 1) {
            url = "/api/User/visit/fromUsers";
        }
    }

    /**
     * The path is the url picked by the int-type constructor, else the fixed look-me path.
     */
    @Override
    public String getApi() {
        if (url != null) {
            return url;
        }
        return "/appUserInfo/queryUserLookMe";
    }
}
