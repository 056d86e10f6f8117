package com.jalvolin.myapplication.data;

import java.io.Serializable;

/**
 * 登陆用来保存用户信息的内容
 */
public class LoginBean implements Serializable {
    /**
     * 绑定类型
     */
    private String mBindType;
    /**
     * Each LoginBean holds its own copy of the values set on the Builder that built it.
     */
    public String getmBindType(){
        return mBindType;
    }

    /**
     * 绑定值
     */
    private String mBindValue;
    public String getmBindValue(){
        return mBindValue;
    }

    /**
     * 名字
     */
    private String mName;
    public String getmName(){
        return  mName;
    }

    /**
     * 性别
     */
    private String mGender;
    public String getmGender(){
        return  mGender;
    }

    /**
     * 头像
     */
    private String mIconurl;
    public String getmIconurl(){
        return  mIconurl;
    }


    public static class Builder implements Serializable{
        private String mBindType;
        private String mBindValue;
        private String mName;
        private String mGender;
        private String mIconurl;
        public Builder setBindType(String value){
            this.mBindType = value;
            return this;
        }
        public Builder setBindValue(String value){
            this.mBindValue = value;
            return this;
        }
        public Builder setName(String value){
            this.mName = value;
            return this;
        }
        public Builder setGender(String value){
            this.mGender = value;
            return this;
        }
        public Builder setIconurl(String value){
            this.mIconurl = value;
            return this;
        }

        /**
         * Returns a fresh instance that holds its own copy of the values set on this Builder.
         */
        public LoginBean build(){
            LoginBean bean = new LoginBean();
            bean.mBindType = mBindType;
            bean.mBindValue = mBindValue;
            bean.mName = mName;
            bean.mGender = mGender;
            bean.mIconurl = mIconurl;
            return bean;
        }
    }


}
