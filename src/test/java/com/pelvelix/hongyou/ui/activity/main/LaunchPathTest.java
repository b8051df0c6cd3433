/*
 * Runs the first-use journey and two side paths through the real activities under Robolectric,
 * with a backend started and the IM manager reset around each test. Screens are reached the way
 * the app reaches them: follow polls the application's started-activity queue while advancing the
 * main looper, then builds the matching activity from the very intent the app sent, so extras such
 * as the login-failure flag arrive as set. Dialogs are read from the latest one Robolectric
 * recorded, and on-screen text is checked by walking view trees. Resetting V2TIMManager at both
 * ends keeps one test's IM login and conversations out of the next.
 */
package com.pelvelix.hongyou.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvelix.backend.BackendServer;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.activity.lg.LgActivity;
import com.pelvelix.hongyou.ui.activity.lg.RegActivity;
import com.pelvelix.hongyou.ui.fragment.DynaFragment;
import com.pelvelix.hongyou.ui.fragment.HomeMainFragment;
import com.pelvelix.hongyou.ui.fragment.LuckFragment;
import com.pelvelix.hongyou.ui.fragment.MineFragment;
import com.pelvelix.hongyou.ui.fragment.NeListFragment;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import app.util.PrefsUtils;
import app.util.UserDictUtils;

