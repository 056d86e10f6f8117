// Stand-in for the Zego LiveRoom SDK login callback (vendor jar, not served): answer to loginRoom.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    /** errorCode 0 is success; streams are those already published in the room. */
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
