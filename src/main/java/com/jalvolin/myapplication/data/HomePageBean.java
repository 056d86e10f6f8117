package com.jalvolin.myapplication.data;

import java.util.List;

public class HomePageBean {
    private String tabStr;
    private String tagStr;
    private String upInfo;
    private String upLevel;
    private String upLink;
    private String version;
    private List<AutoListBean> autolist;
    private List<ListBean> list;

    public String getTabStr() {
        return tabStr;
    }

    public String getTagStr() {
        return tagStr;
    }

    public String getUpInfo() {
        return upInfo;
    }

    public String getUpLevel() {
        return upLevel;
    }

    public String getUpLink() {
        return upLink;
    }

    public String getVersion() {
        return version;
    }

    public List<AutoListBean> getAutolist() {
        return autolist;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class AutoListBean {
        private String second;
        private String type;

        public String getSecond() {
            return second;
        }

        public String getType() {
            return type;
        }
    }

    public static class ListBean {
        private String oppositeId;
        private String avatar;
        private String brief;
        private String tags;
        private String orderNum;
        private String price;
        private String status;
        private String nickName;
        private String age;
        private String sex;
        private String level;
        private String sellerId;
        private String praise;
        private String newest;
        private String position;
        private String followed;
        private String identity;
        private String type;

        public String getOppositeId() {
            return oppositeId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBrief() {
            return brief;
        }

        public String getTags() {
            return tags;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getLevel() {
            return level;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getPraise() {
            return praise;
        }

        public String getNewest() {
            return newest;
        }

        public String getPosition() {
            return position;
        }

        public String getFollowed() {
            return followed;
        }

        public String getIdentity() {
            return identity;
        }

        public String getType() {
            return type;
        }
    }
}
