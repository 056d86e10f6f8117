package com.jalvolin.myapplication.data;

public class RspEditUserInfo {
    private String ok;

    public String getOk() {
        return ok;
    }
}
