package com.jalvolin.myapplication.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：时间以 "yyyy-MM-dd HH:mm:ss" 文本保存
 */
public class DataUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间文本
     */
    public static String getNowString() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 判断保存的时间是否为今天
     */
    public static boolean IsToday(String day) throws ParseException {
        Date date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(day);
        Calendar pre = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == pre.get(Calendar.DAY_OF_YEAR);
    }
}
