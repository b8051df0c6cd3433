/*
 * Has no fields and always returns the fixed list path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class GloabApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/userChargeManage/list";
    }
}
