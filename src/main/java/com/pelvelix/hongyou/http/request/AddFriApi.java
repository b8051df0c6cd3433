/*
 * Wraps one user id for a friend request to a fixed path; the id is set once and has no setter.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 添加好友
 */
public class AddFriApi implements IRequestApi {

    private int userId;

    public AddFriApi(int userId) {
        this.userId = userId;
    }

    @Override
    public String getApi() {
        return "/user-friend/add";
    }
}
