/*
 * Builds the delete path for one dynamic by appending its id; a null id becomes the text null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class UsDynaDeleteApi implements IRequestApi {

    @HttpIgnore
    private Long id;

    public UsDynaDeleteApi(Long id) {
        this.id = id;
    }


    @Override
    public String getApi() {
        return "/dynamic/delete/" + id;
    }
}
