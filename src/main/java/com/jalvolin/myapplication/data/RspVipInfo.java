package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspVipInfo {
    private String avatar;
    private String nickName;
    private List<MethodBean> method;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public List<MethodBean> getMethod() {
        return method;
    }

    public static class MethodBean implements Parcelable {
        private String payMethod;
        private List<ListBean> list;

        public String getPayMethod() {
            return payMethod;
        }

        public List<ListBean> getList() {
            return list;
        }

        public MethodBean() {
        }

        protected MethodBean(Parcel in) {
            payMethod = in.readString();
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payMethod);
            dest.writeTypedList(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MethodBean> CREATOR = new Creator<MethodBean>() {
            @Override
            public MethodBean createFromParcel(Parcel in) {
                return new MethodBean(in);
            }

            @Override
            public MethodBean[] newArray(int size) {
                return new MethodBean[size];
            }
        };

        public static class ListBean implements Parcelable {
            private String level;
            private String name;
            private String amount;
            private String discount;

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public String getDiscount() {
                return discount;
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                level = in.readString();
                name = in.readString();
                amount = in.readString();
                discount = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(level);
                dest.writeString(name);
                dest.writeString(amount);
                dest.writeString(discount);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
