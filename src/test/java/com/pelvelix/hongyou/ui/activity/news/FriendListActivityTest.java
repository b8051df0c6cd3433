package com.pelvelix.hongyou.ui.activity.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.ap.ContAdapter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM friend list: friends are shown with their profile from the backend, and a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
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
    public void friendIsListedWithItsNameAndOpensTheChat() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002, an IM friend of 1001
        AppTestSupport.loginIm("1002");
        V2TIMManager.getFriendshipManager().addFriendLocally("1001");
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder[] row = {null};
        AppTestSupport.waitUntil("the friend is listed", () -> (row[0] = list.findViewHolderForAdapterPosition(0)) != null);
        assertEquals("小红", ((ContAdapter.ContactItemViewHolder) row[0]).nameView.getText().toString());

        row[0].itemView.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConSatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("chatId"));
        assertEquals("小红", chat.getStringExtra("chatName"));
    }
}
