// Stand-in for the WeChat OpenSDK IWXAPI (not served by any registry here): the WeChat Pay billing service. It
// always answers unpaid (payment failed); only tests may set PAID. As WeChat does, it answers by starting the app's
// <package>.wxapi.WXPayEntryActivity with the answer in the intent's extras, which handleIntent reads.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class IWXAPI {
    /** Only tests may set this. */
    public static boolean PAID;

    private final Context mContext;
    private String mAppId;

    IWXAPI(Context context, String appId) {
        mContext = context;
        mAppId = appId;
    }

    public boolean registerApp(String appId) {
        mAppId = appId;
        return true;
    }

    public boolean sendReq(BaseReq req) {
        String app = mContext.getPackageName();
        mContext.startActivity(new Intent().setClassName(app, app + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("_wxapi_baseresp_errcode", PAID ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM)
                .putExtra("_wxapi_baseresp_errstr", PAID ? "" : "支付未完成"));
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("_wxapi_baseresp_errcode")) return false;
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
        handler.onResp(resp);
        return true;
    }
}
