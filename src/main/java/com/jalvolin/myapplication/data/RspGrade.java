/*
 * Holds a level reply with ok, a tips text, an integral value and an avatar, all Strings as listed
 * in the sample comment.
 */
package com.jalvolin.myapplication.data;

public class RspGrade {

    /**
     * ok : 1
     * tips : 您当前已是五级啦！
     * integral : 0
     * avatar : /img/level/5.png
     */

    private String ok;
    private String tips;
    private String integral;
    /**
     * The sample avatar is a relative path beginning with a slash, not a full address.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
