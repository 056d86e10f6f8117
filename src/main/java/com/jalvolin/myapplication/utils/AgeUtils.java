/*
 * Static helpers for dates and numbers: whole-year age from a birth date, differences between two
 * times, fixed-pattern date formatting and parsing, trailing-zero trimming, two-decimal formatting
 * and BigDecimal division with rounding. Each call builds its own SimpleDateFormat or
 * DecimalFormat, so no formatter state is shared between calls.
 */
package com.jalvolin.myapplication.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeUtils {

    /**
     * 通过生日计算年龄
     */
    public static int getAgeFromBirthTime( Date birthDay ) {

        // Stays 0 for a null birth date. Otherwise the year difference is cut by one if this
        // year's birthday hasn't come yet: year difference 24, same month, day difference 10 - 15
        // = -5, so the result is 23.
        int age = 0;
        if(birthDay!=null){
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get( Calendar.YEAR ); //当前年份
            int monthNow = cal.get( Calendar.MONTH ) + 1; //当前月份
            int dayOfMonthNow = cal.get( Calendar.DAY_OF_MONTH ); //当前日期
            cal.setTime( birthDay );
            int yearBirth = cal.get( Calendar.YEAR );
            int monthBirth = cal.get( Calendar.MONTH ) + 1;
            int dayOfMonthBirth = cal.get( Calendar.DAY_OF_MONTH );
            age = yearNow - yearBirth;   //计算整岁数
            int monthAge = monthNow-monthBirth;
            int dayOfMonthAge = dayOfMonthNow - dayOfMonthBirth;
            if ( age <= 0 ) {
                age = 0;
            }
            // A negative month difference means this year's birthday month is still ahead, so the
            // last year isn't complete.
            if (monthAge <0){
                age = age-1;
            }else if(monthAge ==0){ // 如果是当月 那么要算日期 ，如果是当前日期< 出生日期 也减当前1岁
                if(dayOfMonthAge<0){
                    age = age-1;
                }
            }
        }
        return (age);

    }

    /**
     * 根据两个时间，返回这两个时间之间的时间差
     *
     * @param startTime yyyy-MM-dd
     * @param endTime yyyy-MM-dd
     * @return
     */
    public static String getTimeDifference(String startTime, String endTime) {
        Date date;
        Date endDate;
        String result = "";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sf.parse(startTime);
            endDate = sf.parse(endTime);
            // Milliseconds between the two parsed midnights, negative if endTime comes first;
            // integer division splits it into whole days, remaining hours and remaining minutes,
            // e.g. 90,000,000 ms gives 1 day, 1 hour, 0 minutes.
            long l = endDate.getTime() - date.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = ((l - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000));
            String time = "";
            // Gaps under a day drop the day field, e.g. identical dates give "0小时0分".
            if (day==0){
                time = hour + "小时" + min + "分";
            }else {
                time = day + "天" + hour + "时" + min + "分";
            }
            result = time;
        } catch (ParseException e) {
            // A string that fails to parse leaves result empty, so callers get "" rather than an
            // exception.
            e.printStackTrace();
        }
        return result;
    }


    public static String ConverToString(Date date){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        return df.format(date);
    }
    public static String ConverToString3(Date date){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * Unlike getTimeDifference, a parse failure reaches the caller as the declared exception.
     */
    public static Date ConverToDate(String strDate) throws Exception{
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.parse(strDate);
    }
    public static String ConverToString2(Date date){
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
        return df.format(date);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        // Only strings with a dot after position 0 are trimmed, so "100" keeps its zeros and ".50"
        // is left as is; "1.500" becomes "1.5", and "2.000" becomes "2." and then "2".
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String format2(double number) {
        // Always exactly two decimals using DecimalFormat's default HALF_EVEN rounding, e.g. 3
        // gives "3.00".
        DecimalFormat df= new DecimalFormat("0.00");
        return df.format(number);
    }

    /**
     * 只返回秒数部分，如 "05s"
     */
    public static String ms2HMS(long _ms) {

        String HMStime = "";
        long hour = 0;
        long minute = 0;
        long second = 0;
        // Hours and minutes are worked out and padded, but only the padded seconds within the
        // current minute reach the result: 125,000 ms gives 125 s, then 125 % 3600 % 60 = 5,
        // returned as "05s".
        second = _ms / 1000;
        //转换小时
        hour = second / 3600;
        //转换分钟
        minute = second % 3600 / 60;
        //转换秒
        second = second % 3600 % 60;

        String strHour = String.valueOf(hour);
        if (hour < 10) {
            strHour = "0" + strHour;
        }
        String strMinute = String.valueOf(minute);
        if (minute < 10) {
            strMinute = "0" + strMinute;
        }
        String strSecond = String.valueOf(second);
        if (second < 10) {
            strSecond = "0" + strSecond;
        }
        HMStime = strSecond + "s";
        return HMStime;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the digits as printed, so 0.1 becomes exactly 0.1
        // instead of its binary expansion; 10 / 3 with scale 2 rounds half-up to 3.33. A zero
        // divisor makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔，返回其中不足一分钟的秒数部分
     *
     * @param date1
     * @param date2
     * @return
     */
    public static long getDistanceTime(long date1,long date2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // Both branches take the absolute gap, so the argument order doesn't matter; 3,725,000 ms
        // is 1 h 2 min 5 s and returns 5.
        if (date1<date2){
             long distanceTime = date2-date1;
             day = distanceTime/(24*60*60*1000);
             hour = distanceTime/(60*60*1000)-day*24;
             min = distanceTime/(60*1000)-day*24*60-hour*60;
             sec = distanceTime/1000-day*24*60*60-hour*60*60-min*60;
        }else{
            long distanceTime = date1-date2;
            day = distanceTime/(24*60*60*1000);
            hour = distanceTime/(60*60*1000)-day*24;
            min = distanceTime/(60*1000)-day*24*60-hour*60;
            sec = distanceTime/1000-day*24*60*60-hour*60*60-min*60;
        }
        return sec;
    }
}
