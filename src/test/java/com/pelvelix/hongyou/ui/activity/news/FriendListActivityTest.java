/*
 * Checks the friend flow end to end against the test backend. User 1002 signs in and logs into IM,
 * opens 1001's profile page and taps the add-friend control. The test then opens the friend list
 * and checks the first row's name and the chat intent that the row's tap starts. The IM manager is
 * reset before and after the test, so friends and logins left by another test cannot change what
 * the list shows.
 */
package com.pelvelix.hongyou.ui.activity.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.ContAdapter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The IM friend list: a friend added on a profile is shown with their profile from the backend, and a tap opens the
 * chat.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Reset before the backend starts, so the IM singleton holds no friends or login from
        // earlier tests in the same JVM.
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    @Test
    public void friendAddedOnAProfileIsListedWithItsNameAndOpensTheChat() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002 adds 1001 on her page
        AppTestSupport.loginIm("1002");
        // launch only records a start intent on a throwaway host. The next line builds the page
        // from that recorded intent, so the id 1001 reaches it through the extras as it would in
        // the app.
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1001L);
        UsHomeActivity page = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView addFriend = page.findViewById(R.id.tv_add_friend);
        page.findViewById(R.id.ll_add_friend).performClick();
        // Adding is asynchronous. The label changing to the delete text is the signal that the add
        // has finished; opening the list earlier could show it empty.
        AppTestSupport.waitUntil("the friend is added", () -> "删除好友".contentEquals(addFriend.getText()));
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        // A one-element array, so the lambda can hand back the holder it found, since a lambda can
        // only capture effectively final locals.
        RecyclerView.ViewHolder[] row = {null};
        AppTestSupport.waitUntil("the friend is listed", () -> (row[0] = list.findViewHolderForAdapterPosition(0)) != null);
        assertEquals("小红", ((ContAdapter.ContactItemViewHolder) row[0]).nameView.getText().toString());

        // The tap must start the chat with the IM id as chatId and the backend profile name as
        // chatName.
        row[0].itemView.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConSatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("chatId"));
        assertEquals("小红", chat.getStringExtra("chatName"));
    }
}
