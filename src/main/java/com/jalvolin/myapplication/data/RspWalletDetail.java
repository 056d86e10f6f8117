package com.jalvolin.myapplication.data;

import java.util.List;

public class RspWalletDetail {
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String amount;
        private String time;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
