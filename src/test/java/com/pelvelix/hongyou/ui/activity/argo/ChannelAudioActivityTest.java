/*
 * Opens the voice call screen from a real chat screen under Robolectric and follows it from join
 * to hang-up, using a second RTC engine as user 1001 whose channel events are appended to
 * peerEvents. Setup resets the IM manager, starts the backend and grants the audio, camera and
 * Bluetooth-connect permissions before any screen is built. Teardown makes the peer leave,
 * destroys the engine, then resets IM and stops the backend. The second test starts the screen
 * with an empty intent to reach its early-exit path.
 */
package com.pelvelix.hongyou.ui.activity.argo;

import static com.pelvelix.hongyou.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.pelvelix.hongyou.view.widt.AudioOnlyYqLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.ChatMessageHelper;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

/**
 * The voice call screen started from the chat's voice button, with the peer (user 1001) as a second stand-in RTC
 * engine: it joins, puts the peer in the free slot, and its hang-up leaves the channel and closes the screen. Started
 * without the peer's id, it says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAudioActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list lets the peer engine's callbacks append while the wait conditions read
     * it, without any locking.
     */
    private final List<String> peerEvents = new CopyOnWriteArrayList<>();
    private RtcEngine peer;

    @Before
    public void setUp() throws Exception {
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT);
        peer = AppTestSupport.createPeer(peerEvents);
    }

    @After
    public void tearDown() {
        peer.leaveChannel();
        // Called after the peer has left; the static destroy releases the engine so the next test
        // creates a fresh one.
        RtcEngine.destroy();
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    @Test
    public void voiceCallFromTheChatJoinsShowsThePeerAndHangsUp() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002 calls 1001
        // The IM session must belong to the caller, 1002, before the chat screen opens.
        AppTestSupport.loginIm("1002");
        // A plain throwaway activity serves as the context; the chat screen it starts is then
        // taken from the started intents and built.
        ChatMessageHelper.openChat(Robolectric.buildActivity(Activity.class).setup().get(), "1001", "小红", null);
        ConSatActivity chat = Robolectric.buildActivity(ConSatActivity.class, nextStarted(ConSatActivity.class)).setup().get();
        chat.findViewById(R.id.iv_chat_voice).performClick();
        // The voice button must start the call screen with the caller role.
        Intent intent = nextStarted(ChannelAudioActivity.class);
        assertEquals("Caller", intent.getStringExtra("callType"));
        ChannelAudioActivity call = Robolectric.buildActivity(ChannelAudioActivity.class, intent).setup().get();

        // The peer joins the very channel named in the caller's intent, as uid 1001, so both
        // engines meet in one channel.
        peer.joinChannel("peer-token", intent.getStringExtra("channelName"), 1001, new ChannelMediaOptions());
        AppTestSupport.waitUntil("the peer sees the caller", () -> peerEvents.contains("joined 1002"));
        AudioOnlyYqLayout slot = call.findViewById(R.id.audio_place_02);
        // 1001 must be reported in the second audio slot, audio_place_02.
        AppTestSupport.waitUntil("the peer takes the free slot", () -> slot.getReportUid() == 1001);

        // The clock moves one second so the hang-up tap is not swallowed as a repeat of an earlier
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's double-tap guard
        call.findViewById(R.id.btn_call).performClick();
        AppTestSupport.waitUntil("the screen closes", call::isFinishing);
        AppTestSupport.waitUntil("the peer sees the caller leave", () -> peerEvents.contains("offline 1002"));
        // Once the caller has left, the slot that held 1001 must be released.
        assertTrue(slot.isFree());
    }

    @Test
    public void callWithoutThePeersIdSaysSoAndCloses() throws Exception {
        AppTestSupport.signIn("13800000002", "123456");
        // Built without extras, so the intent carries no peer id; the toast and finishing happen
        // already during setup.
        ChannelAudioActivity call = Robolectric.buildActivity(ChannelAudioActivity.class).setup().get();
        assertEquals("网络异常!请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }
}
