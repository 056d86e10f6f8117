package com.jalvolin.myapplication.data;

import java.util.List;

public class RspMedia {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mediaId;
        private String imagePath;
        private String videoPath;
        private String verify;

        public String getMediaId() {
            return mediaId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getVerify() {
            return verify;
        }
    }
}
