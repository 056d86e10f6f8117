package com.jalvolin.myapplication.data;

public class RspOrderGift {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
