/*
 * Stores the room id, session id and uid for a hang-up call, and always returns the fixed path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

//挂断通话
public final class HaCallApi implements IRequestApi {

    private String roomId;
    private String sessionId;

    private Long uid;

    public HaCallApi(String roomId, String sessionId, Long uid) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.uid = uid;
    }

    @Override
    public String getApi() {
        return "/api/Message/hangCall";
    }
}
