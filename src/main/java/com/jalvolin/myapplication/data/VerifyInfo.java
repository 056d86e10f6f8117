package com.jalvolin.myapplication.data;

public class VerifyInfo {
    private String cardVerify;
    private String channel;
    private String imagePath;
    private String videoPath;

    public String getCardVerify() {
        return cardVerify;
    }

    public String getChannel() {
        return channel;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
