/*
 * Implements press-back-twice-to-exit: the first press shows a prompt and opens a three-second
 * window, and a second press inside it runs exitApp. exitPending is shared between the caller and
 * the Timer thread, which clears it when the window lapses. The class also measures the length of
 * audio files.
 */
package app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService;

import app.callback.Callback;
import manager.AccountManager;

import java.util.Timer;
import java.util.TimerTask;

public class AppExitManager {

    public static AppExitManager instance;
    public volatile boolean exitPending = false;
    public Timer exitTimer;

    public static synchronized AppExitManager getInstance() {
        if (instance == null) {
            instance = new AppExitManager();
        }
        return instance;
    }

    public void onBackPressed(Context context, Callback listener) {
        // Second press: the flag is cleared and the app exits, then the timer is cancelled and
        // dropped.
        if (exitPending) {
            exitPending = false;
            exitApp(context, listener);
            if (exitTimer != null) {
                exitTimer.cancel();
                exitTimer = null;
            }
        } else {
            com.hjq.toast.ToastUtils.show("再次点击退出");
            exitPending = true;
            // The Timer is reused across presses and created only when missing.
            if (exitTimer == null) {
                exitTimer = new Timer();
            }
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000); // 3 seconds
        }
    }

    public void exitApp(Context context, Callback listener) {
        if (listener != null) {
            listener.callback();
        }
        FloatWindowService.stopService(context.getApplicationContext());
        AccountManager.getInstance().finishAll();
        // The callback and activity shutdown run first because System.exit ends the process
        // immediately.
        System.exit(0);
    }

    public int getAudioDurationMs(String audioFilePath) {
        if (TextUtils.isEmpty(audioFilePath)) {
            return 0;
        }
        int duration = 0;
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            // Clips under one second become 0, and others gain 500 so that dividing by 1000 rounds
            // to the nearest second: 2600 becomes 3100, which is 3 s. Errors, including a -1
            // duration, end at 0.
            if (duration < 1000) {
                duration = 0;
            } else {
                duration = duration + 500;
            }
        } catch (Exception ignored) {
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        return duration < 0 ? 0 : duration;
    }
}
