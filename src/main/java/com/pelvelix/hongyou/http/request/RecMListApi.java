/*
 * Order list request whose path and filter come from the constructor: type picks media or message
 * order search, and the user's verification state picks the filter index. Setters let a caller
 * replace filters or change pageIndex for the next page.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

import app.util.UserDictUtils;

/**
 * 订单列表
 */
public final class RecMListApi implements IRequestApi {

    @HttpIgnore
    private String url;
    private int pageIndex;
    private RecMListApi.Filters filters;


    public RecMListApi(int type, int pageIndex) {
        int index;

        // Female-verified users get index 2 and everyone else gets 1; the state is read once, when
        // the object is built.
        if (UserDictUtils.isFemaleVerified())
            index = 2;
        else
            index = 1;
        filters = new RecMListApi.Filters(index);
        this.pageIndex = pageIndex;
        // Any type other than 1 or 2 leaves url null, and getApi then returns null.
        if (type == 1) {
            url = "/api/Order/app/order/media/search";
        } else if (type == 2) {
            url = "/api/Order/app/order/msg/search";
        }
    }


    @Override
    public String getApi() {
        return url;
    }

    public RecMListApi.Filters getFilters() {
        return filters;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setFilters(RecMListApi.Filters filters) {
        this.filters = filters;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public static class Filters {


        private int index;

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
