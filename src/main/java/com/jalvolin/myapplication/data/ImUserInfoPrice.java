package com.jalvolin.myapplication.data;

import java.io.Serializable;
import java.util.List;

public class ImUserInfoPrice implements Serializable {
    private String balance;
    private String price;
    private String audioPrice;
    private String textPrice;
    private String freeMsg;
    private String status;
    private String identity;
    private String nickName;
    private String avatar;
    private String age;
    private String cityName;
    private String wechatId;
    private String paytext;
    private List<GiftBean> gift;
    private List<CardBean> card;
    private List<TaskBean> task;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPrice() {
        return price;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getTextPrice() {
        return textPrice;
    }

    public String getFreeMsg() {
        return freeMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getCityName() {
        return cityName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getPaytext() {
        return paytext;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public List<CardBean> getCard() {
        return card;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public static class GiftBean implements Serializable {
        private String giftId;
        private String name;
        private String image;
        private String price;
        private String unit;

        public String getGiftId() {
            return giftId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class CardBean implements Serializable {
        private String giftId;
        private String name;
        private String image;
        private String price;
        private String type;

        public String getGiftId() {
            return giftId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }
    }

    public static class TaskBean implements Serializable {
        private String taskId;
        private String title;
        private String price;

        public String getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
