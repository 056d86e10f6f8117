// Stand-in for the WeChat OpenSDK IWXAPI (not served by any registry here): the WeChat Pay billing service. It
// always answers unpaid (payment failed); only tests may set PAID. WeChat answers in the app's WXPayEntryActivity;
// here the answer goes straight to the handler given with the request.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {
    /** Only tests may set this. */
    public static boolean PAID;

    private String mAppId;

    IWXAPI(String appId) {
        mAppId = appId;
    }

    public boolean registerApp(String appId) {
        mAppId = appId;
        return true;
    }

    public boolean sendReq(PayReq req, final IWXAPIEventHandler handler) {
        final BaseResp resp = new BaseResp();
        resp.errCode = PAID ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        resp.errStr = PAID ? "" : "支付未完成";
        new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
        return true;
    }
}
