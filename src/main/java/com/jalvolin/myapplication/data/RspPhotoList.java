/*
 * Holds a photo-list reply: a count and a list of ListBean entries, each with level, verify,
 * imagePath and photoId as Strings.
 */
package com.jalvolin.myapplication.data;

import java.util.List;

/**
 * "count": 2,
 * "list": [
 * {
 * "level": "1",
 * "verify": "2",
 * "imagePath": "/img/photo/2/1.jpg",
 * "photoId": 2
 * },
 */

public class RspPhotoList {
    private String count;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so entries can be created without an RspPhotoList instance.
     */
    public static class ListBean {

        private String level;
        private String verify;
        private String imagePath;
        /**
         * The sample shows photoId as a number, but it is kept as a String. It has a getter and no
         * setter, unlike the other three fields.
         */
        private String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
