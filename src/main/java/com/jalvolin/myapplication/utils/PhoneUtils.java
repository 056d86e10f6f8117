package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕宽度与底部虚拟导航栏
 */
public class PhoneUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getServiceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        return getVirtualBarHeight(context) > 0;
    }

    /**
     * 虚拟导航栏高度：屏幕实际高度减去可用高度
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
