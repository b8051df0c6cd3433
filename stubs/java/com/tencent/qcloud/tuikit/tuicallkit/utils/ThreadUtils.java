// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.utils): runs work on a background thread.
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
