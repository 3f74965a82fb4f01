/*
 * Formats and parses date strings with fixed patterns, mostly yyyy-MM-dd and yyyy-MM-dd HH:mm:ss,
 * in the default time zone. It also parses integers leniently. Most methods build their own
 * SimpleDateFormat; the static formats are shared. chatTimeFormat gives a chat label: HH:mm for
 * today, a prefixed HH:mm for yesterday, and otherwise the date with hours and minutes.
 */
package com.zenbenex.beeman.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 日期格式：年-月
     */
    public static final SimpleDateFormat sdfyyyymm = new SimpleDateFormat("yyyy-MM");

    /**
     * 日期格式：年-月-日
     */
    public static final SimpleDateFormat sdfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 保留两位小数
     */
    public static final DecimalFormat df = new DecimalFormat("0.00");

    /**
     * SimpleDateFormat is not thread-safe, so a shared format passed here must be used from one
     * thread at a time.
     */
    public static String getDateTime(Date time, SimpleDateFormat sdf) {
        return sdf.format(time);
    }

    /**
     * 聊天时间格式：HH:mm / 昨天  HH:mm / yyyy-MM-dd HH:mm
     *
     * @param inputTime 输入的时间
     */
    public static String chatTimeFormat(String inputTime) {
        // Past this point the input must be in "yyyy-MM-dd HH:mm" layout and at least 16
        // characters long, or the substrings throw.
        if (TextUtils.isEmpty(inputTime)) {
            return "";
        }
        String now = getDataTime("yyyy-MM-dd HH:mm");
        // Positions 0-4, 5-7 and 8-10 hold year, month and day in this layout.
        int nowDay = toInt(now.substring(8, 10));
        int nowMonth = toInt(now.substring(5, 7));
        int nowYear = toInt(now.substring(0, 4));
        int month = toInt(inputTime.substring(5, 7));
        int day = toInt(inputTime.substring(8, 10));
        int year = toInt(inputTime.substring(0, 4));
        Date date = new Date(year, month - 1, day - 1);
        // A matching year, month and day returns characters 11-16, the HH:mm part.
        if (day == nowDay && month == nowMonth && year == nowYear) {
            return inputTime.substring(11, 16);
        } else if (inputTime.startsWith(getDateTime(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L), new SimpleDateFormat("yyyy-MM-dd")))) {
            return "昨天  " + inputTime.substring(11, 16);
        } else {
            // Older or future times keep "yyyy-MM-dd HH:mm", dropping any seconds.
            return inputTime.substring(0, 16);
        }
    }

    /**
     * 得到当前时间
     *
     * @param pattern 日期格式
     * @return String
     */
    public static String getDataTime(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    /**
     * Null gives 0; otherwise the value's text is parsed with a default of 0.
     */
    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        return toInt(obj.toString(), 0);
    }

    /**
     * Any parse failure, such as letters, null or a value beyond int range, returns defValue. For
     * example, "08" gives 8 and "ab" gives defValue.
     */
    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }
        return defValue;
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds in the default time zone. Text that
     * fails to parse yields 0.
     */
    public static long formatDate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdr.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取String类型的时间
     */
    public static String getStringDate(Date data) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(data);
    }


    /**
     * 获取String类型的时间
     */
    public static String getStringDate_yyyyMMdd(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }


    /**
     * Epoch milliseconds become a yyyy-MM-dd string in the default time zone.
     */
    public static String getStringDate(long date) {
        Date data = new Date(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(data);
    }
    /**
     * 获取String类型的时间--今天
     */
    public static String getTodayDate() {
        Date data = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(data);
    }
    /**
     * 获取时间戳
     */
    public static long getCurrentTimeStamp(){
        // Epoch milliseconds at the moment of the call.
        return new Date().getTime();
    }

}
