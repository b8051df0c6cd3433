/*
 * Stand-in for the toast library's ToastUtils (com.hjq.toast; "Toaster" in later versions),
 * written from the app's calls: shows text in an android.widget.Toast on the main thread, in the
 * view and position of the style given to init. Before init the text is dropped (in debug mode
 * that is an error).
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application application;
    private static IToastStyle style;
    private static boolean debugMode;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        init(app, null);
    }

    public static void init(Application app, IToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void setStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void show(int id) {
        if (!checkInit()) {
            return;
        }
        show(application.getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (!checkInit() || TextUtils.isEmpty(text)) {
            return;
        }
        if (debugMode) {
            Log.d(TAG, text.toString());
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    public static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private static boolean checkInit() {
        if (application != null) {
            return true;
        }
        if (debugMode) {
            throw new IllegalStateException("ToastUtils.init has not been called");
        }
        return false;
    }

    private static void showNow(CharSequence text) {
        cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(application, text, duration);
        if (style != null) {
            View view = style.createView(application);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
                toast.setView(view);
            }
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        current = toast;
        toast.show();
    }
}
