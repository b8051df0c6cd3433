/*
 * Holds paging and filter values for the fixed user-dynamic path. Three constructors fill either
 * page and pageCount, with or without userId and type, or pageIndex with a Filters object that
 * wraps a uid; fields left unset keep their defaults, and filters is null except after the third
 * constructor.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class DynaUserListApi implements IRequestApi {

    private int type;
    private int userId;

    private int page;
    private int pageCount;


    private int pageIndex;
    private Filters filters;


    public DynaUserListApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return "/dynamic/userDynamic";
    }

    public DynaUserListApi(int page, int pageCount, int userId, int type) {
        this.page = page;
        this.pageCount = pageCount;
        this.type = type;
        this.userId = userId;
    }

    /**
     * Wraps a single uid; its getter and setter let the value be read or replaced after
     * construction.
     */
    public static class Filters {
        private Long uid;

        public Filters(Long uid) {
            this.uid = uid;
        }

        public Long getUid() {
            return uid;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

    }

    /**
     * Creates a new Filters around uid; page and pageCount stay 0.
     */
    public DynaUserListApi(int pageIndex, Long uid) {
        this.pageIndex = pageIndex;
        this.filters = new Filters(uid);
    }
}
