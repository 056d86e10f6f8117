// Stand-in for the WeChat OpenSDK BaseReq (not served by any registry here): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
