package com.jalvolin.myapplication.data;

import java.util.List;

public class NearbyBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String oppositeId;
        private String avatar;
        private String nickName;
        private String age;
        private String brief;
        private String career;
        private String distance;
        private String newest;

        public String getOppositeId() {
            return oppositeId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAge() {
            return age;
        }

        public String getBrief() {
            return brief;
        }

        public String getCareer() {
            return career;
        }

        public String getDistance() {
            return distance;
        }

        public String getNewest() {
            return newest;
        }
    }
}
