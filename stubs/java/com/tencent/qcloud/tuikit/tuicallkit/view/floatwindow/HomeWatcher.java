// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow): reports Home and
// Recent-apps key presses (ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey / recentapps).
package com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public class HomeWatcher {
    public interface OnHomePressedListener {
        void onHomePressed();

        void onRecentAppsPressed();
    }

    private final Context context;
    private OnHomePressedListener listener;
    private BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String reason = intent.getStringExtra("reason");
                if (listener == null || reason == null) return;
                if ("homekey".equals(reason)) {
                    listener.onHomePressed();
                } else if ("recentapps".equals(reason)) {
                    listener.onRecentAppsPressed();
                }
            }
        };
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stopWatch() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            receiver = null;
        }
    }
}
