// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.util.DateTimeUtil), with the app's own additions
// dateDiffIm and dateCompare (dates as "yyyy-MM-dd HH:mm:ss", as the backend's system messages send them).
package com.tencent.qcloud.tuicore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date.trim());
    }

    /**
     * Whole minutes between date and now (0 for a date in the future); Long.MAX_VALUE if the date can't be read.
     * MainHomeActivity takes a call invitation at most 2 minutes old.
     */
    public static long dateDiffIm(String date) {
        try {
            long diff = System.currentTimeMillis() - parse(date).getTime();
            return Math.max(0, diff / 60000);
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * True if date lies on an earlier day than today (a stale notice), false for today or later; true if the date
     * can't be read. MainHomeActivity shows a ban notice only when this is false.
     */
    public static boolean dateCompare(String date) {
        try {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return parse(date).before(today.getTime());
        } catch (Exception e) {
            return true;
        }
    }

    /** Time label of a chat message: HH:mm today, MM-dd HH:mm this year, yyyy-MM-dd HH:mm otherwise. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
