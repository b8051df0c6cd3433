/*
 * Request with no fields for the OSS security token path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 获取OSS上传凭证
 */
public class SecurityTokenApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/ossfile/getSecurityToken";
    }
}
