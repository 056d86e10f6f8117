package com.jalvolin.myapplication.data;

public class RspAnchorCover {
    private String avatar;
    private String nickName;
    private String brief;
    private String cityName;
    private String tags;
    private String price;
    private String audioPrice;
    private String status;
    private String video;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBrief() {
        return brief;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTags() {
        return tags;
    }

    public String getPrice() {
        return price;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getVideo() {
        return video;
    }
}
