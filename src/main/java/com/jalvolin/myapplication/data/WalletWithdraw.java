/*
 * Holds one alert string, exposed only through a read-only getter.
 */
package com.jalvolin.myapplication.data;

public class WalletWithdraw {
    private String alert;

    public String getAlert() {
        return alert;
    }
}
