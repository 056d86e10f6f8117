/*
 * Holds a token with the avatar, nickName and sex that come with it, all Strings readable through
 * getters only.
 */
package com.jalvolin.myapplication.data;

public class Token {

    private String avatar;

    private String nickName;
    private String token;
    private String sex;
    public String getToken(){
        return token;
    }
    public String getSex(){
        return sex;
    }



    public String getNickName() {
        return nickName;
    }
    public String getAvatar(){
        return avatar;
    }


}
