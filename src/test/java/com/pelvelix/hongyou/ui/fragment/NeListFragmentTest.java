/*
 * Signs in as 1002, opens the home screen and waits until it has logged the IM in. It then
 * switches the pager to the messages tab and has the IM manager deliver a text from 1001. The
 * first row must show the backend name for 1001 and an unread count of 1, and a tap on it must
 * start the chat screen for 1001. The IM manager is reset before and after, so no earlier
 * conversation occupies position 0.
 */
package com.pelvelix.hongyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messages tab: an incoming message lists its conversation with the sender's name and unread count. */
@RunWith(RobolectricTestRunner.class)
public class NeListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    @Test
    public void incomingMessageIsListedWithSenderAndUnreadCountAndOpensTheChat() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // A message delivered before the IM login could miss the conversation list, so delivery
        // waits for the login.
        AppTestSupport.waitUntil("MainHomeActivity logs the IM in", TUILogin::isUserLogined);
        // The messages tab is second to last, so its index is counted from the end of the fragment
        // list.
        int tab = home.fragments.size() - 2;
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(tab);
        RecyclerView list = home.fragments.get(tab).requireView().findViewById(R.id.recyclerView);

        V2TIMManager.getInstance().deliverTextMessage("1001", "在吗");
        NeListFragment.ConversationHolder[] row = {null};
        // The condition checks the name as well as the row, so a row bound before its name is set
        // keeps the wait going.
        AppTestSupport.waitUntil("the conversation shows with the sender's name", () -> {
            row[0] = (NeListFragment.ConversationHolder) list.findViewHolderForAdapterPosition(0);
            return row[0] != null && "小红".contentEquals(row[0].nameText.getText());
        });
        assertEquals("1", row[0].unreadText.getText().toString());

        // Drops the intents the home screen started, so the next started intent read is the one
        // from this tap.
        shadowOf(app).clearNextStartedActivities();
        row[0].itemView.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConSatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("chatId"));
    }
}
