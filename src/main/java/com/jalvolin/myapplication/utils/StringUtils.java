/*
 * Converts between delimited strings and mutable string lists, splitting on "|" or "," and joining
 * with commas.
 */
package com.jalvolin.myapplication.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {


    /**
     * 将字符串按 "|" 分割成列表
     */
    public static List<String> getStringList(@NonNull String str) {
        List<String> userList = null;
        //分割之前 ， 需要使用转义  否则什么都没有
        String[] s = str.split("\\|");
        userList = new ArrayList<>(Arrays.asList(s));
        return userList;
    }

    /**
     *
     * 将获取的值按 "," 切换成 String 的列表
     */
    public static List<String> getStringListd(@NonNull String str) {
        List<String> userList = null;
        String[] s = str.split(",");
        userList = new ArrayList<>(Arrays.asList(s));
        return userList;
    }

    /**
     * 将list 每项后加 ","
     */
    public static String getStrings(@NonNull List<String> list) {
        String[] str = list.toArray(new String[]{});
        StringBuilder sb = new StringBuilder();
        for (String s : str) {
            sb.append(s).append(",");
        }
        // Every item gets a trailing comma, so [a, b] becomes "a,b,", and getStringListd splits
        // that back to [a, b].
        return sb.toString();
    }

    public static String getStringd(@NonNull List<String> list) {
        // Strips the brackets from List.toString and removes every space, including spaces inside
        // items, so [a, b c] becomes "a,bc".
        return list.toString().substring(1, list.toString().length() - 1).replace(" ","");
    }
}
