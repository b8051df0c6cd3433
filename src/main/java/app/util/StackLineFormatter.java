/*
 * Builds a log tag of the form (File.java:line) from a stack element.
 */
package app.util;

import android.os.Build;

public final class StackLineFormatter extends xn.b_2.b_3 {

    // 日志标签只保留文件名和行号
    @Override
    public String C(@hn.e_2 StackTraceElement element) {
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
