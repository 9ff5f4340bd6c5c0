/*
 * Date helpers: the difference in calendar days between two formatted timestamps, formatting a
 * millisecond time as text, and the fractional hours between two millisecond times.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期操作类
 */

public class DateUtils {

    /**
     * Both inputs must match yyyy-MM-dd HH:mm:ss or ParseException is thrown, and the time of day
     * is ignored. Across years it adds a full year per year gap, e.g. from day 365 of a common
     * year to day 1 of the next gives 365 + (1 - 365) = 1. When the first year is later, the loop
     * adds nothing and only the day-of-year difference is returned.
     */
    public static int daysBetween(String smdate,String bdate) throws ParseException {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = sdf.parse(smdate);
        Date d2 = sdf.parse(bdate);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            //跨年时逐年累加天数，闰年按366天计
            int timeDistance = 0;
            for (; year1 < year2; year1++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (year1 % 4 == 0 && year1 % 100 != 0 || year1 % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        }
        int between_days = day2 - day1;
        System.out.println("判断day2 - day1 : " + between_days);
        return between_days;
    }

    public static String formatTimestamp(long msTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(msTime));
    }

    //相差的小时数
    public static float hoursBetween(long start,long end){
        // E.g. 5400000 ms gives 5400 s and 1.5 hours; the result is negative when end is before
        // start.
        float seconds = (end - start) / 1000.0f;
        return seconds / 60 / 60;
    }

}
