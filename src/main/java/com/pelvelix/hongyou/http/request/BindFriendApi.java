/*
 * Holds a bind request's child id, reason and proof picture for a fixed path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 绑定好友
 */
public class BindFriendApi implements IRequestApi {

    private String childId;

    private String provePic;

    private String reason;

    /**
     * The argument order is childId, reason, provePic, which differs from the field order;
     * swapping the last two still compiles, since both are String.
     */
    public BindFriendApi(String childId, String reason, String provePic) {
        this.childId = childId;
        this.reason = reason;
        this.provePic = provePic;
    }

    @Override
    public String getApi() {
        return "/bind-child/add";
    }
}
