/*
 * Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport), a crash-report service that can't be
 * reached here. initCrashReport installs an uncaught-exception handler that runs the app's crash callback (as Bugly
 * does before it reports) and then hands the crash on to the handler that was there before; nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            CrashHandleCallback callback = strategy == null ? null : strategy.callback;
            if (callback != null) {
                try {
                    Map<String, String> data = callback.onCrashHandleStart(0, error.getClass().getName(),
                            String.valueOf(error.getMessage()), Log.getStackTraceString(error));
                    callback.onCrashHandleStart2GetExtraDatas(0, error.getClass().getName(),
                            String.valueOf(error.getMessage()), Log.getStackTraceString(error));
                    if (isDebug) Log.e("CrashReport", "crash of app " + appId + ", data " + data, error);
                } catch (RuntimeException ignored) {
                    // a failing callback must not hide the crash itself
                }
            }
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    public static class UserStrategy {
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    public abstract static class CrashHandleCallback {
        public abstract Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack);

        public abstract byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack);
    }
}
