/*
 * Has no fields and always returns the fixed list path.
 */
package com.pelvelix.hongyou.http.request;

import api.AccountUtils;

public final class GloabApi implements AccountUtils {


    @Override
    public String getApi() {
        return "/userChargeManage/list";
    }
}
