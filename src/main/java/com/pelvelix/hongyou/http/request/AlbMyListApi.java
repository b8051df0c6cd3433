/*
 * Builds the album path from the second constructor argument, so accId 42 gives
 * "/api/UserAlbum/default/42".
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 我的相册
 */
public final class AlbMyListApi implements IRequestApi {

    @HttpIgnore
    private int pageIndex;

    @HttpIgnore
    private Long id;

    /**
     * The first argument, named id, is stored as pageIndex; accId becomes id.
     */
    public AlbMyListApi(int id, Long accId) {
        this.pageIndex = id;
        this.id = accId;
    }

    @Override
    public String getApi() {
        return "/api/UserAlbum/default/" + id;
    }
}