/**
 * A new user's way in, through the app's own screens against the backend stand-in: the launch screen's consent,
 * the one-click login falling back to the SMS login, a new number's code login, the profile form, the home tabs
 * (the recharge ticker among them) with the IM logged in, and a second launch straight to home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchPathTest {
    /**
     * The new user's number; the SMS code the backend issues is looked up by it.
     */
    private static final String PHONE = "13912345678";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from startBackend so the test can read the SMS code the backend issued.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The IM reset comes first, so no login from an earlier test is present when the screens
        // start.
        V2TIMManager.getInstance().reset();
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().reset();
        AppTestSupport.stopBackend();
    }

    /** Waits until the app starts an activity of the given class and builds it from that intent. */
    private <T extends Activity> T follow(Class<T> screen) {
        // A one-slot array because the lambda below can only capture effectively final locals but
        // must hand the intent out.
        Intent[] started = {null};
        AppTestSupport.waitUntil(screen.getSimpleName() + " is started", () -> {
            // Each poll advances the main looper by half a second, so delayed posts such as the
            // launch countdown get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Drains the whole started-activity queue on every poll. Intents for other screens are
            // dropped, and if the wanted class was started twice the last intent wins.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (screen.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        // Building from the app's own intent keeps its extras, which later asserts such as
        // faileLogin depend on.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /**
     * Returns Robolectric's most recently created dialog, failing if there is none or if it is no
     * longer showing.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Depth-first search returning the first ListView in child order, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when any TextView in the tree, including subclasses such as buttons and edit fields,
     * shows exactly this text; partial matches do not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void newUserGoesFromLaunchThroughSmsLoginAndProfileToHomeAndStraightHomeNextTime() {
        // first launch: the consent dialog; agreeing stores consent and the countdown leads on
        Robolectric.buildActivity(SplActivity.class).setup();
        // On a first launch the consent dialog is up as soon as the launch screen is set up.
        Dialog consent = shownDialog();
        consent.findViewById(R.id.yes).performClick();
        // Agreeing stores the "first" preference as true, which is what lets the second launch
        // below skip the dialog.
        assertTrue(PrefsUtils.getBoolean("first"));
        assertFalse(consent.isShowing());

        // one-click login: its agreement, then the carrier service is unavailable → the SMS login
        follow(FastLgActivity.class);
        // The one-click screen shows its own agreement dialog; accepting it leads to the SMS login
        // when one-click login fails.
        shownDialog().findViewById(R.id.yes).performClick();
        LgActivity login = follow(LgActivity.class);
        // The "faile" value in the faileLogin extra marks arrival from the failed one-click login.
        assertEquals("faile", login.getIntent().getStringExtra("faileLogin"));
        assertEquals(View.GONE, login.binding.etPassword.getVisibility()); // code login first

        // an empty phone number is refused with the field's hint; a number gets a code from the backend
        login.binding.btnSendCode.performClick();
        // With an empty phone field the send-code button only shows this toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login.binding.etPhone.setText(PHONE);
        login.binding.btnSendCode.performClick();
        // The code is read from the backend once it has recorded one for PHONE, rather than being
        // guessed.
        AppTestSupport.waitUntil("the code is sent", () -> backend.getSmsCode(PHONE) != null);
        login.binding.etCode.setText(backend.getSmsCode(PHONE));
        // The agreement box is ticked before the login tap.
        login.binding.cbAgreement.setChecked(true);
        login.binding.btnLogin.performClick();

        // a new number has no sex yet: the profile form, filled and submitted, opens home
        RegActivity reg = follow(RegActivity.class);
        // The login screen finishes once the registration screen starts.
        assertTrue(login.isFinishing());
        AppTestSupport.waitUntil("the preset avatars load", () -> reg.avatarAdapter.getItemCount() > 0);
        reg.binding.etNickName.setText("新朋友");
        reg.binding.rgSex.performClick();
        // The RecyclerView has no children until it is measured and laid out; a 1000 by 200 exact
        // size lets it bind rows, so getChildAt(1), the second row, exists to be clicked.
        reg.binding.rvHead.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        reg.binding.rvHead.layout(0, 0, 1000, 200);
        reg.binding.rvHead.getChildAt(1).performClick();
        // The chosen preset is kept to compare with the profile the backend returns after
        // registration.
        String avatar = reg.avatarAdapter.getSelectedItem();
        reg.binding.tvAddress.performClick();
        ListView regions = listIn(shownDialog().getWindow().getDecorView());
        // Picks position 0 at each of the three region levels; the listener is given a null view
        // and id 0, so it relies on the position alone.
        for (int level = 0; level < 3; level++) regions.performItemClick(null, 0, 0);
        assertFalse(reg.binding.tvAddress.getText().toString().isEmpty());
        reg.binding.btnLoginCommit.performClick();

        // home: five tabs, the IM logged in, and the profile as submitted saved from the backend
        MainHomeActivity home = follow(MainHomeActivity.class);
        // The home screen's fragments in tab order; the tab indices clicked below rely on this
        // order.
        assertEquals(Arrays.asList(HomeMainFragment.class, DynaFragment.class, LuckFragment.class, NeListFragment.class,
                MineFragment.class), home.fragments.stream().map(Object::getClass).collect(Collectors.toList()));
        HomeMainFragment homeTab = (HomeMainFragment) home.fragments.get(0);
        // The home tab has exactly three categories from the backend, with the first asserted as
        // 推荐.
        AppTestSupport.waitUntil("the home tab shows the backend's categories", () -> homeTab.tabs.size() == 3);
        assertEquals("推荐", homeTab.tabs.get(0).getName());
        // The ticker advances on a timer, so each poll moves the looper on half a second until
        // both recharge lines have been shown.
        AppTestSupport.waitUntil("the ticker scrolls through the backend's paid recharges", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shows(homeTab.binding.recyclerView, "阿*购买了980金币") && shows(homeTab.binding.recyclerView, "阿*购买了VIP1个月");
        });
        String userId = String.valueOf(UserDictUtils.getLoginEntity().getId());
        AppTestSupport.waitUntil("the IM logs in as the new user", () -> userId.equals(TUILogin.getLoginUser()));
        AppTestSupport.waitUntil("the user's profile is saved", () -> UserDictUtils.getUserInfo() != null
                && "新朋友".equals(UserDictUtils.getUserInfo().getUserNickname()));
        UsInfoEntity me = UserDictUtils.getUserInfo();
        // One tap on the gender control during registration gave sex "1".
        assertEquals("1", me.getUserSex());
        // The stored avatar must be the exact preset chosen on the form.
        assertEquals(avatar, me.getUserProfile());
        ViewGroup tabs = home.binding.bottomTab;
        // Bottom tab 1 is the feed; tab 2 below is the lucky draw and tab 4 the profile page.
        tabs.getChildAt(1).performClick();
        AppTestSupport.waitUntil("the feed shows the backend's posts", () -> shows(home.binding.viewPager, "今天打球赢了三场"));
        tabs.getChildAt(2).performClick();
        LuckFragment luck = (LuckFragment) home.fragments.get(2);
        AppTestSupport.waitUntil("the lucky draw shows its prizes", () -> !luck.svgList.isEmpty());
        tabs.getChildAt(4).performClick();
        // The profile tab shows the user's id as exact text somewhere in the pager.
        assertTrue(shows(home.binding.viewPager, userId));

        // second launch: straight to home
        SplActivity again = Robolectric.buildActivity(SplActivity.class).setup().get();
        // With consent already stored, the launch screen creates no notice dialog.
        assertEquals(null, again.noticeDialog);
        follow(MainHomeActivity.class);
    }

    @Test
    public void agreeingAfterTheCountdownRanOutStillLeadsOn() {
        Robolectric.buildActivity(SplActivity.class).setup();
        Dialog consent = shownDialog();
        // Advances the looper five seconds with the dialog still showing, so the countdown
        // finishes before agreement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the countdown ends while the dialog waits
        consent.findViewById(R.id.yes).performClick();
        assertFalse(consent.isShowing());
        // The next activity started is expected to be the one-click login.
        AppTestSupport.nextStarted(FastLgActivity.class);
    }

    @Test
    public void bannedAccountIsRefusedAndNoLoginIsKeptByPasswordOrOneClickLogin() throws Exception {
        // 小红 (also the number the one-click stand-in stands for) is banned
        AppTestSupport.signIn("13800000001", "123456");
        JsonObject ban = new JsonObject();
        // Sets the account's userStatus to "2", the value the test relies on for banned.
        ban.addProperty("userStatus", "2");
        AppTestSupport.post("/appUserInfo/updateUserInfo", ban);
        // Clears the local login so the login screen starts signed out.
        UserDictUtils.clearLoginEntity();

        // password login: refused, the button usable again, no login kept
        LgActivity login = Robolectric.buildActivity(LgActivity.class).setup().get();
        // Switches the login screen to password mode.
        login.binding.tvPwdLogin.performClick();
        login.binding.etPhone.setText("13800000001");
        login.binding.etPassword.setText("123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btnLogin.performClick();
        AppTestSupport.waitUntil("the login is refused", () -> "账号已封禁".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserDictUtils.getLoginEntity());
        // No password is left under the raw "pwd" preference after the refusal.
        assertNull("the password is not kept", PrefsUtils.getRawString("pwd"));
        assertTrue("the login button is usable again", login.binding.btnLogin.isEnabled());

        // one-click login with the carrier's token for that number: back to the login screen, no login kept
        FastLgActivity fast = Robolectric.buildActivity(FastLgActivity.class).setup().get();
        // Calls fetchUserInfo directly with a token string, skipping the carrier step; the app
        // must send the user back to LgActivity and keep no login.
        fast.fetchUserInfo("stand-in");
        AppTestSupport.nextStarted(LgActivity.class);
        assertNull(UserDictUtils.getLoginEntity());
    }
}
