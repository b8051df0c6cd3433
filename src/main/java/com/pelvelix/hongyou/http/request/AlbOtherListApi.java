/*
 * Queries another user's album list at a fixed path in one of two shapes: page, pageCount and
 * userId, or pageIndex plus a Filters object wrapping the uid. The fields of the shape not chosen
 * keep their defaults, with filters null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 他人主页相册列表
 *
 */
public final class AlbOtherListApi implements IRequestApi {

    private int page;
    private int pageCount;
    private int userId;

    private int pageIndex;
    private Filters filters;

    public AlbOtherListApi(int page, int pageCount, int userId) {
        this.page = page;
        this.pageCount = pageCount;
        this.userId = userId;
    }

    public AlbOtherListApi(int pageIndex, Long uid) {
        this.pageIndex = pageIndex;
        this.filters = new Filters(uid);
    }

    @Override
    public String getApi() {
        return "/user-photo/list";
    }

    /**
     * Static, so it can be created without an outer instance; setUid can replace its uid after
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
}
