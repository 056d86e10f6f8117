package com.jalvolin.myapplication.data;

import java.util.List;

public class RspPastbill {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String balance;
        private String rate;
        private String rateAmount;
        private String realAmount;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getBalance() {
            return balance;
        }

        public String getRate() {
            return rate;
        }

        public String getRateAmount() {
            return rateAmount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getStatus() {
            return status;
        }
    }
}
