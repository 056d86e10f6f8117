/*
 * Holds a single status String, readable through its getter only.
 */
package com.jalvolin.myapplication.data;

public class RspOrderInfo {

    /**
     * status : 1
     */

    private String status;

    public String getStatus() {
        return status;
    }
}
