package com.jalvolin.myapplication.data;

import java.util.List;

public class RspRankModule {
    private String tabStr;
    private List<LastMonthBean> lastMonth;
    private List<ListBean> list;

    public String getTabStr() {
        return tabStr;
    }

    public List<LastMonthBean> getLastMonth() {
        return lastMonth;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class LastMonthBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class ListBean {
        private String sellerId;
        private String avatar;
        private String nickName;
        private String praise;
        private String identity;

        public String getSellerId() {
            return sellerId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPraise() {
            return praise;
        }

        public String getIdentity() {
            return identity;
        }
    }
}
