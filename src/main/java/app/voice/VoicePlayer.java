/*
 * Plays one voice clip at a time (a local path or a URL) through a MediaPlayer. Starting a new
 * clip stops the current one first, which reports onStop for it. The listener hears onStart when
 * playback begins, onComplete when the clip ends and onStop when it is stopped or fails; each time
 * with the path that was passed to play. Screens call stop in onDestroy.
 */
package app.voice;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.Nullable;

public final class VoicePlayer {

    public interface PlayerListener {
        void onStart(String url);

        void onComplete(String url);

        void onStop(String url);
    }

    private static final VoicePlayer INSTANCE = new VoicePlayer();

    @Nullable
    public MediaPlayer mediaPlayer;
    @Nullable
    public PlayerListener listener;
    @Nullable
    public String currentPath;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void play(String path, PlayerListener listener) {
        stop();
        this.listener = listener;
        this.currentPath = path;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            mp.start();
            if (this.listener != null) {
                this.listener.onStart(path);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            PlayerListener done = this.listener;
            release();
            if (done != null) {
                done.onComplete(path);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                stop();
            }
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    /** Stops and releases the current clip, reporting onStop; does nothing when idle. */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        PlayerListener stopped = listener;
        String path = currentPath;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        release();
        if (stopped != null) {
            stopped.onStop(path);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        listener = null;
        currentPath = null;
    }
}
