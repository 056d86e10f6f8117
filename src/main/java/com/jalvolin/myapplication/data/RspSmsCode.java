/*
 * Holds a reply with existId and ok, both Strings with a getter and setter each.
 */
package com.jalvolin.myapplication.data;

public class RspSmsCode {

    private String existId;
    private String ok;

    public String getExistId() {
        return existId;
    }

    public void setExistId(String existId) {
        this.existId = existId;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
