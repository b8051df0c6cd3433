/*
 * Robolectric tests that drive the real settings screen against a test backend. Each test starts
 * the backend in setUp and signs in a fixed account, keeping its access token, and tearDown stops
 * it. codeFor asks the backend directly, outside the app, which envelope code that token now gets,
 * so a test can tell whether the server session still holds. Both tests open the dialog through
 * openSignOutDialog and then tap one of its buttons.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonParser;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.activity.mine.SetInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import app.util.UserDictUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The confirm dialog as the settings screen's sign-out uses it: cancel only closes the dialog, confirm closes it
 * and reaches the screen's listener, which signs out (session cleared, server session ended) and leaves the login
 * screen as the only one opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in account's access token, refreshed by setUp for every test.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        token = AppTestSupport.signIn("13800000001", "123456").getAccessToken();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    /**
     * This relies on the tap showing the dialog synchronously, so the latest dialog is the
     * sign-out one. The message check guards against picking up another dialog.
     */
    private static Dialog openSignOutDialog(SetInfoActivity screen) {
        screen.binding.tvLoginOut.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
        return dialog;
    }

    /** The envelope code the backend gives a request made with the given token. */
    private static String codeFor(String token) throws Exception {
        // The base URL is read from the system property AppConfig.PROPERTY_API_BASE_URL, and the
        // token goes in the qytoken header.
        Request request = new Request.Builder()
                .url(System.getProperty(AppConfig.PROPERTY_API_BASE_URL) + "/appUserInfo/getUserInformation")
                .header("qytoken", token)
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A body that is not JSON, or one with no "code", makes this throw, which fails the
            // test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsString();
        }
    }

    @Test
    public void cancelOnlyClosesTheDialog() throws Exception {
        SetInfoActivity screen = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        Dialog dialog = openSignOutDialog(screen);
        dialog.findViewById(R.id.tv_ui_cancel).performClick();
        // Idling the main looper runs any work the click posted before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNotNull(UserDictUtils.getLoginEntity());
        // "SUCCESS" shows the server session was left intact.
        assertEquals("SUCCESS", codeFor(token));
    }

    @Test
    public void confirmSignsOutAndLeavesOnlyTheLoginScreen() throws Exception {
        SetInfoActivity screen = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        // Clearing the list drops any activities started during setup, so getNextStartedActivity
        // later returns one started by the sign-out.
        shadowOf(app).clearNextStartedActivities();
        Dialog dialog = openSignOutDialog(screen);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        // The sign-out reaches the server asynchronously, so the test polls. Checked exceptions
        // are wrapped because the condition lambda cannot throw them.
        AppTestSupport.waitUntil("the server session is ended", () -> {
            try {
                return !"SUCCESS".equals(codeFor(token));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        assertFalse(dialog.isShowing());
        assertNull(UserDictUtils.getLoginEntity());
        assertTrue(screen.isFinishing());
        // After sign-out, the next activity started must be the login screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FastLgActivity.class.getName(), next.getComponent().getClassName());
    }
}
