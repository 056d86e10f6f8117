package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * 通话界面的尺寸与文字样式
 */
public class CallKitUtils {

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 视频画面上的文字加阴影，浅色背景下也能看清
     */
    public static void textViewShadowLayer(TextView text, Context context) {
        if (text == null) {
            return;
        }
        text.setShadowLayer(dp2px(2, context), 0, dp2px(1, context), Color.parseColor("#80000000"));
    }
}
