package com.jalvolin.myapplication.data;

import java.util.List;

public class RspMomentReply {
    private List<ReplyBean> reply;

    public List<ReplyBean> getReply() {
        return reply;
    }

    public static class ReplyBean {
        private String replyId;
        private String oppositeId;
        private String avatar;
        private String nickName;
        private String sex;
        private String content;
        private String timeStr;
        private String remindId;
        private String reminder;

        public String getReplyId() {
            return replyId;
        }

        public String getOppositeId() {
            return oppositeId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getContent() {
            return content;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getRemindId() {
            return remindId;
        }

        public String getReminder() {
            return reminder;
        }
    }
}
