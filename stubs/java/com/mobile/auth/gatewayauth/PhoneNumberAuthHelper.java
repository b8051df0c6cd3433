/*
 * Stand-in for the Aliyun one-click-login SDK (com.mobile.auth.gatewayauth), which is not served
 * here. One-click login through the carrier is not available: getLoginToken always answers, on
 * the main thread, through onTokenFailed with code CODE_UNAVAILABLE, so the app falls back to its
 * other login screen. The page settings are kept but no page is ever shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Result code of the stand-in: the one-click-login service is unavailable. */
    public static final String CODE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, now reporting to listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Checks nothing and reports nothing; the answer comes with getLoginToken. */
    public void checkEnvAvailable() {
    }

    /** No SIM carrier is known to the stand-in. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        String json;
        try {
            json = new JSONObject()
                    .put("code", CODE_UNAVAILABLE)
                    .put("msg", "one-click login is not available")
                    .toString();
        } catch (JSONException e) {
            json = "{\"code\":\"" + CODE_UNAVAILABLE + "\"}";
        }
        final String result = json;
        mainHandler.post(() -> target.onTokenFailed(result));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** Switches the SDK's own logging; the stand-in has none. */
    public static class Reporter {
        private boolean loggerEnabled;

        public void setLoggerEnable(boolean enabled) {
            this.loggerEnabled = enabled;
        }
    }
}
