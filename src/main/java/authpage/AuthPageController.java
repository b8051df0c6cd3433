/*
 * Look of the one-click-login authorisation page. The login screen asks for page type 7, the
 * full-screen portrait page, the only type used: configure clears any earlier page settings and
 * applies that page's (navigation bar hidden, transparent status bar with dark icons, portrait);
 * resume puts the screen back in portrait when the login screen returns.
 */
package authpage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public final class AuthPageController {

    public final int uiType;
    public final Activity activity;
    public final PhoneNumberAuthHelper helper;

    private AuthPageController(int uiType, Activity activity, PhoneNumberAuthHelper helper) {
        this.uiType = uiType;
        this.activity = activity;
        this.helper = helper;
    }

    public static AuthPageController create(int uiType, Activity activity, PhoneNumberAuthHelper helper) {
        return new AuthPageController(uiType, activity, helper);
    }

    public void configure() {
        helper.removeAuthRegisterXmlConfig();
        helper.removeAuthRegisterViewConfig();
        helper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setLightColor(true)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create());
        resume();
    }

    public void resume() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
