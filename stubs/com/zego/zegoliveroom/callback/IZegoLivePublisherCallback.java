// Stand-in for the Zego LiveRoom SDK publisher callback (vendor jar, not served).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    /** stateCode 0: publishing started. */
    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info);

    void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality);

    void onCaptureVideoFirstFrame();

    void onCaptureVideoSizeChangedTo(int width, int height);

    void onCaptureAudioFirstFrame();

    void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);
}
