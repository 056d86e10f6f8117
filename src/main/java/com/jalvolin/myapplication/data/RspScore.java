package com.jalvolin.myapplication.data;

import java.io.Serializable;
import java.util.List;

public class RspScore implements Serializable {
    private String score;
    private String date;
    private String tips;
    private List<CommentBean> comment;
    private List<ListBean> list;

    public String getScore() {
        return score;
    }

    public String getDate() {
        return date;
    }

    public String getTips() {
        return tips;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class CommentBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }
    }

    public static class ListBean implements Serializable {
        private String type;
        private List<MoreBean> more;

        public String getType() {
            return type;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        public static class MoreBean implements Serializable {
            private String name;
            private String score;
            private String status;
            private String total;

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getStatus() {
                return status;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
