package com.jalvolin.myapplication.data;

import java.util.List;

public class RandomBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String oppositeId;
        private String avatar;
        private String nickName;
        private String imagePath;
        private String selected;

        public String getOppositeId() {
            return oppositeId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSelected() {
            return selected;
        }
    }
}
