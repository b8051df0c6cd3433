/*
 * Drives the VoicePlayer singleton against Robolectric's shadow media player. Each clip URL is
 * registered with a duration, two clips are played back to back, and the main looper is advanced
 * in virtual time so the preparation and completion callbacks run. One shared list records every
 * listener callback tagged with its listener's name, and a single assertion checks the exact
 * order.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice clips (voice signatures, chat voice messages) play one at a time: starting a clip stops the one playing and
 * tells its listener, and the new clip's listener hears its start and its end.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {
    private static final String FIRST = "http://127.0.0.1/voice/first.mp3";
    private static final String SECOND = "http://127.0.0.1/voice/second.mp3";

    /**
     * JUnit makes a new instance per test, so this list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    private VoicePlayer.PlayerListener recorder(String name) {
        return new VoicePlayer.PlayerListener() {
            @Override
            public void onStart(String url) {
                events.add(name + " start " + url);
            }

            @Override
            public void onComplete(String url) {
                events.add(name + " complete " + url);
            }

            @Override
            public void onStop(String url) {
                events.add(name + " stop " + url);
            }
        };
    }

    /**
     * The player is a process-wide singleton, so it is stopped here to keep a playing clip from
     * reaching the next test.
     */
    @After
    public void tearDown() {
        VoicePlayer.getInstance().stop();
    }

    @Test
    public void newClipStopsThePlayingOneAndPlaysToItsEnd() {
        // MediaInfo takes a duration and a preparation delay in milliseconds: here 5000 ms long
        // and prepared after 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new ShadowMediaPlayer.MediaInfo(5000, 10));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SECOND), new ShadowMediaPlayer.MediaInfo(3000, 10));
        VoicePlayer player = VoicePlayer.getInstance();

        player.play(FIRST, recorder("a"));
        // 100 ms covers the 10 ms preparation delay, so the clip has started by the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.isPlaying());
        player.play(SECOND, recorder("b"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.isPlaying());
        // 4 s passes the second clip's 3000 ms, so it completes; the first clip's 5000 ms never
        // runs out because it was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertFalse(player.isPlaying());
        assertEquals(List.of("a start " + FIRST, "a stop " + FIRST, "b start " + SECOND, "b complete " + SECOND), events);
    }
}
