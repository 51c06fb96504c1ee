/*
 * Converts between epoch-millisecond timestamps and date strings, using SimpleDateFormat with the
 * S_TIME_STYLE patterns, and gives the current time in seconds. Each call builds its own formatter
 * in the device's default time zone and locale, so calls share no formatter state. Parse errors
 * are printed and the result is 0.
 */
package com.xc.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    private static String TAG = "时间工具";
    public static final String S_TIME_STYLE_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String S_TIME_STYLE_2 = "yyyy年MM月dd日";
    public static final String S_TIME_STYLE_3 = "yyyy-MM-dd";
    public static final String S_TIME_STYLE_4 = "MM-dd HH:mm";
    public static final String S_TIME_STYLE_5 = "MM.dd HH:mm";

    /**
     * 获取当前时间的秒级别时间戳
     */
    public static long getCurrentTimeSecond() {

        long secondTime = 0;

        // currentTimeMillis 获得的是毫秒级别时间戳
        secondTime = System.currentTimeMillis() / 1000;
        LogUtils.info(TAG, secondTime + "");
        return secondTime;
    }

    /**
     * Formats a millisecond timestamp with whatever pattern the caller passes; for example,
     * S_TIME_STYLE_3 drops the time of day and keeps only year-month-day.
     */
    public static String getStrTime(Long timeStamp, String timeStyle) {
        String sd;
        SimpleDateFormat sdf = new SimpleDateFormat(timeStyle);
        Date date = new Date(timeStamp);
        sd = sdf.format(date);

        return sd;
    }

    /**
     * 时间转时间戳 毫秒
     */
    public static Long getTimestamp(String StrTime, String S_TIME_STYLE) {
        try {
            SimpleDateFormat sf;
            sf = new SimpleDateFormat(S_TIME_STYLE);
            // Any exception lands on the 0L result, whether it comes from a bad pattern or from
            // text that does not match the pattern. 0L is also the epoch instant itself.
            Date date = sf.parse(StrTime);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 时间戳转指定格式时间
     */
    public static String getStrTime(Long timeStamp) {
        String sd;
        SimpleDateFormat sdf = new SimpleDateFormat(S_TIME_STYLE_1);
        Date date = new Date(timeStamp);
        sd = sdf.format(date);

        return sd;
    }

    /**
     * 时间戳转指定格式时间
     */
    public static String getStrTime2(Long timeStamp) {
        String sd;
        SimpleDateFormat sdf = new SimpleDateFormat(S_TIME_STYLE_2);
        Date date = new Date(timeStamp);
        sd = sdf.format(date);

        return sd;
    }

    public static long getTimestamp(String StrTime) {
        try {
            // Unlike the two-argument overload, this one catches only ParseException.
            SimpleDateFormat sf = new SimpleDateFormat(S_TIME_STYLE_1);
            Date date = sf.parse(StrTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }
}
