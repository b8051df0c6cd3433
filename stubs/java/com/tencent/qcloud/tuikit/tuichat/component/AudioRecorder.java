// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.component): the chat's voice
// recording, as far as the app reads it: the current recording's path and duration (seconds), and getDuration(path)
// (the app's addition), which measures an audio file and makes it the current recording.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private String path;
    private int duration;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    /** Duration in seconds of the audio file at path (a plain path or file:// URI); 0 if it can't be read. */
    public int getDuration(String path) {
        String file = path != null && path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            this.path = file;
            this.duration = ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return duration;
    }
}
