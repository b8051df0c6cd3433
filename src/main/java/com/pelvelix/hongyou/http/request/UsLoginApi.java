/*
 * Returns one fixed path for fetching user information and carries no fields.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class UsLoginApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appUserInfo/getUserInformation";
    }
}
