/*
 * Sets a user image from a uid, a dataType code and an imageUrl, all fixed at construction with no
 * accessors.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 设置用户图片
 */

public final class UsCoverEditApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/User/image/set";
    }


    /**
     * 用户信息Id
     */
    private Long uid;
    private Integer dataType;
    private String imageUrl;

    public UsCoverEditApi(Long uid, Integer dataType, String imageUrl) {
        this.uid = uid;
        this.dataType = dataType;
        this.imageUrl = imageUrl;
    }
}
