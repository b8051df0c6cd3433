/*
 * Stand-in for AlbumCameraRecorder's SaveStrategy (the library is not served here): where captured files go
 * (public or private storage, the FileProvider authority and a directory name).
 */
package com.zhongjh.common.entity;

public class SaveStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public SaveStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
