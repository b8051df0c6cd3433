/*
 * Each constructor fills one of two identifiers for the same fixed add-to-blacklist path; the
 * other one stays null.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class BlackListSetApi implements IRequestApi {

    @HttpIgnore
    private Long id;
    private String blacklistUserId;

    /**
     * blacklistUserId stays null on this path.
     */
    public BlackListSetApi(Long id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/appUserInfo/addBlacklist";
    }

    /**
     * id stays null on this path.
     */
    public BlackListSetApi(String blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }
}
