// Stand-in for Umeng U-Share WXCallbackActivity (not served by any registry here): WeChat's answer screen; there is
// no WeChat here to answer, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
