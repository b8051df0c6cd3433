/*
 * Thin per-level wrappers over android.util.Log, each gated by ENABLED and passing the message
 * through ensureMessage, so a null or empty message is logged as a fixed placeholder instead.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * A compile-time constant, so setting it to false lets the compiler drop every logging call.
     */
    public static final boolean ENABLED = true;

    public static void verbose(String tag, String msg) {
        if (ENABLED) {
            Log.v(tag, ensureMessage(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (ENABLED) {
            Log.d(tag, ensureMessage(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (ENABLED) {
            Log.i(tag, ensureMessage(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (ENABLED) {
            Log.w(tag, ensureMessage(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (ENABLED) {
            Log.e(tag, ensureMessage(msg));
        }
    }

    public static String ensureMessage(String msg) {
        return TextUtils.isEmpty(msg) ? "message is empty" : msg;
    }

}
