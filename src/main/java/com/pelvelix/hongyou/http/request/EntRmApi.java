/*
 * Chooses between the enter-room and exit-room paths once, from type, when it is constructed, and
 * keeps channelName and type.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public class EntRmApi implements IRequestApi {
    /**
     * type = 1 进房间，否则退出房间
     */

    private String channelName;
    private int type;

    @HttpIgnore
    private String url;

    public EntRmApi(String channelName, int type) {
        this.channelName = channelName;
        this.type = type;


        // Only type 1 selects enter; any other value, such as 0 or 2, selects exit.
        url = type == 1 ? "/video/enter-room" : "/video/exit-room";
    }

    @Override
    public String getApi() {
        return url;
    }
}
