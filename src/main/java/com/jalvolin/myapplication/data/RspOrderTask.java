package com.jalvolin.myapplication.data;

public class RspOrderTask {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
