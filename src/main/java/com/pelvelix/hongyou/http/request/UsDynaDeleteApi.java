/*
 * Builds the delete path for one dynamic by appending its id; a null id becomes the text null.
 */
package com.pelvelix.hongyou.http.request;

import fe.b_2;

import ie.d_2;

public final class UsDynaDeleteApi implements d_2 {

    @b_2
    private Long id;

    public UsDynaDeleteApi(Long id) {
        this.id = id;
    }


    @Override
    public String getApi() {
        return "/dynamic/delete/" + id;
    }
}
