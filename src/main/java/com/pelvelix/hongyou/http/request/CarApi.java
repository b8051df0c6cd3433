/*
 * Keeps an id and an enable value, and getApi builds the path from them each time it is called.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class CarApi implements IRequestApi {

    @HttpIgnore
    Integer id;
    @HttpIgnore
    Integer enable;

    public CarApi(Integer id, Integer enable) {
        this.id = id;
        this.enable = enable;
    }

    @Override
    public String getApi() {
        // For example, id 5 and enable 1 give /api/User/Seting/cat/enable/5/1; a null field is
        // concatenated as the text null.
        return "/api/User/Seting/cat/enable/" + id + "/" + enable;
    }
}
