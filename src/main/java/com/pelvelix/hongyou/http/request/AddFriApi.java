/*
 * Wraps one user id for a friend request to a fixed path; the id is set once and has no setter.
 */
package com.pelvelix.hongyou.http.request;

import api.AccountUtils;

/**
 *    desc   : 添加好友
 */
public class AddFriApi implements AccountUtils {

    private int userId;

    public AddFriApi(int userId) {
        this.userId = userId;
    }

    @Override
    public String getApi() {
        return "/user-friend/add";
    }
}
