/*
 * Builds the revoke path once from a long id, so id 7 gives /bind-child/revoke/7.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public class FriendListDeleteApi implements IRequestApi {
    @HttpIgnore
    private String url;

    public FriendListDeleteApi(long id) {
        url = "/bind-child/revoke/" + id;
    }

    @Override
    public String getApi() {
        return url;
    }
}
