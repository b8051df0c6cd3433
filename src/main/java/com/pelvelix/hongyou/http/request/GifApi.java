/*
 * Stores an id with a page and a page size, and always returns the fixed gift-list path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class GifApi implements IRequestApi {

    private int id;
    private int page;
    private int pageCount;

    public GifApi(int id, int page, int pageCount) {
        this.id = id;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/getGiftList";
    }
}
