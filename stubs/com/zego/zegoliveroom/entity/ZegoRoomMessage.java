// Stand-in for the Zego LiveRoom SDK ZegoRoomMessage entity (vendor jar, not served); the app only receives it.
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
}
