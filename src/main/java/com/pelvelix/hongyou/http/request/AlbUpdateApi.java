/*
 * Sets an album item's gold coin by placing both values in the path: id 7 with type 20 gives
 * "/api/UserAlbum/set/goldCoin/7/20".
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 设置相册金币
 */
public final class AlbUpdateApi implements IRequestApi {


    @HttpIgnore
    private Long id;

    @HttpIgnore
    private Integer goldCoin;



    /**
     * The argument named type is stored as goldCoin.
     */
    public AlbUpdateApi(Long id, Integer type) {
        this.id = id;
        this.goldCoin = type;
    }

    @Override
    public String getApi() {
        return "/api/UserAlbum/set/goldCoin/" + id + "/" + goldCoin;
    }
}
