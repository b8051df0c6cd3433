/*
 * Stores one user id and always returns the fixed friend-removal path.
 */
package com.pelvelix.hongyou.http.request;

import api.AccountUtils;

public class DeleteFriApi implements AccountUtils {

    private int userId;

    public DeleteFriApi(int userId) {
        this.userId = userId;
    }

    @Override
    public String getApi() {
        return "/user-friend/remove";
    }
}
