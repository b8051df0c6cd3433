/*
 * Tests the video call screen end to end under Robolectric: the backend, an IM session and a
 * second RTC engine for user 1001 whose channel events land in peerEvents. videoCallFromTheChat
 * signs in as 1002, opens the chat with 1001 and builds the call screen from the intent the video
 * button started; peerJoins then puts 1001 into that channel. The floating-window test registers a
 * hand-built service for the bind, and the answering test creates the room on the server as 1001
 * and builds the answering screen directly. Teardown removes the peer and the engine before IM is
 * reset and the backend stopped.
 */
package com.pelvelix.hongyou.ui.activity.argo;

import static com.pelvelix.hongyou.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.service.VidWindowService;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.notify.CallState;
import app.util.ChatMessageHelper;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

/**
 * The video call screen on the stand-in RTC engine, with the peer (user 1001) as a second engine in the same
 * channel: a call started from the chat joins, shows the peer and the cost per minute, and hands the peer's view to
 * the floating window when the user leaves; the answering side enters the room, and its hang-up leaves the
 * channel, closes the screen and bills the started minute.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelVideoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write, so the peer engine's callbacks can append while the test's wait conditions
     * read the list.
     */
    private final List<String> peerEvents = new CopyOnWriteArrayList<>();
    private RtcEngine peer;

    @Before
    public void setUp() throws Exception {
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        peer = AppTestSupport.createPeer(peerEvents);
    }

    @After
    public void tearDown() {
        peer.leaveChannel();
        RtcEngine.destroy();
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    private void peerJoins(String channel) {
        // Every peer join uses uid 1001 and default media options; only the channel name varies
        // between tests.
        peer.joinChannel("peer-token", channel, 1001, new ChannelMediaOptions());
    }

    /** User 1002 presses the chat's video button for 1001; returns the started call screen. */
    private ChannelVideoActivity videoCallFromTheChat() throws Exception {
        AppTestSupport.signIn("13800000002", "123456");
        AppTestSupport.loginIm("1002");
        ChatMessageHelper.openChat(Robolectric.buildActivity(Activity.class).setup().get(), "1001", "小红", null);
        // The chat screen is built from the intent openChat started, so it carries the chat with
        // 1001 that the helper set up.
        ConSatActivity chat = Robolectric.buildActivity(ConSatActivity.class, nextStarted(ConSatActivity.class)).setup().get();
        chat.findViewById(R.id.iv_chat_video).performClick();
        Intent intent = nextStarted(ChannelVideoActivity.class);
        // The video button must start the screen in the caller role.
        assertEquals("Caller", intent.getStringExtra("callType"));
        return Robolectric.buildActivity(ChannelVideoActivity.class, intent).setup().get();
    }

    @Test
    public void videoCallFromTheChatJoinsShowsThePeerAndItsCostPerMinute() throws Exception {
        ChannelVideoActivity call = videoCallFromTheChat();
        // The channel name is read from the running call screen, so the peer enters whatever
        // channel the chat's call picked.
        peerJoins(call.channelName);
        AppTestSupport.waitUntil("the peer sees the caller", () -> peerEvents.contains("joined 1002"));
        ViewGroup remote = call.findViewById(R.id.fl_remote);
        // Exactly one child in fl_remote means the peer's view was attached once, not once per
        // event.
        AppTestSupport.waitUntil("the peer's view is shown", () -> remote.getChildCount() == 1);
        assertEquals(1001, call.remoteCanvas.uid);
        // An identity check: the shown view must be the very view held by remoteCanvas, not
        // another view for the same uid.
        assertTrue(remote.getChildAt(0) == call.remoteCanvas.view);
        call.findViewById(R.id.btn_mute).performClick();
        // The mute button flips localMuted to true on its first tap.
        assertTrue(call.localMuted);
        // The timer runs once the peer is in; 1002 pays the video rate of /video/user-recharge.
        TextView cost = call.findViewById(R.id.tv_single_money);
        // Each poll moves the main-looper clock one second so the call timer can tick, until the
        // cost text reads 60 coins.
        AppTestSupport.waitUntil("the per-minute cost shows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "消耗：60金币".equals(cost.getText().toString());
        });
    }

    @Test
    public void leavingDuringACallMovesThePeersViewIntoTheFloatingWindow() throws Exception {
        ChannelVideoActivity call = videoCallFromTheChat();
        peerJoins(call.channelName);
        AppTestSupport.waitUntil("the peer's view is shown", () -> call.remoteCanvas != null);
        // Overlay drawing is allowed here, so the service is able to show its window.
        ShadowSettings.setCanDrawOverlays(true);
        VidWindowService service = Robolectric.buildService(VidWindowService.class).create().get();
        Intent bind = new Intent(app, VidWindowService.class);
        // bindService for the service's component now returns this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.new VidWindowBinder());

        // Back pressed during a call must bind the window service; idling the looper lets the bind
        // complete.
        call.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.serviceBound);
        // The test calls onBind itself because nothing else delivers the bind to the hand-built
        // service.
        service.onBind(bind); // what the system does for the bind
        assertTrue(CallState.floatWindowShowing);
        ViewGroup floating = service.floatView.findViewById(R.id.float_videoview);
        // The peer's existing view object is moved into the floating container, not a new view
        // made for the same uid.
        assertTrue(floating.getChildAt(0) == call.remoteCanvas.view);
        // Unbinding must hide the window and clear the shared CallState flag.
        service.onUnbind(bind);
        assertFalse(CallState.floatWindowShowing);
    }

    @Test
    public void answeredCallEntersTheRoomAndHangUpLeavesAndBills() throws Exception {
        AppTestSupport.signIn("13800000001", "123456"); // 1001 calls 1002
        // As 1001, creates a video room (typeId 2) for 1002; the reply carries the channel name
        // the invitation would name.
        JsonObject create = new JsonObject();
        create.addProperty("typeId", "2");
        create.addProperty("userId", "1002");
        String channel = AppTestSupport.post("/video/create-room", create).getAsJsonObject().get("channelName").getAsString();
        // The peer is already in the room before 1002 signs in, as it would be when the caller is
        // waiting.
        peerJoins(channel);
        // Signing in again switches the session to 1002 for the rest of the test.
        AppTestSupport.signIn("13800000002", "123456");
        AppTestSupport.loginIm("1002");
        // The answering screen as MainHomeActivity opens it for an invitation.
        Intent intent = new Intent(app, ChannelVideoActivity.class)
                .putExtra("callType", "Called").putExtra("mTargetId", "1001").putExtra("token", "")
                .putExtra("userNickname", "小红").putExtra("channelName", channel);
        ChannelVideoActivity call = Robolectric.buildActivity(ChannelVideoActivity.class, intent).setup().get();
        // Building the answering screen alone joins nothing; the peer has seen no event until the
        // answer button is tapped.
        assertTrue(peerEvents.isEmpty());

        call.findViewById(R.id.btn_call_join).performClick();
        AppTestSupport.waitUntil("the callee joins", () -> peerEvents.contains("joined 1002"));
        call.findViewById(R.id.btn_call).performClick();
        // Injected on the event handler after the hang-up tap; the screen must still close and
        // leave the channel instead of re-entering the call.
        call.rtcEventHandler.onUserJoined(1001, 0); // a join the engine reported just before the hang-up
        AppTestSupport.waitUntil("the screen closes", call::isFinishing);
        AppTestSupport.waitUntil("the peer sees the callee leave", () -> peerEvents.contains("offline 1002"));

        JsonObject check = new JsonObject();
        check.addProperty("parm", channel);
        // The server must report the room closed once the callee hangs up.
        assertTrue(AppTestSupport.post("/video/check-room-closed", check).getAsJsonObject().get("roomClosed").getAsBoolean());
        JsonObject me = AppTestSupport.post("/appUserInfo/getUserInformation", new JsonObject()).getAsJsonObject();
        // 1200 - 60 = 1140: the starting balance less one started minute at the 60-coin video rate
        // shown in the first test.
        assertEquals(1200 - 60, me.get("goldCoin").getAsInt());
    }
}
