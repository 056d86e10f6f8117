/*
 * Holds a feedback reply with feedbackId and ok. The sample shows ok as the number 1, yet both
 * fields are Strings.
 */
package com.jalvolin.myapplication.data;

public class RspFeedback {

    // {"ok":1,"feedbackId":"20"}
    private String feedbackId;
    private String ok;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }


    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
