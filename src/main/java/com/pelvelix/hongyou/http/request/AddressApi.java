/*
 * Builds the area lookup path by appending parentId, so 12 gives "/api/Common/area/12" and a null
 * parentId gives "/api/Common/area/null".
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 地区接口
 */
public final class AddressApi implements IRequestApi {


    @HttpIgnore
    private Integer parentId;

    public AddressApi(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getApi() {
        return "/api/Common/area/" + parentId;
    }
}
