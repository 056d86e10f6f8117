// Stand-in for the WeChat OpenSDK IWXAPIEventHandler (not served by any registry here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
