package com.jalvolin.myapplication.data;

public class RspAnchorDetail {
    private String userId;
    private String nickName;
    private String avatar;
    private String audioCover;
    private String videoCover;
    private String sex;
    private String age;
    private String brief;
    private String follow;
    private String status;
    private String level;
    private String praise;
    private String identity;
    private String successRate;
    private String price;
    private String audioPrice;
    private String audio;
    private String comments;
    private String cityName;
    private String newest;
    private String ios;
    private String balance;
    private String recharge;
    private String duration;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAudioCover() {
        return audioCover;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBrief() {
        return brief;
    }

    public String getFollow() {
        return follow;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getPraise() {
        return praise;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public String getPrice() {
        return price;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getAudio() {
        return audio;
    }

    public String getComments() {
        return comments;
    }

    public String getCityName() {
        return cityName;
    }

    public String getNewest() {
        return newest;
    }

    public String getIos() {
        return ios;
    }

    public String getBalance() {
        return balance;
    }

    public String getRecharge() {
        return recharge;
    }

    public String getDuration() {
        return duration;
    }
}
