package com.jalvolin.myapplication.data;

import java.util.List;

public class RspMyVideoList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String videoId;
        private String imagePath;

        public String getVideoId() {
            return videoId;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
