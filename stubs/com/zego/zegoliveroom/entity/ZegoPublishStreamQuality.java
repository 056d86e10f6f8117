// Stand-in for the Zego LiveRoom SDK publish quality entity (vendor jar, not served).
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    /** 0 excellent, 1 good, 2 medium, 3 bad. */
    public int quality;
    public double vnetFps;
    public double vkbps;
    public int rtt;
    public int pktLostRate;
    public boolean isHardwareVenc;
}
