/*
 * Stand-in for AlbumCameraRecorder's LocalFile (the library is not served here): one picked or recorded file,
 * with a readable path and its MIME type.
 */
package com.zhongjh.common.entity;

public class LocalFile {
    private final String path;
    private final String mimeType;

    public LocalFile(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
