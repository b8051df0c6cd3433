// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow): the call kit's floating
// window service; this app never starts it, so stopping it only stops the service if it runs.
package com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FloatWindowService extends Service {
    public static void stopService(Context context) {
        try {
            context.stopService(new Intent(context, FloatWindowService.class));
        } catch (Exception ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
