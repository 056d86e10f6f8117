package com.jalvolin.myapplication.data;

import java.io.Serializable;

/**
 * 登陆用来保存用户信息的内容
 */
public class LoginBean implements Serializable {
    /**
     * 绑定类型
     */
    private static String mBindType;
    /**
     * All fields are static, so every LoginBean returns the values last set by any Builder. A
     * later build also changes what an earlier instance reports.
     */
    public String getmBindType(){
        return mBindType;
    }

    /**
     * 绑定值
     */
    private static String mBindValue;
    public String getmBindValue(){
        return mBindValue;
    }

    /**
     * 名字
     */
    private static String mName;
    public String getmName(){
        return  mName;
    }

    /**
     * 性别
     */
    private static String mGender;
    public String getmGender(){
        return  mGender;
    }

    /**
     * 头像
     */
    private static String mIconurl;
    public String getmIconurl(){
        return  mIconurl;
    }


    public static class Builder implements Serializable{
        public Builder setBindType(String value){
            LoginBean.mBindType = value;
            return this;
        }
        public Builder setBindValue(String value){
            LoginBean.mBindValue = value;
            return this;
        }
        public Builder setName(String value){
            LoginBean.mName = value;
            return this;
        }
        public Builder setGender(String value){
            LoginBean.mGender = value;
            return this;
        }
        public Builder setIconurl(String value){
            LoginBean.mIconurl = value;
            return this;
        }

        /**
         * Returns a fresh instance that holds no data of its own. Java serialization skips static
         * fields, so a deserialized copy reads the current process's values.
         */
        public LoginBean build(){
            return new LoginBean();
        }
    }


}
