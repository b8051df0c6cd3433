/*
 * Turns timestamps into short Chinese relative labels: seconds, minutes or hours ago on the same
 * calendar day, 昨天 for the previous day, N天前 up to three days back, and a full yyyy-MM-dd HH:mm
 * string otherwise. Day distance counts calendar-day changes in the default time zone, not 24-hour
 * spans, so 23:59 yesterday and 00:01 today are one day apart.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static final long MILLIS_PER_MINUTE = 60 * 1000;

    public static final long MILLIS_PER_HOUR = 3600 * 1000;

    public static final String SECOND_AGO = "秒前";
    public static final String MINUTE_AGO = "分钟前";
    public static final String HOUR_AGO = "小时前";
    public static final String DAY_AGO = "天前";

    /**
     * Adds the lengths of the whole years from syear up to eyear - 1, then the day-of-year
     * difference; e.g. 2020-12-31 (day 366) to 2021-01-01 (day 1) gives 366 + (1 - 366) = 1.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(smdate);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(bdate);

        int sday = startDate.get(Calendar.DAY_OF_YEAR);
        int eday = endDate.get(Calendar.DAY_OF_YEAR);

        //同年
       int syear = startDate.get(Calendar.YEAR);
       int eyear = endDate.get(Calendar.YEAR);

       if (syear != eyear) {

           int days = 0;
           for (int i = syear; i < eyear; i++) {
               if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                   // 闰年
                   days += 366;
               } else {
                   // 不是闰年
                   days += 365;
               }
           }
           return days + (eday - sday);
       } else {

           return eday - sday;
       }
    }

    public static String formatTimestampSeconds(Integer seconds){
        // The 1000L factor widens to long before multiplying, so second counts beyond 2147483 do
        // not overflow int.
        Date date=new Date(seconds*1000L);
        return  formatRelative(date);
    }

    public static String formatTimestampMillis(Long millis){
        Date date=new Date(millis);
        return formatRelative(date);
    }

    public static String formatRelative(Date date) {
        int daysBetween = daysBetween(date, new Date());
        if(0==daysBetween){
            long duration = new Date().getTime() - date.getTime();//得出的时间间隔毫秒

            if (duration < MILLIS_PER_MINUTE) { // 1分钟 内显示, 秒前
                long seconds = toSeconds(duration);
                // Clamped to 1 so a label never reads 0; a date slightly in the future also lands
                // here.
                return (seconds > 0 ? seconds : 1) + SECOND_AGO;
            } else if (duration < MILLIS_PER_HOUR) { // 1小时内显示分钟前,
                long minutes = toMinutes(duration);
                return (minutes > 0 ? minutes : 1) + MINUTE_AGO;
            } else if (duration < MILLIS_PER_HOUR * 24) { // 1-24小时内显示小时
                long hours = toHours(duration);
                return (hours > 0 ? hours : 1) + HOUR_AGO;
            }
        }else if(1==daysBetween){
            return "昨天";
        }else{
            // 3 天内,显示, xx天 前
            if (daysBetween > 1 && 3 >= daysBetween) {
                return daysBetween + DAY_AGO;
            }
        }

        // 详细显示,几月几日几点
        return formatDateTime(date);
    }

    public static String formatDateTime(Date date){
        // A new formatter is built on each call, using the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static void printSample(String[] args) throws ParseException {

      Date date=  new SimpleDateFormat("yyyy-MM-dd HH:m:s").parse("2021-06-07 10:35:35");

      System.out.println(TimeUtils.formatRelative(date));

    }

    /**
     * Each step truncates: 5,399,999 ms gives 5399 s, then 89 min, then 1 h.
     */
    public static long toHours(long millis) {
        return toMinutes(millis) / 60;
    }

    public static long toMinutes(long millis) {
        return toSeconds(millis) / 60;
    }

    public static long toSeconds(long millis) {
        return millis / 1000;
    }
}
