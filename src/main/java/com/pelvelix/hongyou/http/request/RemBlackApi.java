/*
 * Request for the blacklist path carrying one user id, blacklistUserId, set once by the
 * constructor with no accessor.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

/**
 * 移除黑名单
 *
 */
public class RemBlackApi implements d_2 {

    @Override
    public String getApi() {
        return "/appUserInfo/SecureBlacklist";
    }

    /**
     * 黑名单用户id
     */
    private String blacklistUserId;

    public RemBlackApi(String blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }
}
