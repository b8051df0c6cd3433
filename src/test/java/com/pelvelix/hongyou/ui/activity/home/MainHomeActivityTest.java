/*
 * Runs MainHomeActivity under Robolectric with the backend and an IM manager that is reset around
 * each test, signed in as 1002 through startHomeAs1002. roomFrom1001 creates the room on the
 * server as 1001, and deliverSysMessage injects the backend's call system message as a custom IM
 * message from 1001. startedCallScreen drains the application's started-activity queue to find a
 * call screen, and assertNoCallScreenStarts polls it for a while to prove that none appears. Order
 * matters: rooms and blocks are set up before or after home starts, as each test needs, and later
 * sign-ins replace earlier ones.
 */
package com.pelvelix.hongyou.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.pelvelix.hongyou.ui.fragment.HomeMainFragment;
import com.pelvelix.hongyou.ui.fragment.LuckFragment;
import com.pelvelix.hongyou.ui.models.entity.CateEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.notify.NotificationCenter;
import app.util.PrefsUtils;
import app.util.UserDictUtils;

/**
 * MainHomeActivity's IM listener for the backend's call system messages (businessID user_system_mess): an
 * invitation (typeId 2) for an open room opens the answering call screen (in the background: the incoming-call
 * banner, whose tap opens it), one for a closed room or from a user blocked meanwhile is dropped, and a call-ended
 * message (typeId 3) closes the call screen and leaves a notice in the chat; and the 消息 tab's badge, which counts
 * the unread messages and the unread notices (typeId 5). User 1002 is signed in; 1001 calls. Also the home tab's
 * pages outlast a second categories reply, and a lucky draw's pending result is dropped when the screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {
    /**
     * One application instance is shared by the permission grants, the process list and the
     * started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    /** 1001 opens a video room with 1002; returns the channel name. */
    private static String roomFrom1001() throws Exception {
        AppTestSupport.signIn("13800000001", "123456");
        JsonObject create = new JsonObject();
        create.addProperty("typeId", "2");
        create.addProperty("userId", "1002");
        return AppTestSupport.post("/video/create-room", create).getAsJsonObject().get("channelName").getAsString();
    }

    /** Signs in as 1002 and starts the main screen, which logs the IM in. */
    private static MainHomeActivity startHomeAs1002() throws Exception {
        AppTestSupport.signIn("13800000002", "123456");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Returns only after TUILogin reports a logged-in user, the state every message test
        // starts from.
        AppTestSupport.waitUntil("MainHomeActivity logs the IM in", TUILogin::isUserLogined);
        return home;
    }

    private static void deliverSysMessage(String typeId, String mesg) {
        // Most messages carry 1001 as the sender id inside the payload.
        deliverSysMessage("1001", typeId, mesg);
    }

    /**
     * typeId chooses the kind and mesg its content: the channel name for 2, the notice text for 3,
     * a count for 5; id may be null, while the IM sender stays 1001 in every case.
     */
    private static void deliverSysMessage(String id, String typeId, String mesg) {
        SysMessage message = new SysMessage();
        message.setTypeId(typeId);
        message.setId(id);
        message.setMesg(mesg);
        message.setRoomType("2");
        // The token is built from mesg, so each message carries its own value.
        message.setToken("rtc-1002-" + mesg);
        message.setUserNickname("小红");
        // Stamped with the current time in the "yyyy-MM-dd HH:mm:ss" pattern.
        message.setSendMegDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        V2TIMManager.getInstance().deliverCustomMessage("1001", new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
    }

    private Intent startedCallScreen() {
        // Each getNextStartedActivity call removes one intent, so other intents ahead of a call
        // screen are used up and dropped; intents without a component count as "" and never match.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            String screen = i.getComponent() == null ? "" : i.getComponent().getClassName();
            if (screen.equals(ChannelVideoActivity.class.getName()) || screen.equals(ChannelAudioActivity.class.getName())) return i;
        }
        return null;
    }

    @Test
    public void invitationToAnOpenRoomOpensTheAnsweringVideoScreen() throws Exception {
        String channel = roomFrom1001();
        startHomeAs1002();
        deliverSysMessage("2", channel);
        Intent[] call = {null};
        // The array lets the lambda keep the intent it found, because a call screen taken from the
        // queue cannot be read there again.
        AppTestSupport.waitUntil("a call screen is started", () -> (call[0] = startedCallScreen()) != null);
        assertEquals(ChannelVideoActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals("Called", call[0].getStringExtra("callType"));
        assertEquals("1001", call[0].getStringExtra("mTargetId"));
        assertEquals(channel, call[0].getStringExtra("channelName"));
    }

    @Test
    public void invitationWhileTheAppIsInTheBackgroundShowsTheBannerWhichOpensTheCall() throws Exception {
        String channel = roomFrom1001();
        MainHomeActivity home = startHomeAs1002();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The app's own process is listed as cached, so a process-importance check reports the app
        // as in the background.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // Overlays are allowed, so the banner can be attached.
        ShadowSettings.setCanDrawOverlays(true);
        deliverSysMessage("2", channel);
        AppTestSupport.waitUntil("the incoming-call banner shows", () -> home.floatWindowManager.attached);
        assertEquals("小红", home.floatWindowManager.binding.headerToastName.getText().toString());
        // In the background only the banner appears; no call screen is started until it is tapped.
        assertNull(startedCallScreen());

        // The tap on the banner's root must start the answering screen and detach the banner.
        home.floatWindowManager.binding.getRoot().performClick();
        Intent call = startedCallScreen();
        assertEquals("Called", call.getStringExtra("callType"));
        assertEquals(channel, call.getStringExtra("channelName"));
        assertFalse(home.floatWindowManager.attached);
    }

    @Test
    public void invitationToAClosedRoomIsDropped() throws Exception {
        String channel = roomFrom1001();
        JsonObject exit = new JsonObject();
        exit.addProperty("channelName", channel);
        exit.addProperty("type", 2);
        // Exiting as 1001, with type 2, closes the room before 1002's home starts, so the room
        // check reports it closed.
        AppTestSupport.post("/video/exit-room", exit);
        startHomeAs1002();
        deliverSysMessage("2", channel);
        assertNoCallScreenStarts();
    }

    /**
     * Polls for 2 s, idling the main looper each round, and fails as soon as a call intent
     * appears; because startedCallScreen drains the queue, each intent is checked once.
     */
    private void assertNoCallScreenStarts() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000; // the room check is answered well within this
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(startedCallScreen());
            Thread.sleep(20);
        }
    }

    @Test
    public void invitationFromAUserBlockedMeanwhileIsDroppedAndAnUnblockIsStored() throws Exception {
        String channel = roomFrom1001();
        MainHomeActivity home = startHomeAs1002();
        JsonObject block = new JsonObject();
        block.addProperty("blacklistUserId", "1001");
        // Blocked on the server after home has started, so the app's stored list does not hold
        // 1001 yet.
        AppTestSupport.post("/appUserInfo/addBlacklist", block);
        // As a block from a chat, a post or a profile reports it.
        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE, "1001");
        AppTestSupport.waitUntil("the stored blacklist holds 1001", () -> UserDictUtils.getBlackList().contains(1001L));
        // A notice count without a sender id goes on past the blacklist.
        deliverSysMessage(null, "5", "4");
        // The count is stored raw, as the string "4".
        AppTestSupport.waitUntil("the 4 unread notices are stored", () -> "4".equals(PrefsUtils.getRawString("UnreadNotity")));
        // This invitation names an open room but comes from the blocked 1001, so it must be
        // dropped.
        deliverSysMessage("2", channel);
        assertNoCallScreenStarts();

        AppTestSupport.post("/appUserInfo/SecureBlacklist", block);
        block.addProperty("blacklistUserId", "1004"); // the seed's other block of 1002's
        // Both of 1002's blocks are removed on the server: 1001 and the seed's 1004.
        AppTestSupport.post("/appUserInfo/SecureBlacklist", block);
        // Reloading the message list must store the now empty blacklist.
        home.loadMessageList();
        AppTestSupport.waitUntil("the emptied blacklist is stored", () -> UserDictUtils.getBlackList().isEmpty());
    }

    @Test
    public void messageTabBadgeCountsUnreadMessagesAndNotices() throws Exception {
        MainHomeActivity home = startHomeAs1002();
        deliverSysMessage("5", "4"); // 4 unread notices, in a message of its own
        V2TIMManager.getInstance().deliverTextMessage("1001", "在吗");
        V2TIMManager.getInstance().deliverTextMessage("1001", "在吗");
        ViewGroup tabs = home.findViewById(R.id.tab);
        // The message tab is second from the end; its count text is read.
        TextView badge = tabs.getChildAt(tabs.getChildCount() - 2).findViewById(R.id.msg);
        // 7 = 3 unread messages (the notice message itself plus two texts) + 4 unread notices.
        AppTestSupport.waitUntil("the badge shows 3 messages and 4 notices", () -> "7".equals(badge.getText().toString()));
    }

    @Test
    public void callEndedMessageClosesTheCallScreen() throws Exception {
        MainHomeActivity home = startHomeAs1002();
        // A call screen on channel "room-ended" and a chat with 1001 are both open when the
        // message arrives.
        Intent intent = new Intent(app, ChannelVideoActivity.class)
                .putExtra("callType", "Called").putExtra("mTargetId", "1001").putExtra("token", "")
                .putExtra("userNickname", "小红").putExtra("channelName", "room-ended");
        ChannelVideoActivity call = Robolectric.buildActivity(ChannelVideoActivity.class, intent).setup().get();
        ConSatActivity chat = Robolectric.buildActivity(ConSatActivity.class, new Intent(app, ConSatActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", "1001").putExtra("chatName", "小红")).setup().get();
        deliverSysMessage("3", "通话已结束");
        AppTestSupport.waitUntil("the call screen closes", call::isFinishing);
        // Only the call screen closes; the home screen stays open.
        assertFalse(home.isFinishing());
        // The notice is stored in the chat with the caller and shown in the open chat screen.
        AppTestSupport.waitUntil("the open chat shows the notice", () -> chat.presenter.getMessages().stream()
                .anyMatch(m -> m instanceof TextMessageBean && "通话已结束".equals(m.getExtra())));
    }

    @Test
    public void aSecondCategoriesReplyKeepsTheHomePagesForSwiping() throws Exception {
        MainHomeActivity home = startHomeAs1002();
        // Page 0 of the home screen is the home tab; it shows three categories after the first
        // reply.
        HomeMainFragment homeTab = (HomeMainFragment) home.fragments.get(0);
        AppTestSupport.waitUntil("the home tab shows the categories", () -> homeTab.tabs.size() == 3);
        // A second /homePage/table reply (e.g. from refreshData while the first was in flight) reaches setCategories.
        List<CateEntity> categories = new Gson().fromJson(AppTestSupport.post("/homePage/table", new JsonObject()),
                new TypeToken<List<CateEntity>>() { }.getType());
        // The second reply is fed straight to setCategories, as if it had come from the network.
        homeTab.setCategories(categories);
        homeTab.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Swiping to page 1 must stick, and there are still three pages and three tabs, not six or
        // a rebuilt set.
        assertEquals(1, homeTab.viewPager.getCurrentItem());
        assertEquals(3, homeTab.fragments.size());
        assertEquals(3, homeTab.tabs.size());
    }

    @Test
    public void leavingHomeWhileALuckyDrawIsPendingDropsItsResult() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // 1002 has coins for a draw
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        // Bottom tab 2 opens the lucky draw, which is fragment 2.
        home.binding.bottomTab.getChildAt(2).performClick();
        LuckFragment luck = (LuckFragment) home.fragments.get(2);
        AppTestSupport.waitUntil("the lucky draw shows its prizes", () -> !luck.svgList.isEmpty());
        luck.luckButton.performClick();
        // Message 100 queued on the fragment's handler is taken as the sign that the draw is in
        // progress.
        AppTestSupport.waitUntil("the draw's result is pending", () -> luck.handler.hasMessages(100));
        // The whole lifecycle down to destroy runs while the draw is still pending.
        controller.pause().stop().destroy();
        // Past the 3 s spin and the 2 s before the result would show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After 6 s of looper time, neither message 200 nor message 300 may still be queued on the
        // handler.
        assertFalse(luck.handler.hasMessages(200) || luck.handler.hasMessages(300));
    }
}
