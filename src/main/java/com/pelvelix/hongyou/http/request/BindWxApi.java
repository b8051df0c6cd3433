/*
 * Holds a user id, a type and an openId, all set once by the constructor, and getApi always
 * returns the same fixed binding path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class BindWxApi implements IRequestApi {

    private Long uid;
    private Integer type;
    private String openId;

    public BindWxApi(Long uid, Integer type, String openId) {
        this.uid = uid;
        this.type = type;
        this.openId = openId;
    }

    @Override
    public String getApi() {
        return "/api/User/Seting/imBindings";
    }
}
