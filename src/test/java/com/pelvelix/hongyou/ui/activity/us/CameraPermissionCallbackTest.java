/*
 * Both tests sign in as 1001, open 1002's page and tap call, then feed a refusal of both
 * permissions back through onRequestPermissionsResult. The only difference between them is what
 * the shadow package manager answers when asked whether to show a rationale. When it answers true
 * for both, the refusal is a plain one: a toast is expected and no settings intent. When it is
 * left at false, the refusal reads as "don't ask again" and the settings intent is expected.
 * settingsPage drains the recorded started intents to look for that intent.
 */
package com.pelvelix.hongyou.ui.activity.us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The call button on another user's page without microphone and camera: the screen asks for both through
 * XXPermissions, and a refusal reaches CameraPermissionCallback: a plain refusal shows the failure toast, one with
 * "don't ask again" opens the app's settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456"); // user 1001
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    /** Opens 1002's page as the app does, taps the call button and refuses the permissions Android is asked for. */
    private void callAndRefuse() {
        // The page is built from the intent that launch recorded, so it receives 1002's id the way
        // the app passes it.
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1002L);
        UsHomeActivity screen = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        screen.findViewById(R.id.ll_call).performClick();
        ShadowActivity.PermissionsRequest[] asked = {null};
        AppTestSupport.waitUntil("the permissions are asked for",
                () -> (asked[0] = shadowOf(screen).getLastRequestedPermission()) != null);
        // Microphone and camera must be asked for in one request. A change that asks for them one
        // at a time fails here.
        assertEquals(2, asked[0].requestedPermissions.length);
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Answers with the request code the screen used, so the permission library's result
        // handling matches this answer to its own request.
        screen.onRequestPermissionsResult(asked[0].requestCode, asked[0].requestedPermissions, refused);
        // Runs the main looper so the toast or settings start posted while handling the result has
        // happened before the tests assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusalShowsTheFailureToast() {
        for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}) {
            // A rationale of true for both permissions means the user can still be asked again,
            // which is the plain-refusal case.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        callAndRefuse();
        AppTestSupport.waitUntil("the toast is shown", () -> "获取权限失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(settingsPage());
    }

    @Test
    public void refusalForGoodOpensTheAppsSettingsPage() {
        // No rationale was set here, so both permissions report false and the refusal counts as
        // for good.
        callAndRefuse();
        Intent settings = settingsPage();
        assertNotNull(settings);
        // The settings page must be the details page of this app, addressed by a package: data
        // URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    private Intent settingsPage() {
        // Consumes every recorded start until the queue is empty and skips intents of other
        // actions. Because the queue is consumed, a second call cannot find an intent already read
        // and returns null.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction())) return i;
        }
        return null;
    }
}
