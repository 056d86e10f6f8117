package com.jalvolin.myapplication.data;

public class RspConsumeMessage {
    private String balance;
    private String orderNo;
    private String freeMsg;

    public String getBalance() {
        return balance;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getFreeMsg() {
        return freeMsg;
    }
}
