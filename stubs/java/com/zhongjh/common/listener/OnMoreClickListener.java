/*
 * Stand-in for AlbumCameraRecorder's OnMoreClickListener (the library is not served here): a click listener that
 * ignores repeat clicks within 500 ms and passes the others to onListener.
 */
package com.zhongjh.common.listener;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class OnMoreClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onListener(v);
    }

    public abstract void onListener(@NonNull View v);
}
