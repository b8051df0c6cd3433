/*
 * Requests one page of bound friends from a fixed path; page and pageCount are fixed at
 * construction and have no setters.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 绑定好友列表
 */
public class BindFriendListApi implements IRequestApi {


    private int page;

    private int pageCount;

    public BindFriendListApi(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public String getApi() {
        return "/bind-child/page";
    }
}
