/*
 * Carries orderStr and orderNo for starting a payment, exposed through getters only, with no
 * setters.
 */
package com.jalvolin.myapplication.data;

/**
 * 调起支付的参数信息
 */
public class OrderStr {
    /**
     * 打赏的时候用到这个。
     */
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    /**
     * 聊天邀请的时候用到这个。
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
