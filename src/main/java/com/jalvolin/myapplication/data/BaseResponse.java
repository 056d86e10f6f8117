package com.jalvolin.myapplication.data;

import java.io.Serializable;

/**
 * 所有接口的返回外壳。state 200 为成功；登录时 404 表示第三方账号尚未注册。
 * timestamp 为服务器时间（秒）。
 */
public class BaseResponse<T> implements Serializable {
    public int state;
    public String msg;
    public T data;
    private long timestamp;
    private String identity;
    private String verify;
    private String sex;
    private String _hide;
    private String vipLevel;
    private String level;

    public boolean isSuccess() {
        return state == 200;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getIdentity() {
        return identity;
    }

    public String getVerify() {
        return verify;
    }

    public String getSex() {
        return sex;
    }

    public String get_hide() {
        return _hide;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getLevel() {
        return level;
    }
}
