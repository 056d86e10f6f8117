package com.jalvolin.myapplication.data;

import java.util.List;

public class RspIMRecommend {
    private String tabStr;
    private List<ListBean> list;

    public String getTabStr() {
        return tabStr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String oppositeId;
        private String avatar;
        private String nickName;
        private String sex;
        private String age;
        private String cityName;
        private String newest;
        private String ios;
        private String balance;
        private String follow;
        private String status;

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

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getStatus() {
            return status;
        }
    }
}
