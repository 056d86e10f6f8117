// Stand-in for Umeng U-Share SHARE_MEDIA (not served by any registry here): the share/sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
