/*
 * Formats, parses and derives calendar values using the device's default time zone and locale.
 * Each method builds its own SimpleDateFormat or Calendar, so no formatter is shared between
 * threads. Start and end of day are computed by formatting a date to yyyy-MM-dd and parsing it
 * back with a fixed time.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String nowDateTime() {

        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String startdatetime = dateformat1.format(new Date(System.currentTimeMillis()));

        return startdatetime;

    }


    public static String formatTimestamp(Integer timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value is in seconds; multiplying by 1000L in long keeps values like 1,700,000,000
        // from overflowing int, and a null timestamp throws on unboxing.
        return sdf.format(new Date(timestamp * 1000L));
    }

    public static int calculateAge(Date birthDate) {

        /**Create Calendar-Object*/

        Calendar actualDate = Calendar.getInstance();

        Calendar birthDay = Calendar.getInstance();

        birthDay.setTime(birthDate);

        if (actualDate.before(birthDay)) {

            // A birthday later than today (the date picker offers the rest of the current year)
            // gives age 0.
            return 0;
        }
        int actualYear = actualDate.get(Calendar.YEAR);

        int actualMonth = actualDate.get(Calendar.MONTH);

        int actualDay = actualDate.get(Calendar.DATE);

        int birthYear = birthDay.get(Calendar.YEAR);

        int birthMonth = birthDay.get(Calendar.MONTH);

        int birthDat = birthDay.get(Calendar.DATE);

        // Year difference, minus one when this year's month and day have not reached the birth
        // month and day: birth month 5 day 15 against today's month 5 day 14 turns 24 into 23.
        int age = actualYear - birthYear;
        if (actualMonth < birthMonth || (actualMonth == birthMonth && actualDay < birthDat)) {
            age--;
        }

        return age;
    }

    public static int getAgeFromBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            // An empty value gives the default 21; an unparseable one makes parseDate return null,
            // which setTime in calculateAge does not accept.
            return 21;
        }
        Date date = parseDate(birthday);
        return calculateAge(date);
    }

    public static Date parseDateTime(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Failures return null instead of throwing; parsing is lenient, so an out-of-range
            // month such as 13 rolls into the next year.
            Date date = format.parse(dateStr);
            return date;
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Takes milliseconds, unlike formatTimestamp.
        return sdf.format(new Date(timestamp));

    }

    public static String today() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static Date parseDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateStr);
            return date;
        } catch (Exception e) {
            return null;
        }

    }

    public static Date lastDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int yeay = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);

        cal.set(yeay, month, 1);
        // roll changes the day without carrying into the month, so rolling day 1 back by one wraps
        // to the month's last day; the input's time of day is kept.
        cal.roll(Calendar.DATE, -1);

        return cal.getTime();
    }

    public static Date firstDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int yeay = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);

        cal.set(yeay, month, 1);

        return cal.getTime();
    }

    public static Date endOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // MONDAY is 2, so this sets 8, one past SATURDAY; lenient resolution carries it to the
        // Sunday that closes the Monday-started week.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() + 6);
        return cal.getTime();
    }

    public static Date startOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

        return cal.getTime();
    }

    public static Date startOfDay(Date date) {

        String dayStr = formatDate(date.getTime()) + " 00:00:00";
        Date targetDate = parseDateTime(dayStr);
        return targetDate;
    }

    public static Date endOfDay(Date date) {

        // Second precision only: the result is 23:59:59.000, so instants in that last second's
        // later milliseconds fall after it.
        String dayStr = formatDate(date.getTime()) + " 23:59:59";
        Date targetDate = parseDateTime(dayStr);
        return targetDate;
    }
}
