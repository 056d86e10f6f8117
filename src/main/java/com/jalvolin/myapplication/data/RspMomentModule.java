package com.jalvolin.myapplication.data;

import java.util.List;

public class RspMomentModule {
    private String tabStr;
    private List<TopicBean> topic;
    private List<ListBean> list;

    public String getTabStr() {
        return tabStr;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class TopicBean {
        private String name;
        private String imagePath;

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }
    }

    public static class ListBean {
        private String newsId;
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
        private String like;
        private String likeNum;
        private String comments;
        private String follow;
        private String position;
        private String topic;

        public String getNewsId() {
            return newsId;
        }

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

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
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

        public String getTopic() {
            return topic;
        }
    }
}
