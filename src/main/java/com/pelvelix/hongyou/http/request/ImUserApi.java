/*
 * Has no fields and always returns the fixed user info path.
 */
package com.pelvelix.hongyou.http.request;

import api.AccountUtils;

public final class ImUserApi implements AccountUtils {

    @Override
    public String getApi() {
        return "/api/User/im/info";
    }
}
