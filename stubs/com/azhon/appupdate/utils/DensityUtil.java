// Stand-in for the appupdate DensityUtil (not served by any registry here).
package com.azhon.appupdate.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
