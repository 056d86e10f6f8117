package com.jalvolin.myapplication.data;

import java.util.List;

public class RspAnchorSubPageInfo {
    private String age;
    private String career;
    private String stature;
    private String apparel;
    private String tags;
    private String videoNum;
    private String photoNum;
    private List<ListBean> list;
    private List<GuestBean> guest;

    public String getAge() {
        return age;
    }

    public String getCareer() {
        return career;
    }

    public String getStature() {
        return stature;
    }

    public String getApparel() {
        return apparel;
    }

    public String getTags() {
        return tags;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public String getPhotoNum() {
        return photoNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<GuestBean> getGuest() {
        return guest;
    }

    public static class ListBean {
        private String giftName;
        private String image;
        private String nums;

        public String getGiftName() {
            return giftName;
        }

        public String getImage() {
            return image;
        }

        public String getNums() {
            return nums;
        }
    }

    public static class GuestBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
