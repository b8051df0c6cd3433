/*
 * Asks for OSS upload file paths. type, count and uploadType are all Strings, so count is passed
 * as text.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 获取OSS上传文件路径
 */
public class UpFiPathApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/ossfile/getUpFilePath";
    }

    //类型
    private String type;
    //文件数量
    private String count;
    private String uploadType;

    /**
     * The argument order is type, count, uploadType.
     */
    public UpFiPathApi(String type, String count, String uploadType) {
        this.count = count;
        this.type = type;
        this.uploadType = uploadType;
    }
}
