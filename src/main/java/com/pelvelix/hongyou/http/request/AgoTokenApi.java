/*
 * Carries one channel name, fixed at construction with no setter, for a request to the fixed token
 * path that getApi returns.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : agora
 */
public class AgoTokenApi implements IRequestApi {

    private String channelName;

    public AgoTokenApi(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getApi() {
        return "/telephoneVideo/getAgoraToken";
    }
}
