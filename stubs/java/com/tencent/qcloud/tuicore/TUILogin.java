// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.TUILogin): logs in to the in-process IM
// (V2TIMManager) and turns a sig expiry into the TUICore event eventLoginStateChanged/eventSubKeyUserSigExpired.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static int sdkAppId;
    private static String userId;
    private static boolean logined;

    private static final V2TIMSDKListener SDK_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onUserSigExpired() {
            logined = false;
            TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", null);
        }
    };

    public static void login(Context context, int appId, String userID, String userSig, TUICallback callback) {
        ServiceInitializer.init(context);
        // appId is only stored for getSdkAppId. Unlike the real TUILogin, which initialises the IM
        // SDK with it, no SDK is initialised with it here.
        sdkAppId = appId;
        V2TIMManager.getInstance().addIMSDKListener(SDK_LISTENER);
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = userID;
                logined = true;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                logined = false;
                userId = null;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /** True once a login succeeded and the IM is still logged in as that user. */
    public static boolean isUserLogined() {
        return logined && userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public static String getLoginUser() {
        return isUserLogined() ? userId : null;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }
}
