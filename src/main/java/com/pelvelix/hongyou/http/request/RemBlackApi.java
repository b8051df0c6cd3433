/*
 * Request for the blacklist path carrying one user id, blacklistUserId, set once by the
 * constructor with no accessor.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 移除黑名单
 *
 */
public class RemBlackApi implements IRequestApi {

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
