package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspTaskInfo {
    private String videoPrice;
    private String audioPrice;
    private String textPrice;
    private String videoPriceStr;
    private String audioPriceStr;
    private String textPriceStr;
    private List<ListBeanX> list;

    public String getVideoPrice() {
        return videoPrice;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getTextPrice() {
        return textPrice;
    }

    public String getVideoPriceStr() {
        return videoPriceStr;
    }

    public String getAudioPriceStr() {
        return audioPriceStr;
    }

    public String getTextPriceStr() {
        return textPriceStr;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX implements Parcelable {
        private String least;
        private List<ListBean> list;

        public String getLeast() {
            return least;
        }

        public List<ListBean> getList() {
            return list;
        }

        public ListBeanX() {
        }

        protected ListBeanX(Parcel in) {
            least = in.readString();
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(least);
            dest.writeTypedList(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBeanX> CREATOR = new Creator<ListBeanX>() {
            @Override
            public ListBeanX createFromParcel(Parcel in) {
                return new ListBeanX(in);
            }

            @Override
            public ListBeanX[] newArray(int size) {
                return new ListBeanX[size];
            }
        };

        public static class ListBean implements Parcelable {
            private String taskId;
            private String title;
            private String price;
            private String status;

            public String getTaskId() {
                return taskId;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                taskId = in.readString();
                title = in.readString();
                price = in.readString();
                status = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(taskId);
                dest.writeString(title);
                dest.writeString(price);
                dest.writeString(status);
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
