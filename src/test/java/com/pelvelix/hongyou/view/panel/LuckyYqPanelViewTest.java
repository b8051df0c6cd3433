/*
 * The first test builds the panel by itself with eight named prizes. It runs the panel on the
 * paused main looper by advancing virtual time, then checks which cell has its overlay shown after
 * stopAt. The second test opens the lucky-draw tab of the home screen against the backend. It
 * checks from screen coordinates that the draw button's centre lies inside the panel's centre
 * cell, and that a click sets the panel running. focusedPrize scans the eight prize cells for the
 * visible overlay and fails if more than one is shown.
 */
package com.pelvelix.hongyou.view.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.fragment.LuckFragment;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The lucky-draw panel spins when asked and, once told the won prize's index in its prize list, stops on the cell
 * that shows that prize within the two seconds LuckFragment waits before showing the reward. On the lucky-draw tab
 * the draw button sits in the panel's centre cell and a tap starts the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyYqPanelViewTest {
    /**
     * The eight prize cells; item5 is not among them.
     */
    private static final int[] CELLS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item6, R.id.item7,
            R.id.item8, R.id.item9};

    @Test
    public void stopsOnTheCellOfTheRequestedPrize() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme wrapper lets the panel's layout resolve the app theme's attributes, as it
        // would inside an activity.
        LuckyYqPanelView panel = new LuckyYqPanelView(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        List<SvgEntity> prizes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            SvgEntity prize = new SvgEntity();
            prize.setId(100 + i);
            // The name ends in the list index, so focusedPrize's text maps back to it: "奖品5" is
            // index 5.
            prize.setLotteryRewardName("奖品" + i);
            prizes.add(prize);
        }
        panel.setName(prizes);

        panel.startRunning();
        // Half a second of virtual time leaves the panel in mid-spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(panel.isRunning());
        panel.stopAt(5);
        // Two seconds matches the wait LuckFragment has before showing the reward, so the panel
        // must have stopped within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse("stopped before the reward shows", panel.isRunning());
        assertEquals("奖品5", focusedPrize(panel));

        // Asked for the cell it stands on: it still runs a short lap and stops there, and stays there.
        panel.startRunning();
        // After 80 ms of a new spin the highlight is on some cell. The next lines ask to stop on
        // that same cell, which is the zero-distance case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        String standing = focusedPrize(panel);
        // substring(2) drops the two-character prefix, leaving the index: "奖品3" gives 3.
        panel.stopAt(Integer.parseInt(standing.substring(2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(panel.isRunning());
        assertEquals(standing, focusedPrize(panel));
    }

    @Test
    public void drawButtonInTheCentreCellStartsTheDraw() throws Exception {
        AppTestSupport.startBackend();
        try {
            AppTestSupport.signIn("13800000001", "123456");
            MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
            // Child 2 of the bottom tab bar is the lucky-draw tab, which matches fragment index 2
            // on the next line.
            home.binding.bottomTab.getChildAt(2).performClick();
            LuckFragment luck = (LuckFragment) home.fragments.get(2);
            AppTestSupport.waitUntil("the lucky draw shows its prizes", () -> !luck.svgList.isEmpty());

            View centre = luck.luckyPanel.findViewById(R.id.ll_center);
            int[] cell = new int[2];
            int[] button = new int[2];
            centre.getLocationOnScreen(cell);
            luck.luckButton.getLocationOnScreen(button);
            // The button's centre relative to the cell's top-left. For example, a 100x60 button at
            // (300,400) and a cell at (280,380) give x = 300+50-280 = 70 and y = 400+30-380 = 50.
            // That is inside when the cell is wider than 70 and taller than 50.
            int x = button[0] + luck.luckButton.getWidth() / 2 - cell[0];
            int y = button[1] + luck.luckButton.getHeight() / 2 - cell[1];
            // The height check rules out a button that was never laid out, whose zero size could
            // still put its corner inside the cell.
            assertTrue("the draw button is shown in the centre cell", luck.luckButton.getHeight() > 0
                    && x > 0 && x < centre.getWidth() && y > 0 && y < centre.getHeight());
            luck.luckButton.performClick();
            AppTestSupport.waitUntil("the panel spins", luck.luckyPanel::isRunning);
        } finally {
            // Cleanup sits in finally because this class has no @After, so the backend stops even
            // when an assertion fails.
            V2TIMManager.getInstance().reset();
            AppTestSupport.stopBackend();
        }
    }

    /** The name shown in the one highlighted cell. */
    private static String focusedPrize(LuckyYqPanelView panel) {
        String focused = null;
        for (int id : CELLS) {
            View cell = panel.findViewById(id);
            if (cell.findViewById(R.id.overlay).getVisibility() == View.VISIBLE) {
                assertEquals("one cell highlighted", null, focused);
                focused = ((TextView) cell.findViewById(R.id.tv_money)).getText().toString();
            }
        }
        return focused;
    }
}
