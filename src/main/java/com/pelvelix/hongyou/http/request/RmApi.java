/*
 * Video room creation request whose constructor takes typeId before userId; both are fixed at
 * construction and have no accessors.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 视频聊天
 */
public final class RmApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/video/create-room";
    }

    private String userId;
    private String typeId;

    public RmApi( String typeId,String userId) {
        this.typeId = typeId;
        this.userId = userId;
    }


}
