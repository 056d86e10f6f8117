package com.jalvolin.myapplication.data;

import java.util.List;

public class RspAnchorSubPageComment {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private int num;
        private String tags;

        public String getAvatar() {
            return avatar;
        }

        public int getNum() {
            return num;
        }

        public String getTags() {
            return tags;
        }
    }
}
