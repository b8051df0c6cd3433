/*
 * Carries one channel name, fixed at construction with no setter, for a request to the fixed token
 * path that getApi returns.
 */
package com.pelvelix.hongyou.http.request;

import api.AccountUtils;

/**
 *    desc   : agora
 */
public class AgoTokenApi implements AccountUtils {

    private String channelName;

    public AgoTokenApi(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getApi() {
        return "/telephoneVideo/getAgoraToken";
    }
}
