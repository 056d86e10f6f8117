package com.jalvolin.myapplication.data;

import java.util.List;

public class OrderDefault {
    private String avatar;
    private String nickName;
    private String orderNo;
    private String duration;
    private String amount;
    private DefaultStrBean defaultStr;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDuration() {
        return duration;
    }

    public String getAmount() {
        return amount;
    }

    public DefaultStrBean getDefaultStr() {
        return defaultStr;
    }

    public static class DefaultStrBean {
        private List<String> praise;
        private List<String> ordinary;
        private List<String> nogood;

        public List<String> getPraise() {
            return praise;
        }

        public List<String> getOrdinary() {
            return ordinary;
        }

        public List<String> getNogood() {
            return nogood;
        }
    }
}
