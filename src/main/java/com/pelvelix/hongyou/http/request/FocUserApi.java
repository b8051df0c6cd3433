/*
 * Stores an id and a typeId, both as Strings, and always returns the fixed follow path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class FocUserApi implements IRequestApi {

    private String id;
    private String typeId;

    public FocUserApi(String id, String typeId) {
        this.id = id;
        this.typeId = typeId;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/followInterest";
    }
}
