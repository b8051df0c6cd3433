/*
 * Through-call request built in one step from a room id, a session id, a media type and the two
 * user ids; all five fields are fixed by the constructor and have no accessors.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 过桥请求参数
 */
public final class ThrCallApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/api/Message/throughCall";
    }

    private String roomId;
    private String sessionId;
    private Integer mediaTypeId;
    private Long fromUserId;
    private Long toUserId;

    public ThrCallApi(String roomId, String sessionId, Integer mediaTypeId, Long fromUserId, Long toUserId) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.mediaTypeId = mediaTypeId;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
    }
}
