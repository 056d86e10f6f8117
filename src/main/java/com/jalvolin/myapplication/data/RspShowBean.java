package com.jalvolin.myapplication.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RspShowBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String position;
        private List<InfoBean> info;

        public String getPosition() {
            return position;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {
            private String imagePath;
            private String types;
            private ParamsBean params;

            public String getImagePath() {
                return imagePath;
            }

            public String getTypes() {
                return types;
            }

            public ParamsBean getParams() {
                return params;
            }

            public static class ParamsBean {
                private String url;
                private String oppositeId;
                private List<ListX> list;

                public String getUrl() {
                    return url;
                }

                public String getOppositeId() {
                    return oppositeId;
                }

                public List<ListX> getList() {
                    return list;
                }

                public static class ListX implements Parcelable {
                    private String avatar;
                    private String nickName;
                    private String oppositeId;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String getOppositeId() {
                        return oppositeId;
                    }

                    public ListX() {
                    }

                    protected ListX(Parcel in) {
                        avatar = in.readString();
                        nickName = in.readString();
                        oppositeId = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(avatar);
                        dest.writeString(nickName);
                        dest.writeString(oppositeId);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<ListX> CREATOR = new Creator<ListX>() {
                        @Override
                        public ListX createFromParcel(Parcel in) {
                            return new ListX(in);
                        }

                        @Override
                        public ListX[] newArray(int size) {
                            return new ListX[size];
                        }
                    };
                }
            }
        }
    }
}
