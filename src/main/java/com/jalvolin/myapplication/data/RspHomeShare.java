package com.jalvolin.myapplication.data;

public class RspHomeShare {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String shareUrl;
        private String title;
        private String describe;
        private String shareImg;

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getShareImg() {
            return shareImg;
        }
    }
}
