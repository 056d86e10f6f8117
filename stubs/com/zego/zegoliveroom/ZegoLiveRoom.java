// Stand-in for the Zego LiveRoom SDK engine (vendor jar + .so, not served): a call engine without media. Rooms and
// their published streams are kept in a process-wide map, so engines in this process see each other; calls answer
// through the callbacks on the main thread as the engine would. The user set by setUser is taken at loginRoom.
package com.zego.zegoliveroom;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveRoom {
    public static final int STREAM_ADDED = 2001;
    public static final int STREAM_DELETED = 2002;
    /** Play state code when no one in the room publishes the stream. */
    public static final int PLAY_STREAM_NOT_FOUND = 1;

    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    /** roomID -> engines logged into that room, in login order. */
    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();
    private static SDKContext sSDKContext;
    private static boolean sHardwareEncoder, sHardwareDecoder;
    private static int sBusinessType;
    private static String sUserID, sUserName;

    private long appID;
    private byte[] signKey;
    private boolean initialized;
    private int latencyMode, beautifyFeature, appOrientation, pausedModules;
    private float polishStep, whitenFactor;
    private ZegoAvConfig avConfig;
    private boolean micEnabled = true, cameraEnabled = true, speakerEnabled = true, frontCam = true;
    private View previewView;
    private int previewViewMode;
    private boolean previewing;
    private ZegoVideoFilter filter;
    private boolean audienceCreateRoom = true, userStateUpdate;
    private int trafficControlProperties;
    private boolean trafficControlEnabled;
    private final SparseIntArray videoCodecIds = new SparseIntArray();
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoRoomCallback roomCallback;
    private IZegoIMCallback imCallback;

    private String roomID, roomName, userID, userName;
    private int role;
    private ZegoStreamInfo published;
    private String publishTitle;
    private int publishFlag;
    private final Map<String, PlayState> plays = new HashMap<>();

    private static class PlayState {
        View view;
        int viewMode;
        boolean videoActive = true;
        int videoLayer = -1;
    }

    public static void setSDKContext(SDKContext context) {
        sSDKContext = context;
    }

    public static boolean requireHardwareEncoder(boolean require) {
        sHardwareEncoder = require;
        return true;
    }

    public static boolean requireHardwareDecoder(boolean require) {
        sHardwareDecoder = require;
        return true;
    }

    public static void setBusinessType(int type) {
        sBusinessType = type;
    }

    public static boolean setUser(String userID, String userName) {
        sUserID = userID;
        sUserName = userName;
        return true;
    }

    /** (Re)initialises the engine: any room it was in is left and its preview stopped first. */
    public boolean initSDK(long appID, byte[] signKey) {
        logoutRoom();
        stopPreview();
        this.appID = appID;
        this.signKey = signKey;
        initialized = true;
        return true;
    }

    public void setLatencyMode(int mode) {
        latencyMode = mode;
    }

    public boolean enableBeautifying(int feature) {
        beautifyFeature = feature;
        return true;
    }

    public boolean setPolishStep(float step) {
        polishStep = step;
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        whitenFactor = factor;
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        avConfig = config;
        return true;
    }

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        cameraEnabled = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        frontCam = front;
        return true;
    }

    public boolean setAppOrientation(int rotation) {
        appOrientation = rotation;
        return true;
    }

    public void enableTrafficControl(int properties, boolean enable) {
        trafficControlProperties = properties;
        trafficControlEnabled = enable;
    }

    public boolean setVideoCodecId(int codecId, int channelIndex) {
        videoCodecIds.put(channelIndex, codecId);
        return true;
    }

    public void pauseModule(int moduleType) {
        pausedModules |= moduleType;
    }

    public void resumeModule(int moduleType) {
        pausedModules &= ~moduleType;
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
        this.audienceCreateRoom = audienceCreateRoom;
        this.userStateUpdate = userStateUpdate;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
        return true;
    }

    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
        return true;
    }

    public boolean setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
        return true;
    }

    public boolean setPreviewView(View view) {
        previewView = view;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        previewViewMode = mode;
        return true;
    }

    /** Starts the preview and the external video filter, if one is set. */
    public boolean startPreview() {
        if (!previewing) {
            previewing = true;
            filter = ZegoExternalVideoFilter.startFilter(0);
        }
        return true;
    }

    public boolean stopPreview() {
        if (previewing) {
            previewing = false;
            if (filter != null) {
                ZegoExternalVideoFilter.stopFilter(0, filter);
                filter = null;
            }
        }
        return true;
    }

    /** Joins the room; the callback gets the streams that the other engines in it already publish. */
    public boolean loginRoom(String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialized || TextUtils.isEmpty(roomID) || this.roomID != null) {
            return false;
        }
        this.roomID = roomID;
        this.roomName = roomName;
        this.role = role;
        userID = sUserID;
        userName = sUserName;
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        if (members == null) {
            members = new ArrayList<>();
            ROOMS.put(roomID, members);
        }
        List<ZegoStreamInfo> streams = new ArrayList<>();
        for (ZegoLiveRoom member : members) {
            if (member.published != null) {
                streams.add(member.published);
            }
        }
        members.add(this);
        final ZegoStreamInfo[] list = streams.toArray(new ZegoStreamInfo[0]);
        post(() -> {
            if (callback != null) {
                callback.onLoginCompletion(0, list);
            }
        });
        return true;
    }

    /** Leaves the room, stopping its publishing and playing first. */
    public boolean logoutRoom() {
        if (roomID == null) {
            return false;
        }
        stopPublishing();
        plays.clear();
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        members.remove(this);
        if (members.isEmpty()) {
            ROOMS.remove(roomID);
        }
        roomID = null;
        return true;
    }

    public boolean startPublishing(final String streamID, String title, int flag) {
        if (roomID == null || published != null || TextUtils.isEmpty(streamID)) {
            return false;
        }
        published = new ZegoStreamInfo();
        published.streamID = streamID;
        published.userID = userID;
        published.userName = userName;
        publishTitle = title;
        publishFlag = flag;
        notifyOthers(STREAM_ADDED, published);
        post(() -> {
            if (publisherCallback != null) {
                publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        if (published == null) {
            return false;
        }
        notifyOthers(STREAM_DELETED, published);
        published = null;
        return true;
    }

    public boolean startPlayingStream(final String streamID, View view) {
        if (roomID == null || TextUtils.isEmpty(streamID)) {
            return false;
        }
        PlayState state = new PlayState();
        state.view = view;
        plays.put(streamID, state);
        final int code = publisherOf(streamID) != null ? 0 : PLAY_STREAM_NOT_FOUND;
        post(() -> {
            if (playerCallback != null) {
                playerCallback.onPlayStateUpdate(code, streamID);
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return plays.remove(streamID) != null;
    }

    public boolean activateVideoPlayStream(String streamID, boolean active, int videoLayer) {
        PlayState state = plays.get(streamID);
        if (state == null) {
            return false;
        }
        state.videoActive = active;
        state.videoLayer = videoLayer;
        return true;
    }

    public boolean updatePlayView(String streamID, View view) {
        PlayState state = plays.get(streamID);
        if (state == null) {
            return false;
        }
        state.view = view;
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        PlayState state = plays.get(streamID);
        if (state == null) {
            return false;
        }
        state.viewMode = mode;
        return true;
    }

    /**
     * Snapshot of a played stream: with no media it is a black frame of the publisher's encode size. The callback
     * gets null when the stream is not being played.
     */
    public boolean takeSnapshotOfStream(String streamID, final IZegoSnapshotCompletionCallback callback) {
        ZegoLiveRoom publisher = plays.containsKey(streamID) ? publisherOf(streamID) : null;
        Bitmap frame = null;
        if (publisher != null) {
            ZegoAvConfig config = publisher.avConfig != null ? publisher.avConfig : new ZegoAvConfig(ZegoAvConfig.Generic);
            frame = Bitmap.createBitmap(config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight(),
                    Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        }
        final Bitmap result = frame;
        post(() -> callback.onZegoSnapshotCompletion(result));
        return publisher != null;
    }

    private ZegoLiveRoom publisherOf(String streamID) {
        for (ZegoLiveRoom member : ROOMS.get(roomID)) {
            if (member.published != null && streamID.equals(member.published.streamID)) {
                return member;
            }
        }
        return null;
    }

    private void notifyOthers(final int type, final ZegoStreamInfo stream) {
        final String room = roomID;
        for (final ZegoLiveRoom member : ROOMS.get(room)) {
            if (member != this) {
                post(() -> {
                    if (member.roomCallback != null) {
                        member.roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{stream}, room);
                    }
                });
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
