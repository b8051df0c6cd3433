/*
 * Drives the real main screen under Robolectric, signed in as user 1002, to check the bottom tab
 * bar against its ViewPager and the IM unread count. A single test runs in a fixed order: it
 * registers a selection listener, taps the message tab twice, moves the pager to page 1, delivers
 * one IM text and then sets a large count directly. The IM manager is reset and the backend
 * restarted around each test, so no message or session from another test reaches this one.
 */
package com.pelvelix.hongyou.pagerbottomtabstrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.pagerbottomtabstrip.item.NormalItemView;
import com.pelvelix.hongyou.pagerbottomtabstrip.listener.TabSelectListener;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar, as MainHomeActivity builds it: a tap on a tab shows its page and reports the
 * selection, a swipe checks the page's tab, and the unread count of an incoming IM message shows on the message tab
 * (the one before "我的") only, "99+" above 99.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomTabControllerTest {

    @Before
    public void setUp() throws Exception {
        // Reset before the backend starts, so no IM state left by an earlier test class is present
        // when the activity logs in.
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    @Test
    public void tabsSwitchPagesReportSelectionAndShowTheUnreadBadge() throws Exception {
        AppTestSupport.signIn("13800000002", "123456");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        AppTestSupport.waitUntil("MainHomeActivity logs the IM in", TUILogin::isUserLogined);
        ViewGroup bar = home.findViewById(R.id.tab);
        ViewPager pager = home.findViewById(R.id.view_pager);
        BottomTabController tabs = home.bottomTabBar;
        // The index arithmetic below relies on one tab per pager page, so the bar's child count
        // must equal the adapter's page count.
        assertEquals(pager.getAdapter().getCount(), bar.getChildCount());
        // The message tab sits second from the end, so with n tabs its index is n - 2; with five
        // tabs, for example, it is 3.
        int messages = bar.getChildCount() - 2;
        assertEquals("消息", item(bar, messages).getTitle());

        List<String> reported = new ArrayList<>();
        // Each callback is recorded as "old->index" or "again index", so both the order and the
        // kind of callbacks can be compared as one list.
        tabs.addTabSelectListener(new TabSelectListener() {
            @Override
            public void onSelected(int index, int old) {
                reported.add(old + "->" + index);
            }

            @Override
            public void onRepeat(int index) {
                reported.add("again " + index);
            }
        });
        // The first tap leaves the start tab 0 for the message tab; the second tap, on the already
        // selected tab, must arrive as a repeat and not as a second selection.
        item(bar, messages).performClick();
        AppTestSupport.waitUntil("the page follows", () -> pager.getCurrentItem() == messages);
        item(bar, messages).performClick();
        // With a message index of 3, the expected list is ["0->3", "again 3"]: exactly one
        // selection, then one repeat.
        assertEquals(List.of("0->" + messages, "again " + messages), reported);
        assertTrue(item(bar, messages).isChecked());
        assertFalse(item(bar, 0).isChecked());

        // Moving the page without animation takes the swipe path, where the tab has to follow the
        // pager rather than the pager following a tap.
        pager.setCurrentItem(1, false);
        AppTestSupport.waitUntil("the tab follows the page", () -> item(bar, 1).isChecked());
        assertEquals(1, tabs.getSelected());
        assertFalse(item(bar, messages).isChecked());

        // One text from user 1001; the next lines require the count 1 on the message tab and on no
        // other tab.
        V2TIMManager.getInstance().deliverTextMessage("1001", "在吗");
        AppTestSupport.waitUntil("the message tab shows 1", () -> "1".equals(badge(bar, messages)));
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (i != messages) assertEquals("no badge on tab " + i, null, badge(bar, i));
        }
        // Set directly on the controller: any count above 99, such as 120, must read "99+".
        tabs.setMessageNumber(messages, 120);
        assertEquals("99+", badge(bar, messages));
    }

    private static NormalItemView item(ViewGroup bar, int index) {
        return (NormalItemView) bar.getChildAt(index);
    }

    /** The count a tab shows, or null when its marker shows no number. */
    private static String badge(ViewGroup bar, int index) {
        // A tab counts as having no badge when either the marker or its count text is hidden, so
        // null covers both cases.
        View marker = bar.getChildAt(index).findViewById(R.id.messages);
        TextView count = marker.findViewById(R.id.msg);
        return marker.getVisibility() == View.VISIBLE && count.getVisibility() == View.VISIBLE
                ? count.getText().toString() : null;
    }
}
