package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspShare implements Parcelable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public RspShare() {
    }

    protected RspShare(Parcel in) {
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

    public static final Creator<RspShare> CREATOR = new Creator<RspShare>() {
        @Override
        public RspShare createFromParcel(Parcel in) {
            return new RspShare(in);
        }

        @Override
        public RspShare[] newArray(int size) {
            return new RspShare[size];
        }
    };

    public static class ListBean implements Parcelable {
        private String position;
        private List<InfoBean> info;

        public String getPosition() {
            return position;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            position = in.readString();
            info = in.createTypedArrayList(InfoBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(position);
            dest.writeTypedList(info);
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

        public static class InfoBean implements Parcelable {
            private String title;
            private String describe;
            private String shareUrl;
            private String shareImg;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareImg() {
                return shareImg;
            }

            public InfoBean() {
            }

            protected InfoBean(Parcel in) {
                title = in.readString();
                describe = in.readString();
                shareUrl = in.readString();
                shareImg = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(describe);
                dest.writeString(shareUrl);
                dest.writeString(shareImg);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
                @Override
                public InfoBean createFromParcel(Parcel in) {
                    return new InfoBean(in);
                }

                @Override
                public InfoBean[] newArray(int size) {
                    return new InfoBean[size];
                }
            };
        }
    }
}
