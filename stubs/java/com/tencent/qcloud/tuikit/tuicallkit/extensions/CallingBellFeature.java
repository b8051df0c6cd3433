// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.extensions): plays the device ringtone in a
// loop while a call rings.
package com.tencent.qcloud.tuikit.tuicallkit.extensions;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class CallingBellFeature {
    private final Context context;
    private MediaPlayer player;

    public CallingBellFeature(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startRing() {
        stopMusic();
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (uri == null) return;
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopMusic();
        }
    }

    public void stopMusic() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
    }
}
