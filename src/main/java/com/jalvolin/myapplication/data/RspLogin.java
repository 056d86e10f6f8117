/*
 * Holds what a login reply returns: userId, sourceId and noPhone. Each is a String with a getter
 * and setter and stays null until its setter runs.
 */
package com.jalvolin.myapplication.data;

public class RspLogin {
    private String userId;
    private String sourceId;
    private String noPhone;

    public String getNoPhone() {
        return noPhone;
    }

    public void setNoPhone(String noPhone) {
        this.noPhone = noPhone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
