package com.jalvolin.myapplication.data;

import java.util.List;

public class RspResponds {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String msgId;
        private String newsId;
        private String avatar;
        private String nickName;
        private String sex;
        private String age;
        private String content;
        private String imagePath;

        public String getMsgId() {
            return msgId;
        }

        public String getNewsId() {
            return newsId;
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

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
