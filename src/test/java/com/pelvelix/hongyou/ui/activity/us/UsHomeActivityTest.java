/*
 * Tests of user pages and the mine tab, run against the test backend with microphone and camera
 * already granted, so the call button does not stop at a permission request. Each test signs in as
 * a seeded user and opens its screen the way the app does: a static launcher or starter runs on a
 * throwaway host, and the screen is then built from the recorded intent. Each test waits for
 * backend-driven views before asserting. firstRow waits until a view with the recyclerView id
 * exists and has laid out its first holder; it serves both the guardian list and the visitor
 * records. The IM manager is reset after every test.
 */
package com.pelvelix.hongyou.ui.activity.us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user's page: the call button starts a video call after the server's call gate and the 守护榜 lists that
 * user's guardians, and an anchor's own 我的 tab shows her guardian under 守护我的; a row of the visitor records shows
 * the visit and opens that visitor's page. On one's own page without an album, 编辑 does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UsHomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // Granting up front keeps the refusal paths out of these tests;
        // CameraPermissionCallbackTest covers them.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    @Test
    public void callButtonStartsAVideoCallAsCaller() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002 visits 1001
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1001L);
        UsHomeActivity page = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.ll_call).performClick();
        Intent[] call = {null};
        // Other activities may be started before the call screen. The loop drains every recorded
        // intent and keeps the video-call one, and the wait repeats until it has appeared.
        AppTestSupport.waitUntil("the video call is started", () -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (ChannelVideoActivity.class.getName().equals(i.getComponent().getClassName())) call[0] = i;
            }
            return call[0] != null;
        });
        // The call must be started as the caller, aimed at the visited user 1001, with some
        // channel name set.
        assertEquals("Caller", call[0].getStringExtra("callType"));
        assertEquals("1001", call[0].getStringExtra("mTargetId"));
        assertFalse(TextUtils.isEmpty(call[0].getStringExtra("channelName")));
    }

    /** The first row of the list once it is shown. */
    private static RecyclerView.ViewHolder firstRow(Activity screen) {
        // Searches the whole decor view, so the list is found wherever the activity's layout
        // places it.
        return firstRow(screen.getWindow().getDecorView());
    }

    private static RecyclerView.ViewHolder firstRow(View screen) {
        RecyclerView.ViewHolder[] row = {null};
        // The list may not exist until data is bound, so both lookups sit inside the wait. The
        // assignment inside the condition keeps the holder that satisfied it.
        AppTestSupport.waitUntil("the list shows a row", () -> screen.findViewById(R.id.recyclerView) != null
                && (row[0] = ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0)) != null);
        return row[0];
    }

    @Test
    public void guardListOfAProfileIsThatUsersGuardians() throws Exception {
        AppTestSupport.signIn("13800000003", "123456"); // user 1003 visits 1001, whom 1002 guards
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1001L);
        UsHomeActivity page = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The guardian section is looked up only after it exists, since tapping a missing view
        // would throw.
        AppTestSupport.waitUntil("the guardian section shows", () -> page.findViewById(R.id.ll_sh) != null);
        page.findViewById(R.id.ll_sh).performClick();
        // The list is built from the intent the tap started, so it shows the guardians of 1001 and
        // not those of the signed-in visitor.
        GuardMyListActivity list = Robolectric.buildActivity(GuardMyListActivity.class, AppTestSupport.nextStarted(GuardMyListActivity.class)).setup().get();
        assertEquals("阿明", ((TextView) firstRow(list).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void mineTabShowsAnAnchorsGuardianUnderGuardingMe() throws Exception {
        AppTestSupport.signIn("13800000001", "123456"); // anchor 1001, whom 1002 (阿明) guards
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Index 4 of the home fragments is the mine tab. Its view is read directly, without
        // switching the pager.
        View mine = home.fragments.get(4).getView();
        AppTestSupport.waitUntil("守护我的 shows 阿明", () -> "阿明".equals(((TextView) mine.findViewById(R.id.tv_guardian_my)).getText().toString()));
        // The other guardian field stays empty, because 1001 guards nobody in the seed.
        assertEquals("", ((TextView) mine.findViewById(R.id.tv_my_guardian)).getText().toString());
    }

    @Test
    public void editOnOwnPageWithoutAnAlbumLeavesThePageAsItIs() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // 1002 (阿明, male): his own page has no album to edit
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1002L);
        UsHomeActivity page = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Three fragments is the sign that the page has bound its data; tapping edit earlier would
        // test an unbound page.
        AppTestSupport.waitUntil("the page is bound", () -> page.fragments != null && page.fragments.size() == 3);
        page.findViewById(R.id.tv_edit).performClick();
        // After the tap, the edit button is still shown and the edit bar still hidden, so nothing
        // was toggled.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_edit).getVisibility());
        assertFalse(page.isFinishing());
    }

    @Test
    public void visitorRowShowsTheVisitAndOpensThatVisitorsPage() throws Exception {
        AppTestSupport.signIn("13800000001", "123456"); // user 1001, seen last by 1003
        AccRecordActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        AccRecordActivity records = Robolectric.buildActivity(AccRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppTestSupport.waitUntil("the first tab (谁看过我) shows", () -> records.fragments.get(0).getView() != null);
        // The first tab's view is passed in instead of the activity, so the row comes from that
        // tab's list even if other tabs hold lists with the same id.
        RecyclerView.ViewHolder row = firstRow(records.fragments.get(0).getView());
        assertEquals("访问时间：2025-06-02 09:30:00", ((TextView) row.itemView.findViewById(R.id.tv_time)).getText().toString());
        row.itemView.performClick();
        // The row's tap must open the visitor's page with id 1003 passed as a long extra.
        assertEquals(1003L, AppTestSupport.nextStarted(UsHomeActivity.class).getLongExtra("id", 0));
    }
}
