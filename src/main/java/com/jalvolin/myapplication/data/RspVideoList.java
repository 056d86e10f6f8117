package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspVideoList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String videoId;
        private String oppositeId;
        private String nickName;
        private String avatar;
        private String age;
        private String brief;
        private String imgPath;
        private String videoPath;
        private String likeNum;
        private String like;
        private String follow;
        private String price;
        private String audioPrice;

        public String getVideoId() {
            return videoId;
        }

        public String getOppositeId() {
            return oppositeId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getBrief() {
            return brief;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getPrice() {
            return price;
        }

        public String getAudioPrice() {
            return audioPrice;
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            videoId = in.readString();
            oppositeId = in.readString();
            nickName = in.readString();
            avatar = in.readString();
            age = in.readString();
            brief = in.readString();
            imgPath = in.readString();
            videoPath = in.readString();
            likeNum = in.readString();
            like = in.readString();
            follow = in.readString();
            price = in.readString();
            audioPrice = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoId);
            dest.writeString(oppositeId);
            dest.writeString(nickName);
            dest.writeString(avatar);
            dest.writeString(age);
            dest.writeString(brief);
            dest.writeString(imgPath);
            dest.writeString(videoPath);
            dest.writeString(likeNum);
            dest.writeString(like);
            dest.writeString(follow);
            dest.writeString(price);
            dest.writeString(audioPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
