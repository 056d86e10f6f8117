/*
 * Holds a reply with a followId and an ok flag, both Strings with plain getters and setters.
 */
package com.jalvolin.myapplication.data;

public class RspFollow {

    private String followId;
    private String ok;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }


    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
