// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.ServiceInitializer): holds the application context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    public static void init(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to init / TUILogin.login, else the running application. */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                init((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (Exception ignored) {
            }
        }
        return appContext;
    }
}
