// Stand-in for the Zego LiveRoom SDK ZegoUserState entity (vendor jar, not served); the app only receives it.
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
}
