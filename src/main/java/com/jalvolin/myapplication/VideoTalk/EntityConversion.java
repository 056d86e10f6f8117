package com.jalvolin.myapplication.VideoTalk;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

/**
 * Turns the engine's play and publish quality reports into the one form the video views show.
 */
public class EntityConversion {

    public static VideoLiveViewAdapter.CommonStreamQuality playQualityToCommonStreamQuality(ZegoPlayStreamQuality quality) {
        return toCommon(quality.quality, quality.vnetFps, quality.vkbps, quality.rtt, quality.pktLostRate);
    }

    public static VideoLiveViewAdapter.CommonStreamQuality publishQualityToCommonStreamQuality(ZegoPublishStreamQuality quality) {
        return toCommon(quality.quality, quality.vnetFps, quality.vkbps, quality.rtt, quality.pktLostRate);
    }

    private static VideoLiveViewAdapter.CommonStreamQuality toCommon(int quality, double fps, double kbps, int rtt, int pktLostRate) {
        VideoLiveViewAdapter.CommonStreamQuality common = new VideoLiveViewAdapter.CommonStreamQuality();
        common.quality = quality;
        common.videoFps = fps;
        common.vkbps = kbps;
        common.rtt = rtt;
        common.pktLostRate = pktLostRate;
        return common;
    }
}
