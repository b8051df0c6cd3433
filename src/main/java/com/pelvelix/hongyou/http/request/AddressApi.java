/*
 * Builds the area lookup path by appending parentId, so 12 gives "/api/Common/area/12" and a null
 * parentId gives "/api/Common/area/null".
 */
package com.pelvelix.hongyou.http.request;

import annotation.Excluded;

import api.AccountUtils;

/**
 *    desc   : 地区接口
 */
public final class AddressApi implements AccountUtils {


    @Excluded
    private Integer parentId;

    public AddressApi(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getApi() {
        return "/api/Common/area/" + parentId;
    }
}
