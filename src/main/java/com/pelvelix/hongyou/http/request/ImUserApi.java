/*
 * Has no fields and always returns the fixed user info path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class ImUserApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/User/im/info";
    }
}
