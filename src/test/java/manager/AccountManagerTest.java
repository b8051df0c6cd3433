package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.activity.mine.SetInfoActivity;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsUtils;

/**
 * The open-screen stack that sign-out rests on: the last resumed screen is the top one (the sign-out request and
 * the account dialog use it), and finishing all but the login screen closes every other open screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void finishAllExceptKeepsOnlyTheNamedScreen() {
        PrefsUtils.putString("fraudPrevention", "<p>用户协议</p>"); // saved by the launch screen before login
        FastLgActivity login = Robolectric.buildActivity(FastLgActivity.class).setup().get();
        RecGoldListActivity packages = Robolectric.buildActivity(RecGoldListActivity.class).setup().get();
        SetInfoActivity settings = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        AccountManager manager = AccountManager.getInstance();
        assertSame(settings, manager.getTopActivity());

        manager.finishAllExcept(FastLgActivity.class);

        assertTrue(settings.isFinishing());
        assertTrue(packages.isFinishing());
        assertFalse(login.isFinishing());
    }
}
