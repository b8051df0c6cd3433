/*
 * Holds three independent strings, bucket, fileId and filePath. Each setter overwrites one of them
 * and each getter returns it, giving null until set.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class PathInfoEntity implements Serializable {

    private String bucket;
    private String fileId;
    private String filePath;

    public String getBucket() {
        return bucket;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
