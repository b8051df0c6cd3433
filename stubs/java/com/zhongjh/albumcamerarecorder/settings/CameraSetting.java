/*
 * Stand-in for AlbumCameraRecorder's CameraSetting (the library is not served here): which kinds the camera may
 * capture and the shortest recording, in seconds.
 */
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {
    Set<MimeType> mimeTypes;
    int minDuration;

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public CameraSetting minDuration(int seconds) {
        this.minDuration = seconds;
        return this;
    }
}
