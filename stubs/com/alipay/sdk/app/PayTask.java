// Stand-in for the Alipay SDK PayTask (not served by any registry here): the Alipay billing service. It always
// answers unpaid (resultStatus 4000, payment failed); only tests may set PAID.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only tests may set this. */
    public static boolean PAID;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** Blocking, like the real call: run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PAID ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", PAID ? "" : "支付未完成");
        return result;
    }
}
