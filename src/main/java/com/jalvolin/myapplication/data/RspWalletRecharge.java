package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspWalletRecharge {
    private String balance;
    private List<MethodBean> method;

    public String getBalance() {
        return balance;
    }

    public List<MethodBean> getMethod() {
        return method;
    }

    public static class MethodBean implements Parcelable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public MethodBean() {
        }

        protected MethodBean(Parcel in) {
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            private String amount;
            private String name;
            private String orgin;

            public String getAmount() {
                return amount;
            }

            public String getName() {
                return name;
            }

            public String getOrgin() {
                return orgin;
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                amount = in.readString();
                name = in.readString();
                orgin = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(amount);
                dest.writeString(name);
                dest.writeString(orgin);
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
