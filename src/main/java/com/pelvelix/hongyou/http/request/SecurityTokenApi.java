/*
 * Request with no fields for the OSS security token path.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

/**
 * 获取OSS上传凭证
 */
public class SecurityTokenApi implements d_2 {

    @Override
    public String getApi() {
        return "/ossfile/getSecurityToken";
    }
}
