package com.jalvolin.myapplication.data;

public class RspMomentDetail {
    private String oppositeId;
    private String avatar;
    private String nickName;
    private String sex;
    private String age;
    private String level;
    private String identity;
    private String content;
    private String dateStr;
    private String imagePath;
    private String imageSize;
    private String videoPath;
    private String likeNum;
    private String comments;
    private String follow;
    private String position;

    public String getOppositeId() {
        return oppositeId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getLevel() {
        return level;
    }

    public String getIdentity() {
        return identity;
    }

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getComments() {
        return comments;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getPosition() {
        return position;
    }
}
