/*
 * Stores a page and a page size, and always returns the fixed guardian query path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class GuardiaApi implements IRequestApi {


    private int page;
    private int pageCount;

    public GuardiaApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/queryGuardians";
    }
}
