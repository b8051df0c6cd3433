/*
 * Exercises the one-to-one chat activity under Robolectric with the backend started, signed in as
 * user 1001, and the IM manager reset before and after each test. openChatWith1002 goes through
 * ChatMessageHelper.openChat from a bare host activity and builds the chat screen from the intent
 * it started, so the screen gets the same extras as in the app. Delivery is checked from the
 * receiving side: after acting as 1001, a test logs the IM in as 1002 and reads that user's
 * conversation list through the V2TIM callback API, polling until the list is non-empty.
 */
package com.pelvelix.hongyou.ui.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.google.gson.JsonObject;
import com.pelvelix.hongyou.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ChatMessageHelper;

/**
 * The one-to-one chat screen: sending a text through the chat input, giving a gift from the gift picker, and the
 * screen's refusal without an IM login.
 */
@RunWith(RobolectricTestRunner.class)
public class ConSatActivityTest {
    /**
     * Holds the started-activity queue the chat intent is read from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        V2TIMManager.getInstance().reset();
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456"); // user 1001
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    /** The chat screen for peer 1002 as the profile and messages tab open it (ChatMessageHelper.openChat). */
    private ConSatActivity openChatWith1002() {
        // A bare Activity is the caller, because openChat only needs a context to start the chat
        // screen from.
        ChatMessageHelper.openChat(Robolectric.buildActivity(Activity.class).setup().get(), "1002", "阿明", null);
        // Takes the next intent started on the application, relying on openChat having started
        // exactly one activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ConSatActivity.class, intent).setup().get();
    }

    /**
     * Fetches up to 100 conversations from offset 0 into a list the callback fills. onError adds
     * nothing, so an IM failure shows up as the wait timing out rather than as an error.
     */
    private static List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                list.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        AppTestSupport.waitUntil("the conversation list is loaded", () -> !list.isEmpty());
        return list;
    }

    @Test
    public void sentTextReachesThePeerAsAnUnreadConversation() {
        // The IM login must come before opening the screen; without it the screen closes at once,
        // as the last test shows.
        AppTestSupport.loginIm("1001");
        ConSatActivity activity = openChatWith1002();
        EditText input = activity.findViewById(R.id.tuichat_input_edit);
        input.setText("你好");
        activity.findViewById(R.id.tuichat_send_btn).performClick();
        // An emptied input is the sign that the send went through.
        AppTestSupport.waitUntil("the input is cleared", () -> input.getText().length() == 0);
        // The screen is closed before switching the IM user to the peer.
        activity.finish();

        // Logging in as 1002 lets the test read what the peer received.
        AppTestSupport.loginIm("1002");
        V2TIMConversation conversation = conversations().get(0);
        // The peer sees the chat under the id "c2c_1001", the conversation with 1001.
        assertEquals("c2c_1001", conversation.getConversationID());
        // Exactly one unread message is counted for the single text sent.
        assertEquals(1, conversation.getUnreadCount());
        assertNotNull(conversation.getLastMessage().getTextElem());
        assertEquals("你好", conversation.getLastMessage().getTextElem().getText());
    }

    @Test
    public void giftPickerListsTheGiftsAndAGiftCostsCoinsAndReachesThePeer() throws Exception {
        AppTestSupport.loginIm("1001");
        ConSatActivity activity = openChatWith1002();
        activity.findViewById(R.id.iv_chat_gift).performClick();
        AppTestSupport.waitUntil("the gift picker shows", () -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView gifts = picker.findViewById(R.id.rv_select_list);
        // A one-slot array so the polling lambda can store the holder it finds.
        RecyclerView.ViewHolder[] rose = {null};
        // Polls until the first gift row's view holder exists and keeps it in the same step.
        AppTestSupport.waitUntil("the gifts are listed", () -> (rose[0] = gifts.findViewHolderForAdapterPosition(0)) != null);
        rose[0].itemView.performClick();
        // The first row, 玫瑰, is selected before confirming.
        picker.findViewById(R.id.tv_confirm).performClick();
        RecyclerView messages = activity.findViewById(R.id.tuichat_message_list);
        // The list's rows: its header and the gift message.
        AppTestSupport.waitUntil("the gift message is sent", () -> messages.getAdapter().getItemCount() == 2);
        JsonObject me = AppTestSupport.post("/appUserInfo/getUserInformation", new JsonObject()).getAsJsonObject();
        // The balance must equal 500 - 10, that is 490.
        assertEquals(500 - 10, me.get("goldCoin").getAsInt()); // 玫瑰, 10 coins
        activity.finish();

        AppTestSupport.loginIm("1002");
        // The gift arrives as a custom element, not a text element, on the peer's last message.
        assertNotNull(conversations().get(0).getLastMessage().getCustomElem());
    }

    @Test
    public void withoutImLoginTheChatClosesAtOnce() {
        // No IM login is made here, so the screen must finish right after setup.
        ConSatActivity activity = openChatWith1002();
        assertTrue(activity.isFinishing());
    }
}
