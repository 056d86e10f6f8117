package com.jalvolin.myapplication.data;

public class RspReverseBind {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
