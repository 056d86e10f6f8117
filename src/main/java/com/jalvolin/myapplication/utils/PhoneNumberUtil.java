package com.jalvolin.myapplication.utils;

import android.text.TextUtils;

/**
 * 手机号、密码格式校验
 */
public class PhoneNumberUtil {

    /**
     * 11位大陆手机号，1开头，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码：6-16位字母或数字
     */
    public static boolean isPsd(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^[a-zA-Z0-9]{6,16}$");
    }
}
