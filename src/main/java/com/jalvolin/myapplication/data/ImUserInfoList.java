/*
 * Wraps a list of ImUserInfo entries, each holding a uuId, a nickname, an avatar and two int
 * codes, identity and status, readable through getters only.
 */
package com.jalvolin.myapplication.data;

import java.util.ArrayList;

public class ImUserInfoList {

    private ArrayList<ImUserInfo> list;

    public ArrayList<ImUserInfo> getList() {
        return list;
    }

    public void setList(ArrayList<ImUserInfo> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ImUserInfoList. identity and
     * status read 0 when never filled.
     */
    public class ImUserInfo {
        private String uuId;
        private String nickName;
        private String avatar;
        private int identity;
        private int status;

        public String getUuId() {
            return uuId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIdentity() {
            return identity;
        }

        public int getStatus() {
            return status;
        }
    }
}
