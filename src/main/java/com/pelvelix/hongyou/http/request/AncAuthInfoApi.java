/*
 * Builds the certificate info path from certTypeId, so 3 gives "/api/User/cert/3".
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 用户认证获取信息
 */
public final class AncAuthInfoApi implements IRequestApi {

    @HttpIgnore
    private Integer certTypeId;

    public AncAuthInfoApi(Integer certTypeId) {
        this.certTypeId = certTypeId;
    }

    @Override
    public String getApi() {
        return "/api/User/cert/" + certTypeId;
    }

    public Integer getCertTypeId() {
        return certTypeId;
    }

    /**
     * getApi reads certTypeId each time it runs, so a value set here changes the path that later
     * calls return.
     */
    public void setCertTypeId(Integer certTypeId) {
        this.certTypeId = certTypeId;
    }

}
