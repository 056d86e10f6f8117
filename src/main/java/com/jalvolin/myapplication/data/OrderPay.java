package com.jalvolin.myapplication.data;

public class OrderPay {
    private String orderNo;
    private String interval;
    private String income;

    public String getOrderNo() {
        return orderNo;
    }

    public String getInterval() {
        return interval;
    }

    public String getIncome() {
        return income;
    }
}
