/*
 * Carries a target user id and a type for a message send, plus an isAccost flag that starts false
 * and can only be changed through setAccost.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class CheMsgApi implements IRequestApi {

    private int toUserId;
    private int type;
    private boolean isAccost = false;

    public CheMsgApi(int toUserId, int type) {
        this.toUserId = toUserId;
        this.type = type;
    }

    @Override
    public String getApi() {
        return "/im/sendMsg";
    }

    /**
     * Returns this so the flag can be chained, as in new CheMsgApi(id, type).setAccost(true).
     */
    public CheMsgApi setAccost(boolean accost) {
        isAccost = accost;
        return this;
    }
}
