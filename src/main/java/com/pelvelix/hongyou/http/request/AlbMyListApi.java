/*
 * Builds the album path from the second constructor argument, so accId 42 gives
 * "/api/UserAlbum/default/42".
 */
package com.pelvelix.hongyou.http.request;

import annotation.Excluded;

import api.AccountUtils;

/**
 *    desc   : 我的相册
 */
public final class AlbMyListApi implements AccountUtils {

    @Excluded
    private int pageIndex;

    @Excluded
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
