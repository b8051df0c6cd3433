/*
 * Stores one user id and always returns the fixed friend-removal path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class DeleteFriApi implements IRequestApi {

    private int userId;

    public DeleteFriApi(int userId) {
        this.userId = userId;
    }

    @Override
    public String getApi() {
        return "/user-friend/remove";
    }
}
