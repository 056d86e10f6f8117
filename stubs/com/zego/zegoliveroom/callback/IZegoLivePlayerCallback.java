// Stand-in for the Zego LiveRoom SDK player callback (vendor jar, not served).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

public interface IZegoLivePlayerCallback {
    /** stateCode 0: playing started. */
    void onPlayStateUpdate(int stateCode, String streamID);

    void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID);

    void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality);

    void onVideoSizeChangedTo(String streamID, int width, int height);
}
