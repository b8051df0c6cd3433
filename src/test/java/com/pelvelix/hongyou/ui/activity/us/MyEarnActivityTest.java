/*
 * Both tests sign in as 1001 against the test backend. The first posts a gift so a coin line dated
 * today exists, then opens the earnings screen. It waits on the first tab's presenter and list,
 * and expects exactly one row, which shows the seeded older line was left out. The second waits
 * until the withdrawal screen has loaded its balance and account and selects the account. It then
 * submits "." and "12.5" in turn and expects the same refusal toast each time, with the screen
 * still open.
 */
package com.pelvelix.hongyou.ui.activity.us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.fragment.EarnListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The earnings screen's tab of today lists only the coin lines of today (the seed's older line stays out). The
 * withdrawal form refuses an amount that is no number, or has a fraction that the request would cut off, with a
 * message and stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEarnActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456"); // user 1001, with an invite line of 2026-12-05
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void todaysTabListsOnlyTodaysLines() throws Exception {
        // Giving gift 1 to 1002 while signed in as 1001 adds today's line. The row text asserted
        // later names this gift.
        JsonObject gift = new JsonObject();
        gift.addProperty("userId", "1002");
        gift.addProperty("giftId", "1");
        AppTestSupport.post("/lotteryDraw/giveGift", gift); // a line of today

        MyEarnActivity screen = Robolectric.buildActivity(MyEarnActivity.class).setup().get();
        // Index 0 is the today tab. The cast and the date filter tested both depend on that order.
        EarnListFragment today = (EarnListFragment) screen.fragments.get(0);
        // Waits until loading has stopped as well as until the count is non-zero, so the exact
        // count asserted next is the final one and not a first page that could still grow.
        AppTestSupport.waitUntil("the lines are shown", () -> today.presenter != null && !today.presenter.isLoading()
                && ((RecyclerView) today.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView list = today.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The adapter count can be set before layout, but a holder only exists once the list has
        // laid out.
        AppTestSupport.waitUntil("the line is laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        TextView describe = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_describe);
        assertEquals("送礼物 玫瑰", describe.getText().toString());
    }

    @Test
    public void withdrawalOfAnAmountThatIsNoWholeNumberIsRefusedWithAMessage() {
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View account = screen.findViewById(R.id.primary_select_image); // the seed's account of user 1001
        AppTestSupport.waitUntil("the balance and the account are shown",
                () -> screen.goldInfo != null && account.getVisibility() == View.VISIBLE);
        account.performClick();
        ((EditText) screen.findViewById(R.id.et_money)).setText(".");
        screen.findViewById(R.id.submit_button).performClick();
        AppTestSupport.waitUntil("the message is shown", () -> "请输入提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Clears the last toast so the next wait cannot pass on the message from the first submit.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_money)).setText("12.5");
        screen.findViewById(R.id.submit_button).performClick();
        AppTestSupport.waitUntil("the message is shown", () -> "请输入提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
