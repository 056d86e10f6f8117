// Stand-in for the Zego LiveRoom SDK ZegoAvConfig (vendor jar, not served): capture/encode settings of one preset.
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {
    public static final int VeryLow = 0;
    public static final int Low = 1;
    public static final int Generic = 2;
    public static final int High = 3;
    public static final int VeryHigh = 4;
    public static final int SuperHigh = 5;

    private static final int[][] PRESETS = {
            // width, height, fps, bitrate
            {320, 240, 15, 250000},
            {352, 288, 15, 300000},
            {640, 360, 15, 600000},
            {960, 540, 15, 1200000},
            {1280, 720, 15, 1500000},
            {1920, 1080, 15, 3000000},
    };

    private int captureWidth, captureHeight, encodeWidth, encodeHeight, fps, bitrate;

    public ZegoAvConfig(int level) {
        int[] p = PRESETS[level];
        captureWidth = encodeWidth = p[0];
        captureHeight = encodeHeight = p[1];
        fps = p[2];
        bitrate = p[3];
    }

    public void setVideoCaptureResolution(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public void setVideoEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setVideoFPS(int fps) {
        this.fps = fps;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getVideoCaptureResolutionWidth() {
        return captureWidth;
    }

    public int getVideoCaptureResolutionHeight() {
        return captureHeight;
    }

    public int getVideoEncodeResolutionWidth() {
        return encodeWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return encodeHeight;
    }
}
