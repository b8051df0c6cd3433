/*
 * Builds a log tag of the form (File.java:line) from a stack element.
 */
package app.util;

import android.os.Build;

import androidx.annotation.NonNull;

import timber.log.Timber;

public final class StackLineFormatter extends Timber.DebugTree {

    // 日志标签只保留文件名和行号
    @Override
    public String createStackElementTag(@NonNull StackTraceElement element) {
        String stackLine = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // Before Android O, tags over 23 characters are cut, so (ChatMessageHelper.java:155) loses
        // its line number.
        if (stackLine.length() > MAX_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return stackLine.substring(0, MAX_LENGTH);
        }
        return stackLine;
    }

    public static final int MAX_LENGTH = 23;
}
