/*
 * Stores the file path given to the constructor and always returns the fixed download path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public class DownFileApi implements IRequestApi {

    private String filePath;

    public DownFileApi(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String getApi() {
        return "/ossfile/downOssFile";
    }
}
