/*
 * Holds one set of audio and video settings plus a master tag and an ok flag, each field a String
 * with its own getter and setter. The audio fields and the video fields form two matching groups
 * of price, verify, status, cover and receive. Nothing here links one group to the other.
 */
package com.jalvolin.myapplication.data;

public class MasterInfoBean {

    /**
     * audioPrice : 0
     * audioVerify : null
     * audioStatus : null
     * audioCover : null
     * audioReceive : 0
     * videoPrice : 0
     * videoVerify : null
     * videoStatus : null
     * videoCover : null
     * videoReceive : 0
     * masterTag : 1-2
     * ok : 1
     */
    private String audioPrice;
    /**
     * The sample above shows verify, status and cover as null, so the matching getters can return
     * null and callers should check before using them.
     */
    private String audioVerify;
    private String audioStatus;
    private String audioCover;
    private String audioReceive;
    /**
     * videoPrice, like audioPrice, is a String even though the sample shows 0. It needs parsing
     * before any arithmetic, and a null or non-numeric value will not parse.
     */
    private String videoPrice;
    private String videoVerify;
    private String videoStatus;
    private String videoCover;
    private String videoReceive;
    /**
     * Kept as one string, such as the sample's 1-2; no splitting or checking happens here.
     */
    private String masterTag;
    private String ok;

    public String getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(String audioPrice) {
        this.audioPrice = audioPrice;
    }

    public String getAudioVerify() {
        return audioVerify;
    }

    public void setAudioVerify(String audioVerify) {
        this.audioVerify = audioVerify;
    }

    public String getAudioStatus() {
        return audioStatus;
    }

    public void setAudioStatus(String audioStatus) {
        this.audioStatus = audioStatus;
    }

    public String getAudioCover() {
        return audioCover;
    }

    public void setAudioCover(String audioCover) {
        this.audioCover = audioCover;
    }

    public String getAudioReceive() {
        return audioReceive;
    }

    public void setAudioReceive(String audioReceive) {
        this.audioReceive = audioReceive;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getVideoVerify() {
        return videoVerify;
    }

    public void setVideoVerify(String videoVerify) {
        this.videoVerify = videoVerify;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoReceive() {
        return videoReceive;
    }

    public void setVideoReceive(String videoReceive) {
        this.videoReceive = videoReceive;
    }

    public String getMasterTag() {
        return masterTag;
    }

    public void setMasterTag(String masterTag) {
        this.masterTag = masterTag;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
