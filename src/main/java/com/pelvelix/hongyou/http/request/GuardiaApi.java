/*
 * Stores a page, a page size and, for one user's guardians, that user's id, and always returns the
 * fixed guardian query path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class GuardiaApi implements IRequestApi {


    private int page;
    private int pageCount;
    private Long userId;

    public GuardiaApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    public GuardiaApi(int page, int pageCount, Long userId) {
        this(page, pageCount);
        this.userId = userId;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryGuardians";
    }
}
