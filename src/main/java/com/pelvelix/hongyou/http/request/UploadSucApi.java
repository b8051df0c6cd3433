/*
 * Updates the status of uploaded files: it holds a list of file ids and one fileStatus string for
 * the whole list. Both are set by the constructor and can be replaced through setters.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 更新上传文件状态
 */
public final class UploadSucApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/ossfile/updateUpFileStatus";
    }

    private List<String> fileId;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getFileId.
     */
    public UploadSucApi(List<String> fileId, String fileStatus) {
        this.fileId = fileId;
        this.fileStatus = fileStatus;
    }

    private String fileStatus;

    public List<String> getFileId() {
        return fileId;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileId(List<String> fileId) {
        this.fileId = fileId;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }
}
