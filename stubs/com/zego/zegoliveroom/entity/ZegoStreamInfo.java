// Stand-in for the Zego LiveRoom SDK stream entity (vendor jar, not served).
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID;
    public String userName;
    public String streamID;
}
