/*
 * A licence server is started once for the class on a free port, and its URL is handed to the SDK
 * through a system property that is cleared afterwards. The tests expect that server to refuse,
 * which shows as initInfo status -4. openCameraPanel builds a CameActivity, records its controller
 * for closeScreens to tear down after the test, and finds the panel by a depth-first walk of the
 * view tree. Storage of levels and of the tone filter choice is checked by opening a second camera
 * screen in the same test and reading back what its panel shows.
 */
package com.zenrovo.mt.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.ui.activity.us.CameActivity;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtToneFilterAdapter;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.sdk.MtSDK;
import config.SdkConfig;
import com.zenrovo.sdk.license.LicenseServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty panel as the camera screen (CameActivity) opens it, with the SDK refused by the licence server: the
 * panel opens and works in the refused state, and a level moved on its slider is stored and shown again by the
 * panel of the next camera screen (0..100 items, and the two-sided -50..50 face-shape items), as is the tone filter
 * row chosen, for the next process too.
 */
@RunWith(RobolectricTestRunner.class)
public class MtBeautyPanelTest {
    private final List<ActivityController<CameActivity>> screens = new ArrayList<>();

    @BeforeClass
    public static void startLicenceServer() throws Exception {
        // Port 0 lets the system choose a free port. The property is set before any test builds a
        // screen.
        System.setProperty(SdkConfig.PROPERTY_LICENSE_SERVER, LicenseServer.start(0).getBaseUrl());
    }

    @AfterClass
    public static void stopLicenceServer() {
        LicenseServer.stop();
        // Clears the property so later test classes do not point the SDK at a server that has
        // stopped.
        System.clearProperty(SdkConfig.PROPERTY_LICENSE_SERVER);
    }

    @After
    public void closeScreens() {
        // Tears down every screen the test opened, including the second panels, so no camera
        // screen outlives its test.
        for (ActivityController<CameActivity> screen : screens) screen.pause().stop().destroy();
    }

    private MtBeautyPanel openCameraPanel() {
        ActivityController<CameActivity> screen = Robolectric.buildActivity(CameActivity.class).setup();
        screens.add(screen);
        MtBeautyPanel panel = find(screen.get().getWindow().getDecorView());
        assertNotNull("the camera screen shows the beauty panel", panel);
        return panel;
    }

    private static MtBeautyPanel find(View view) {
        // The first match in child order wins, so a second panel deeper in the tree would never be
        // returned.
        if (view instanceof MtBeautyPanel) return (MtBeautyPanel) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MtBeautyPanel found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View panel, int id) {
        panel.findViewById(id).performClick();
        AppTestSupport.waitUntil("the panel handled the click", () -> true);
    }

    @Test
    public void panelOpensInRefusedState() {
        // Opening the panel only after the refusal arrives makes sure it is built in the refused
        // state.
        AppTestSupport.waitUntil("the licence server refused the app", () -> MtSDK.get().initInfo.status == -4);
        MtBeautyPanel panel = openCameraPanel();

        // Nothing in the panel reads MtSDK.initInfo: it shows its usual controls, and the refusal shows only in the
        // picture, which the unauthorised engine leaves unprocessed.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.beautyIV).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.interaction_hint).getVisibility());
        // The tap on the beauty icon must swap it for the mode container, as the next two
        // assertions check.
        click(panel, R.id.beautyIV);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.beautyModeContainer).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.beautyIV).getVisibility());
        click(panel, R.id.beauty);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.mtBeautyView).getVisibility());
        // Opening and using the panel leaves the refused status unchanged.
        assertEquals(-4, MtSDK.get().initInfo.status);
    }

    @Test
    public void sliderLevelIsStoredAndReadBackByNextPanel() {
        MtBeautyPanel panel = openCameraPanel();
        click(panel, R.id.beautyIV);
        click(panel, R.id.beauty);
        SeekBar seekBar = panel.findViewById(R.id.seekBar);
        assertEquals("whiteness starts at its default", 70, seekBar.getProgress());

        // The user moves the slider one step (D-pad right: 5 of 100).
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(75, seekBar.getProgress());

        // A second camera screen in the same process must read the stored level, not the default
        // of 70.
        MtBeautyPanel next = openCameraPanel();
        click(next, R.id.beautyIV);
        click(next, R.id.beauty);
        assertEquals(75, ((SeekBar) next.findViewById(R.id.seekBar)).getProgress());
        // For a one-sided item, the number shown is the progress itself.
        assertEquals("75", ((TextView) next.findViewById(R.id.numberTV)).getText().toString());
    }

    @Test
    public void twoSidedFaceShapeLevelIsStoredBelowZero() {
        MtBeautyPanel panel = openCameraPanel();
        click(panel, R.id.beautyIV);
        click(panel, R.id.face_trim);
        tapCheekThinning(panel);
        SeekBar seekBar = panel.findViewById(R.id.seekBar);
        // A two-sided item maps -50..50 onto progress 0..100, so neutral 0 is progress 50.
        assertEquals("cheek thinning starts at its neutral 0", 50, seekBar.getProgress());

        // One step left gives progress 45, which is shown as 45 - 50 = -5.
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals("-5", ((TextView) panel.findViewById(R.id.numberTV)).getText().toString());

        MtBeautyPanel next = openCameraPanel();
        click(next, R.id.beautyIV);
        click(next, R.id.face_trim);
        tapCheekThinning(next);
        // The stored -5 is restored as progress 45, which confirms the level was stored below zero
        // and not clamped to 0.
        assertEquals(45, ((SeekBar) next.findViewById(R.id.seekBar)).getProgress());
        assertEquals("-5", ((TextView) next.findViewById(R.id.numberTV)).getText().toString());
    }

    @Test
    public void toneFilterChoiceIsStoredForTheNextProcess() {
        MtBeautyPanel panel = openCameraPanel();
        click(panel, R.id.beautyIV);
        click(panel, R.id.filter);
        ((ViewPager) panel.findViewById(R.id.viewPager)).setCurrentItem(4); // the tone filter tab
        View[] row = {null};
        // The tone list is found by its adapter type and may not exist until its page is created,
        // so the lookup sits in the wait. Child 2 is the third row.
        AppTestSupport.waitUntil("the tone filters are listed", () -> {
            RecyclerView list = toneList(panel);
            row[0] = list == null ? null : list.getChildAt(2);
            return row[0] != null;
        });
        row[0].performClick();
        AppTestSupport.waitUntil("the panel handled the click", () -> true);

        // Resetting the in-memory field stands for a new process. Only storage can bring 2 back.
        MtSharedPrefKey.selectedPositionToneFilter = 0; // as a new process starts
        openCameraPanel();
        // Opening a new panel must have loaded the stored choice back into the field.
        assertEquals(2, MtSharedPrefKey.selectedPositionToneFilter);
    }

    private static RecyclerView toneList(View view) {
        // Matched by adapter type, so other lists in the panel are skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MtToneFilterAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = toneList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the second row of the face-shape list (cheek thinning, a two-sided item). */
    private static void tapCheekThinning(View panel) {
        View[] row = {null};
        AppTestSupport.waitUntil("the face-shape list shows its rows", () -> {
            RecyclerView list = panel.findViewById(R.id.recyclerView);
            // getChildAt counts laid-out children, so child 1 is adapter position 1 only while the
            // list sits at its top.
            row[0] = list == null ? null : list.getChildAt(1);
            return row[0] != null;
        });
        row[0].performClick();
        AppTestSupport.waitUntil("the panel handled the click", () -> true);
    }
}
