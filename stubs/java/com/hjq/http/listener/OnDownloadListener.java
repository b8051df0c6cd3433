// Stand-in for the EasyHttp library (com.hjq.http): callbacks of a file download, all on the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    void onStart(File file);

    default void onByte(File file, long currentByte, long totalByte) {
    }

    void onProgress(File file, int progress);

    default void onComplete(File file, boolean cache) {
        onComplete(file);
    }

    void onComplete(File file);

    void onError(File file, Exception e);

    default void onEnd(File file) {
    }
}
