package com.jalvolin.myapplication.jpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands an order made by the server to WeChat Pay or Alipay and reports the outcome to the listener on the main
 * thread. WeChat reports it through the app's wxapi.WXPayEntryActivity.
 */
public class JPay {
    /** The order string could not be read. */
    public static final int PAY_PARAMETERS_ERROR = 1;
    public static final int WEIXIN_PAY_ERROR = 2;
    public static final int ALI_PAY_ERROR = 3;

    public enum PayMode {
        WXPAY, ALIPAY
    }

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    private static JPay sInstance;
    private final Activity mActivity;
    /** WeChat answers in WXPayEntryActivity, which hands the answer to the listener of the last WeChat order. */
    private static JPayListener sWxListener;
    private static String sWxAppId;

    private JPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * One instance per activity: a call from another activity replaces it.
     */
    public static JPay getInstance(Activity activity) {
        if (sInstance == null || sInstance.mActivity != activity) {
            sInstance = new JPay(activity);
        }
        return sInstance;
    }

    /**
     * payParameters: for WXPAY the JSON of the WeChat order (appid, partnerid, prepayid, noncestr, timestamp,
     * package, sign); for ALIPAY the signed Alipay order string.
     */
    public void toPay(PayMode payMode, String payParameters, JPayListener listener) {
        if (payMode == PayMode.WXPAY) {
            wxPay(payParameters, listener);
        } else {
            aliPay(payParameters, listener);
        }
    }

    private void wxPay(String payParameters, final JPayListener listener) {
        PayReq req = new PayReq();
        try {
            JSONObject order = new JSONObject(payParameters);
            req.appId = order.getString("appid");
            req.partnerId = order.getString("partnerid");
            req.prepayId = order.getString("prepayid");
            req.nonceStr = order.getString("noncestr");
            req.timeStamp = order.getString("timestamp");
            req.packageValue = order.getString("package");
            req.sign = order.getString("sign");
        } catch (JSONException e) {
            listener.onPayError(PAY_PARAMETERS_ERROR, "支付参数错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, req.appId);
        api.registerApp(req.appId);
        sWxListener = listener;
        sWxAppId = req.appId;
        api.sendReq(req);
    }

    public static String getWxAppId() {
        return sWxAppId;
    }

    /**
     * WXPayEntryActivity hands WeChat's answer here.
     */
    public static void onWxPayResp(BaseResp resp) {
        JPayListener listener = sWxListener;
        sWxListener = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayError(WEIXIN_PAY_ERROR, resp.errStr);
        }
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on its own thread.
     */
    private void aliPay(final String payParameters, final JPayListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Map<String, String> result = new PayTask(mActivity).payV2(payParameters, true);
            mainHandler.post(() -> {
                String status = result.get("resultStatus");
                if ("9000".equals(status)) {
                    listener.onPaySuccess();
                } else if ("6001".equals(status)) {
                    listener.onPayCancel();
                } else {
                    listener.onPayError(ALI_PAY_ERROR, result.get("memo"));
                }
            });
        }).start();
    }
}
