// Stand-in for Umeng U-Share UMShareAPI (not served by any registry here): third-party sign-in answers with one
// stable account of this device (an id kept in the app's preferences), the same for every platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** Answers onStart, then onComplete with uid/openid/name/iconurl/gender of the device account. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String id = accountId();
        final Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("name", (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + id.substring(0, 6));
        data.put("iconurl", "");
        data.put("gender", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }

    /** Results of the platforms' own screens; there are none here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private String accountId() {
        SharedPreferences prefs = mContext.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String id = prefs.getString("account_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("account_id", id).apply();
        }
        return id;
    }
}
