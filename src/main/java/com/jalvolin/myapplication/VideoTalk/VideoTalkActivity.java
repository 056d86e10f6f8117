/*
 * Runs one side of a one-to-one paid audio or video call. Call state moves through Rong IM
 * messages and EventBus events carrying the codes "1" (answer), "2" (cancel) and "3" (hang up):
 * onVideoAudioChat sends them and judgeState applies them. The caller joins the Zego room at once
 * and the callee joins after answering; each side then publishes its own stream and plays the
 * other's. While connected, a per-second handler counts time, a 61-second timer saves the order,
 * and video calls upload peer snapshots to OSS against the current order number. Shared timers,
 * order fields and the balance view tie billing, gifts and function cards together.
 */
package com.jalvolin.myapplication.VideoTalk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.FunctionCard.FunctionCardDialogFragment;
import com.jalvolin.myapplication.FunctionCard.FunctionCardExplanationDialogFragment;
import com.jalvolin.myapplication.FunctionCard.FunctionTaskDialogFragment;
import com.jalvolin.myapplication.FunctionCard.FunctionTaskListDialogFragment;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.data.OrderPay;
import com.jalvolin.myapplication.data.RspOrderGift;
import com.jalvolin.myapplication.data.RspOrderTask;
import com.jalvolin.myapplication.data.RspPhotoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.message.CameraMessageContent;
import com.jalvolin.myapplication.message.FunctionCardMessageContent;
import com.jalvolin.myapplication.message.GiftMessageContent;
import com.jalvolin.myapplication.message.TaskMessageContent;
import com.jalvolin.myapplication.message.UpVideoMessageContent;
import com.jalvolin.myapplication.message.VideoStateMessageContent;
import com.jalvolin.myapplication.message.activity.EvaluateActivity;
import com.jalvolin.myapplication.message.gift.GiftEffectsLayout;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.task.TaskPanel;
import com.jalvolin.myapplication.task.itemclick.CompleteTaskDialogFragment;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.CallKitUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.MediaPlayerUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.RxTimerUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogPay;
import com.jalvolin.myapplication.view.buttomsheetdialogview.GiftDialogFrag;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.zhubo.SiMiPhotoDialogFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 * VideoTalk类
 */
public class VideoTalkActivity extends BaseActivity implements Handler.Callback {
    /**
     * Order type codes sent as orderType by orderPay and disconAudioOrderPay. mCallType holds one
     * of them once onCallConnected has run, and switches to the video code after an audio call's
     * order is closed for an upgrade.
     */
    private static final String AUDIO_CALL_TYPE = "15";
    private static final String VIDEO_CALL_TYPE = "20";
    /**
     * EventBus tag that onCallDisconnected posts, with the launching intent's hashCode extra (0 if
     * absent), in its branch where discon is not "1".
     */
    public static final String MESSAGE_SHOW_RECOMMEND_DIALOG = "message_show_recommend_dialog";
    private static final String TAG = "VideoTalkActivity";
    /**
     * Tags under which incoming message contents arrive through EventBus. onEventMainThread casts
     * event.getObj() to the content class matching each tag, so whoever posts a tag must attach
     * exactly that type or the cast throws.
     */
    public static final String RECEIVE_GIFT_MESSAGE = "single_call_receive_gift_message";
    public static final String RECEIVE_TASK_MESSAGE = "single_call_receive_task_message";
    public static final String RECEIVE_CAMERA_MESSAGE = "single_call_receive_camera_message";
    public static final String RECEIVE_VIDEO_CHAT_MESSAGE = "single_call_receive_video_chat_message";
    public static final String RECEIVE_UP_VIDEO_MESSAGE = "single_call_receive_up_video_message";
    public static final String RECEIVE_FUNCTION_CARD_MESSAGE = "single_call_receive_function_card_message";
    /**
     * Request code for the recharge screen opened from the incoming-call balance dialog.
     */
    private static final int REQUEST_RECHARGE_SUCCESS = 11;// 充值成功
    /**
     * Static, so it belongs to the class rather than one call and keeps its value across instances
     * of this activity.
     */
    public static boolean mIsTaskBeing;

    /**
     * Call media, "audio" or "video". initData overwrites this default with the intent extra, and
     * an accepted upgrade later sets it to "video". Most layout, pricing and screenshot branches
     * compare against these two literals.
     */
    String type = "video";
    /**
     * mTargetUserInfo is filled asynchronously by the getImUserInfo request started in initData,
     * and stays null until that response succeeds.
     */
    private ImUserInfoPrice UserInfo, mTargetUserInfo;
    /**
     * Set by initIdentity from the identity field of the own-user lookup: false for "1", true for
     * any other value. It decides whether orderDiscon saves the final order and whether orderPay
     * shows income, and it is handed to GiftDialogFrag.
     */
    private boolean mIsIdentity = false;// 是否是主播

    /**
     * Id of the other party. It is the receiver of every Rong message sent here, the oppositeId in
     * most server requests, and the value incoming video-state messages must match.
     */
    String targetId = "";
    private String roomName = "";
    /**
     * Last state code received from the peer; judgeState acts on it.
     */
    private String videoState = "";
    /**
     * Sent as the discon field of orderPay: "0" while the call runs. orderDiscon sets it to "1"
     * for the final save, and disconAudioOrderPay sets it back to "0" after an upgrade.
     */
    private String discon = "0";

    /**
     * Becomes true in onCallConnected and false only in onDestroy. It gates the 70-second timeout,
     * the hang-up dialog versus a direct cancel, the final order save, the balance refresh after
     * each order save, and the automatic hang-up on room disconnect or a rejected order.
     */
    private boolean isConnected = false;
    /**
     * mDuration is the billed duration in seconds, as a string, and is only sent when non-empty.
     * mOrderNo starts empty and is replaced by the number each successful orderPay returns, so the
     * first save goes out with an empty orderNo and later saves carry the server's number.
     */
    String mDuration = "";
    String mOrderNo = "";
    /**
     * Grid position last swapped into the big view by exchangeViewToFullScreen. doStopPlayStream
     * reads it to swap that stream back when the big view's stream is removed.
     */
    private int mPosition;

    /**
     * Constructed with this activity as its Handler.Callback, so EVENT_FULL_SCREEN messages reach
     * handleMessage; it also reposts the per-second UpdateTimeRunnable. cancel() replaces it with
     * a fresh instance and onDestroy nulls it.
     */
    protected Handler handler;// handler
    /**
     * balance shows "余额:" followed by the amount. The wechat, album, upgrade and function-card
     * handlers parse the amount back by stripping exactly that prefix, so every setText must keep
     * it identical.
     */
    private TextView balance, zhubo_income;// 余额
    /**
     * Local camera state. onCloseOpenCamera toggles it and onCallConnected sets it true;
     * showVideoCallInformation mirrors it into the camera button, where selected means closed.
     */
    private boolean isCameraOpened = false;
    /**
     * "incoming_call" or "outgoing_call" from the intent. The outgoing side logs into the room in
     * initCallingEvent; the incoming side only logs in once onCallConnected runs.
     */
    private String callType = "incoming_call";//呼叫类型
    /**
     * mIsLoginRoom is true from a successful loginRoom call until its completion callback arrives;
     * mHasLoginRoom becomes true once login completes with code 0. logoutRoom leaves the room if
     * either is set, which also covers leaving while login is still pending.
     */
    private boolean mHasLoginRoom, mIsLoginRoom;// 是否进房间
    private String mCallType;// 聊天类型 音频15 视频20
    /**
     * Set by initCallingEvent from the ringer mode, and cleared once the ring or vibration is
     * stopped on connect or destroy.
     */
    private boolean mRinging;//铃声
    private boolean mVibrate;//震动
    private LayoutInflater inflater;

    private FrameLayout mButtonContainer;
    private LinearLayout mUserInfoContainer;
    private TaskPanel mTaskPanel;// 任务面板
    private GiftEffectsLayout mGiftEffectsLayout;
    /**
     * Full-size video view. Its tag holds the ZegoStreamInfo it currently shows, and its stream id
     * is compared against quality callbacks and against mPublishStreamId when deciding swaps.
     */
    private VideoLiveView mBigVideoLiveView;
    /**
     * One-column grid of the other streams, backed by videoLiveViewAdapter. logoutRoom walks the
     * adapter's current list to stop every played stream.
     */
    private RecyclerView mVideoLiveViewGrid;
    private VideoLiveViewAdapter videoLiveViewAdapter;
    private BottomDialogPay bottomDialogPay;
    private GiftDialogFrag giftDialogFrag;
    private ImageView video_recharge, mohu_bg;
    private ImageView mLocalCameraCloseOpen;
    /**
     * Posts the delayed low-balance check from refreshBalance. orderDiscon, cancel() and onDestroy
     * remove its pending callbacks, so the recharge sheet cannot open from an old check after the
     * call ends.
     */
    private Handler handlerDialog;
    private AsyncImageView mLPMaskImgView;
    private String userId = "";
    /**
     * mRxTimerUtil drives the 61-second order interval, screenshotTimerUtil the first video
     * snapshot at 10 seconds, timerUtil the delayed first order save for identities other than
     * "1", and callTimerUtil the 70-second unanswered timeout. Each is nulled when cancelled, so
     * every use checks for null first.
     */
    private RxTimerUtil mRxTimerUtil, screenshotTimerUtil, timerUtil, callTimerUtil; // 定时器
    private boolean muted = false;
    private boolean handFree = false;
    /**
     * Whether the top info and bottom buttons are visible. A tap on the video toggles it, and
     * showing them also queues EVENT_FULL_SCREEN to hide them again after 5000 ms.
     */
    private Boolean isInformationShow = false;
    private int EVENT_FULL_SCREEN = 1;
    private boolean isFrontCamera = true;
    /**
     * Screenshot period in seconds, taken from the first successful video orderPay. Once filled it
     * is never refetched, so initScreenShot starts at most one interval per activity.
     */
    private String mScreenShotInterval = "";
    /**
     * Set only by the 70-second timeout, so that the success path of the resulting cancel message
     * also calls initStat.
     */
    private boolean connectionTimedOut = false;
    /**
     * Copied from the target info in renderUserInfoView. While empty, both wechat entry points
     * show an error toast instead of offering the card.
     */
    private String wechatId = "";

    /**
     * Runtime permissions each call kind needs: video needs microphone and camera, audio only the
     * microphone.
     */
    public static final String[] VIDEO_CALL_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    public static final String[] AUDIO_CALL_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Read from preferences in initData. When true, the zhubo_* button set is shown, a video
     * upgrade can be requested without a balance check, grid taps and new streams do not swap into
     * the big view, the low-balance check is skipped, and incoming function-card messages appear
     * as toasts.
     */
    boolean verify = false;
    /**
     * Set when the peer accepts an upgrade to video. It stops onCallConnected from logging the
     * incoming side into the room a second time when it reruns for the video layout.
     */
    boolean is_up_video = false;
    private boolean isMohu = false;

    /**
     * Current per-second call timer. setupTime removes the previous one before posting a new one,
     * so the counter never advances twice per second.
     */
    private Runnable updateTimeRunnable;//计时

    /**
     * Set when publishing starts. logoutRoom only stops publishing and preview when it is
     * non-empty.
     */
    private String mPublishStreamId = "";
    /**
     * Id of the last stream started by doPlayStream, and the stream ZegoScreenShot snapshots;
     * while it is empty no snapshot is taken.
     */
    private String mPullStreamId = "";
    private boolean isCamera = false;
    /**
     * Registered by initPhoneCallingListener and unregistered in onDestroy.
     */
    protected PhoneStateListener mPhoneStateListener = null;
    /**
     * Set when the phone starts ringing, so that the next idle state knows a paused module has to
     * be resumed.
     */
    protected boolean mHostHasBeenCalled = false;

    /**
     * Returns true only for EVENT_FULL_SCREEN, which hides the toolbars. Any other message returns
     * false and is left to the Handler's own handleMessage.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == EVENT_FULL_SCREEN) {
            hideVideoCallInformation();
            return true;
        }
        return false;
    }

    /**
     * Elapsed connected seconds, advanced by UpdateTimeRunnable. It is reset to 0 on destroy and
     * when the verify side switches an audio call to video, and orderDiscon sends it as the billed
     * duration.
     */
    long time = 0;// 通话时间

    /**
     * Sets up the window to stay on, show over the lock screen and turn the screen on, binds the
     * layout, runs initData, and then clears pending Rong notifications for this app.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 强制非全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //点亮屏幕并在锁屏上显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is acquired and released at once. With ACQUIRE_CAUSES_WAKEUP the acquire
        // itself wakes the screen, and FLAG_KEEP_SCREEN_ON keeps it on afterwards.
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            mWakelock.acquire();
            mWakelock.release();
        }
        // ButterKnife.bind and initData both look up views, so both must follow setContentView.
        setContentView(R.layout.activity_video_talk);
        ButterKnife.bind(this);
        initData();
        // 滅掉任何可能的通知
        RongPushClient.clearAllNotifications(this);
        RongPushClient.clearAllPushNotifications(this);
    }

    /**
     * Reads the own user id and verify flag from preferences, registers for EventBus, and creates
     * the handlers and the four timers. Then, when an intent is present, it reads the call extras,
     * builds the ringing layout, requests the target's profile, sets the Zego user, and starts
     * ringing and the timeout. The extras must be read first, because initView and
     * initCallingEvent branch on type and callType.
     */
    private void initData() {
        userId = SharedPreferencesDB.getInstance(VideoTalkActivity.this).getString("userSellerId", "");
        verify = SharedPreferencesDB.getInstance(VideoTalkActivity.this).getBoolean("verify", false);//type 判断视频音频  callType 判断主被动
        SharedPreferencesDB.getInstance(VideoTalkActivity.this).setBoolean("resetApp", false);//app重置杀死时判断重置状态
        // Pairs with the unregister in onDestroy. onEventMainThread and onEventFunctionCard both
        // take EventMessage, so each receives every EventMessage posted while the activity is
        // registered.
        EventBusUtils.register(this);
        inflater = LayoutInflater.from(this);
        handlerDialog = new Handler();
        handler = new Handler(this);
        mRxTimerUtil = new RxTimerUtil();
        timerUtil = new RxTimerUtil();
        callTimerUtil = new RxTimerUtil();
        screenshotTimerUtil = new RxTimerUtil();
        // Created once and reused by every showRechargeDialog(String) call, which checks isAdded
        // before showing it.
        bottomDialogPay = new BottomDialogPay(this); //付款对话框
        initGiftEffectsLayout();
        final Intent intent = this.getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            callType = intent.getStringExtra("callType");
            targetId = intent.getStringExtra("targetId");
            roomName = intent.getStringExtra("roomName");
            initView();
            // The profile arrives asynchronously; until it does, the ringing header shows no name
            // or avatar, and wechatId stays empty.
            getImUserInfo(response -> {
                if (response.isSuccess()) {
                    mTargetUserInfo = response.getData();
                    renderUserInfoView(mTargetUserInfo);
                }
            });
            ZegoAppHelper.getLiveRoom();
            // The user id and name come from PrefUtil, which also supplies the login user name and
            // the publish stream id later.
            ZegoLiveRoom.setUser(PrefUtil.getInstance().getUserId(), PrefUtil.getInstance().getUserName());
            initCallingEvent();
        }
    }

    private void initGiftEffectsLayout() {
        mGiftEffectsLayout = (GiftEffectsLayout) findViewById(R.id.gift_effects_layout);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Prepares the video config and views first, then builds the pre-connection screen. It
        // picks an audio or video header, shows the mute and speaker buttons with mute disabled,
        // and, for incoming calls only, adds answer and hang-up buttons and starts the balance
        // check. Each inflated layout replaces whatever its container held before.
        initVideoTalk();

        mButtonContainer = (FrameLayout) findViewById(R.id.rc_voip_btn);
        mUserInfoContainer = (LinearLayout) findViewById(R.id.rc_voip_user_info);
        mLPMaskImgView = (AsyncImageView) findViewById(R.id.rc_voip_call_large_Mask);//背景
        mohu_bg = (ImageView) findViewById(R.id.mohu_bg);

        LinearLayout bottomLayout = (LinearLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);
        RelativeLayout userInfoLayout;
        // Audio calls hide all camera-related buttons, since no camera stream is used.
        if (type.equals("audio")) {//音频
            userInfoLayout = (RelativeLayout) inflater.inflate(R.layout.rc_voip_audio_call_user_info_incoming, null);
            userInfoLayout.findViewById(R.id.iv_large_preview_Mask).setVisibility(View.VISIBLE);
            bottomLayout.findViewById(R.id.rc_voip_call_close_open_camera).setVisibility(View.GONE);//关摄像头
            bottomLayout.findViewById(R.id.rc_voip_camera).setVisibility(View.GONE);//翻转摄像头
            bottomLayout.findViewById(R.id.beauty).setVisibility(View.GONE);//美颜
        } else {
            // The camera toggle starts disabled; initIdentity enables it when the own identity is
            // "1".
            userInfoLayout = (RelativeLayout) inflater.inflate(R.layout.rc_voip_audio_call_user_info, null);
            TextView callRemindInfo = (TextView) userInfoLayout.findViewById(R.id.rc_voip_call_remind_info);
            CallKitUtils.textViewShadowLayer(callRemindInfo, this);
            mLocalCameraCloseOpen = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_close_open_camera);
            mLocalCameraCloseOpen.setEnabled(false);
        }

        RelativeLayout callMute = (RelativeLayout) bottomLayout.findViewById(R.id.rc_voip_call_mute);
        callMute.setVisibility(View.VISIBLE);
        ImageView callMuteBtn = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_mute_btn);
        callMuteBtn.setEnabled(false);

        // 扬声器
        View handFreeView = bottomLayout.findViewById(R.id.rc_voip_handfree);
        handFreeView.setVisibility(View.VISIBLE);

        // Only incoming calls get the answer and hang-up buttons and the inviting text here;
        // outgoing calls keep the layout's defaults.
        if (type.equals("audio")) {
            if (callType.equals("incoming_call")) {
                View information = findViewById(R.id.rc_voip_call_information);
                information.setBackgroundColor(getResources().getColor(R.color.rc_voip_background_color));
                TextView callRemindInfo = (TextView) userInfoLayout.findViewById(R.id.rc_voip_call_remind_info);
                CallKitUtils.textViewShadowLayer(callRemindInfo, this);
                callRemindInfo.setText(R.string.rc_voip_audio_call_inviting);
                ImageView hangupBtn = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_answer);
                hangupBtn.setVisibility(View.VISIBLE);
                ImageView closeBtn = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_hang_up);
                closeBtn.setVisibility(View.VISIBLE);
                onIncomingCallRinging();
            }
        } else if (type.equals("video")) {
            if (callType.equals("incoming_call")) {
                View information = findViewById(R.id.rc_voip_call_information);
                information.setBackgroundColor(getResources().getColor(R.color.rc_voip_background_color));
                ImageView hangupBtn = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_answer);
                hangupBtn.setVisibility(View.VISIBLE);
                ImageView closeBtn = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_hang_up);
                closeBtn.setVisibility(View.VISIBLE);
                TextView remindInfo = userInfoLayout.findViewById(R.id.rc_voip_call_remind_info);
                CallKitUtils.textViewShadowLayer(remindInfo, this);
                remindInfo.setText(R.string.rc_voip_video_call_inviting);
                onIncomingCallRinging();
            }
        }

        // Clearing before adding keeps repeated layout builds from stacking on top of each other.
        mButtonContainer.removeAllViews();
        mButtonContainer.addView(bottomLayout);

        mUserInfoContainer.removeAllViews();
        mUserInfoContainer.addView(userInfoLayout);
    }

    // 来电响铃时检查余额
    public void onIncomingCallRinging() {
        // Looks up the own user (oppositeId = userId) and only when its identity is "1" runs
        // check() against the target's price. With an empty userId no request is sent and no check
        // happens.
        if (TextUtils.isEmpty(userId)) return;
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = response -> {
            if (response.isSuccess()) {
                if ("1".equals(response.getData().getIdentity())) {
                    check();
                }
            }
        };

        // Every request in this class follows this pattern: fields go into a raw map, HttpAddMap
        // wraps it, its map is serialised to JSON, and ApiMethods sends it as a UTF-8 JSON body.
        // The observer then passes the response to the listener.
        Map map = new HashMap();
        map.put("oppositeId", userId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 判断余额够不够
     */
    private void check() {
        // Looks up the target and compares the balance with the per-minute price for this call:
        // getPrice for video, getAudioPrice otherwise. Example: balance 30 and audio price 50
        // gives 30 < 50, so the recharge dialog opens; a balance of 60 passes. Any negative
        // balance also opens it.
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = response -> {
            if (response.isSuccess()) {
                double userPrice = Double.parseDouble(response.getData().getBalance());
                double price = type.equals("video") ? Double.parseDouble(response.getData().getPrice()) : Double.parseDouble(response.getData().getAudioPrice());
                if (userPrice < 0 || userPrice < price) {
                    showRechargeDialog();
                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", targetId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    // 充值对话框
    private void showRechargeDialog() {
        // Both buttons end the ringing call through disconnectedCancl. Confirm first opens the
        // recharge screen for a result, so the call is cancelled either way.
        DialogUtils.showOnIncomingRechargeDialog(this, new DialogUtils.ActionDoubleClickListener() {
            @Override
            public void ensureClick() {
                MobclickAgent.onEvent(MyApplication.getContext(), "recharge_button");// 友盟统计
                final Intent intent = new Intent(VideoTalkActivity.this, RechargeActivity.class);
                startActivityForResult(intent, REQUEST_RECHARGE_SUCCESS);
                disconnectedCancl();
            }

            @Override
            public void cancelClick() {
                disconnectedCancl();
            }
        });
    }

    /**
     * 通话接通
     */
    public void onCallConnected() {
        // Switches the screen into the connected state. It starts the room on the incoming side
        // (unless this is a video upgrade), looks up identity, rebuilds header and buttons for the
        // current type and verify flag, starts the timer, stops ringing, refreshes the balance,
        // and arms the 61-second order interval and, for video, a first snapshot at 10 seconds.
        // After an upgrade it runs again once cancel() has recreated the timers.
        if (!is_up_video) {
            if (callType.equals("incoming_call")) {
                // 被叫方接通后登录房间
                startVideoTalk();
            }
        }

        // Queried with the own user id; the response sets mIsIdentity and triggers the first order
        // save.
        initIdentity(userId);
        LinearLayout bottomLayout = (LinearLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);

        // The ringing header is discarded and the connected header is inflated straight into the
        // container.
        mUserInfoContainer.removeAllViews();
        inflater.inflate(R.layout.rc_voip_video_call_user_info, mUserInfoContainer);

        final AsyncImageView asyncImageView = (AsyncImageView) mUserInfoContainer.findViewById(R.id.rc_calling_large_Mask); // 黑色背景
        if (null != mTargetUserInfo) {
            asyncImageView.setAvatar(Uri.parse(mTargetUserInfo.getAvatar()));
        }

        LinearLayout user_bean = (LinearLayout) mUserInfoContainer.findViewById(R.id.user_bean);
        LinearLayout zhubo_user_bean = (LinearLayout) mUserInfoContainer.findViewById(R.id.zhubo_user_bean);
        LinearLayout user_right_ll = (LinearLayout) bottomLayout.findViewById(R.id.user_right_ll);
        if (verify) {//主播
            zhubo_user_bean.setVisibility(View.VISIBLE);
            user_bean.setVisibility(View.GONE);
            if (null != mTargetUserInfo) {
                TextView zhubo_user_tv = mUserInfoContainer.findViewById(R.id.zhubo_user_tv);
                zhubo_user_tv.setText(mTargetUserInfo.getAge() + "岁" + "  " + mTargetUserInfo.getCityName());
            }
            user_right_ll.setVisibility(View.GONE);
        } else {
            zhubo_user_bean.setVisibility(View.GONE);
            user_bean.setVisibility(View.VISIBLE);
            if (null != mTargetUserInfo) {
                TextView name = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
                name.setText(mTargetUserInfo.getNickName());
                CallKitUtils.textViewShadowLayer(name, this);
                AsyncImageView portraitImageView = (AsyncImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_avatar);
                portraitImageView.setAvatar(Uri.parse(mTargetUserInfo.getAvatar()));
            }
            user_right_ll.setVisibility(View.VISIBLE);
        }

        ImageView close = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_hang_up);
        close.setVisibility(View.GONE);
        LinearLayout rl_bottom = bottomLayout.findViewById(R.id.rl_bottom);
        LinearLayout zhubo_rl_bottom = bottomLayout.findViewById(R.id.zhubo_rl_bottom);
        LinearLayout zhubo_right_ll = bottomLayout.findViewById(R.id.zhubo_right_ll);//挂断电话
        zhubo_income = bottomLayout.findViewById(R.id.zhubo_income);
        RelativeLayout ic_yuyin_upvideo_rl = bottomLayout.findViewById(R.id.ic_yuyin_upvideo_rl);//升级视频
        LinearLayout ic_video_flip_ll = bottomLayout.findViewById(R.id.ic_video_flip_ll);//翻转摄像头
        LinearLayout ic_yuyin_mohu_ll = bottomLayout.findViewById(R.id.ic_yuyin_mohu_ll);//美颜
        LinearLayout ic_yuyin_invideo = bottomLayout.findViewById(R.id.ic_yuyin_invideo);//升级视频
        // Audio: the camera is turned off and mCallType becomes the audio code. The verify side
        // gets ic_yuyin_invideo as its upgrade entry; the other side gets ic_yuyin_upvideo_rl,
        // labelled with the target's video price per minute.
        if (type.equals("audio")) {
            ZegoAppHelper.getLiveRoom().enableCamera(false);
            MobclickAgent.onEvent(MyApplication.getContext(), "voice_chat_page");// 友盟统计
            asyncImageView.setVisibility(View.VISIBLE);
            mCallType = AUDIO_CALL_TYPE;
            TextView change_video_chat_price_tv = bottomLayout.findViewById(R.id.change_video_chat_price_tv);
            if (verify) {
                rl_bottom.setVisibility(View.GONE);
                zhubo_rl_bottom.setVisibility(View.VISIBLE);
                zhubo_right_ll.setVisibility(View.VISIBLE);
                ic_yuyin_upvideo_rl.setVisibility(View.GONE);//升级视频
                ic_video_flip_ll.setVisibility(View.GONE);//翻转摄像头
                ic_yuyin_mohu_ll.setVisibility(View.GONE);//美颜
                ic_yuyin_invideo.setVisibility(View.VISIBLE);//升级视频
            } else {
                ic_yuyin_upvideo_rl.setVisibility(View.VISIBLE);//升级视频
                if (null != mTargetUserInfo) {
                    change_video_chat_price_tv.setText(mTargetUserInfo.getPrice() + "钻石/分钟");//修改本次通话金额
                }
                rl_bottom.setVisibility(View.VISIBLE);
                zhubo_rl_bottom.setVisibility(View.GONE);
                zhubo_right_ll.setVisibility(View.GONE);
                final View videoCloseOpenCameraView = bottomLayout.findViewById(R.id.rc_voip_call_close_open_camera);
                videoCloseOpenCameraView.setVisibility(View.GONE);
                final View videoCameraView = bottomLayout.findViewById(R.id.rc_voip_camera);
                videoCameraView.setVisibility(View.GONE);
            }
        } else {//视频
            // Video: the camera is on and mCallType becomes the video code. Flip and blur controls
            // appear only on the verify side.
            ZegoAppHelper.getLiveRoom().enableCamera(true);
            ic_yuyin_upvideo_rl.setVisibility(View.GONE);//升级视频
            if (verify) {
                rl_bottom.setVisibility(View.GONE);
                zhubo_rl_bottom.setVisibility(View.VISIBLE);
                zhubo_right_ll.setVisibility(View.VISIBLE);
                ic_video_flip_ll.setVisibility(View.VISIBLE);//翻转摄像头
                ic_yuyin_mohu_ll.setVisibility(View.VISIBLE);//美颜
                ic_yuyin_invideo.setVisibility(View.GONE);//升级视频
            } else {
                rl_bottom.setVisibility(View.VISIBLE);
                zhubo_rl_bottom.setVisibility(View.GONE);
                zhubo_right_ll.setVisibility(View.GONE);
            }

            // A tap on the big video or on the mask toggles the toolbars. Showing them also queues
            // EVENT_FULL_SCREEN, so they hide again 5000 ms later.
            mBigVideoLiveView.setOnClickListener(v -> {
                if (VideoTalkActivity.this.isInformationShow) {
                    hideVideoCallInformation();
                } else {
                    showVideoCallInformation();
                    handler.sendEmptyMessageDelayed(EVENT_FULL_SCREEN, 5000L);
                }
            });

            mLPMaskImgView.setOnClickListener(v -> {
                if (VideoTalkActivity.this.isInformationShow) {
                    hideVideoCallInformation();
                } else {
                    showVideoCallInformation();
                    handler.sendEmptyMessageDelayed(EVENT_FULL_SCREEN, 5000L);
                }
            });

            // A transparent background lets the full-screen video show through the info area.
            final View information = findViewById(R.id.rc_voip_call_information);
            information.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            MobclickAgent.onEvent(MyApplication.getContext(), "video_chat_page");// 友盟统计
            asyncImageView.setVisibility(View.GONE);
            mCallType = VIDEO_CALL_TYPE;
        }
        mButtonContainer.removeAllViews();
        mButtonContainer.addView(bottomLayout);
        TextView remindInfoView = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_call_remind_info);
        CallKitUtils.textViewShadowLayer(remindInfoView, this);
        remindInfoView.setVisibility(View.GONE);
        // Audio and video headers use different timer ids. If the chosen one is missing, the
        // remind-info view hidden just above is reused, and setupTime makes it visible again.
        TextView timeView = null;
        if (type.equals("audio")) {
            timeView = (TextView) mUserInfoContainer.findViewById(R.id.tv_setupTime);
        } else {
            timeView = (TextView) mUserInfoContainer.findViewById(R.id.tv_setupTime_video);
        }

        setupTime(timeView != null ? timeView : remindInfoView);

        // Reapplies the current mute choice, so a rerun after a video upgrade keeps the microphone
        // state.
        ZegoAppHelper.getLiveRoom().enableMic(!muted);
        View muteView = mButtonContainer.findViewById(R.id.rc_voip_call_mute);
        if (null != muteView) {
            muteView.setSelected(muted);
        }
        // 停止播放铃声
        if (mRinging) {
            MediaPlayerUtil.stopRing();
            mRinging = false;
        }
        // 停止震动
        if (mVibrate) {
            MediaPlayerUtil.stopRing();
            mVibrate = false;
        }
        // From here on, the 70-second timeout no longer cancels the call, and the hang-up button
        // asks for confirmation.
        isConnected = true;
        balance = (TextView) mUserInfoContainer.findViewById(R.id.video_balance); // 查看余额
        video_recharge = (ImageView) bottomLayout.findViewById(R.id.video_recharge);// 充值
        // Re-points the camera toggle at the new layout and disables it; initIdentity's response
        // enables it for identity "1".
        if (!type.equals("audio")) {//视频
            mLocalCameraCloseOpen = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_close_open_camera);
            mLocalCameraCloseOpen.setEnabled(false);
        }
        refreshBalance();// 刷新余额

        // Matches startPreview, which turns the camera on; for audio calls the camera was turned
        // off just above, but this flag is still set.
        isCameraOpened = true;

        if (mRxTimerUtil != null) {
            // 每61秒轮询一次 保存订单
            mRxTimerUtil.interval(61000, number -> {
                if (getTime() > 0) {
                    MyApplication.callMinutes++;
                }
                if (MyApplication.callMinutes > 0) {
                    mDuration = (MyApplication.callMinutes + 1) * 60 + "";
                    orderPay(targetId, mOrderNo, mDuration, discon);// 保存订单
                }
            });
        }

        if (screenshotTimerUtil != null) {
            //10秒后首次调用截屏
            if (type.equals("video")) {
                // A one-shot snapshot 10000 ms after a video call connects; later snapshots follow
                // the interval returned by orderPay.
                screenshotTimerUtil.timer(10000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        ZegoScreenShot();
                    }
                });
            }
        }
    }

    /**
     * For identity "1", it blocks screen capture of this window, sets mIsIdentity false, enables
     * the camera toggle, balance and recharge views, saves the order at once, and loads the
     * target's photo list. Any other identity sets mIsIdentity true and saves the first order
     * after 8000 ms. A failed response changes nothing.
     */
    private void initIdentity(String userId) {
        // 是否是主播
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = response -> {
            if (response.isSuccess()) {
                if ("1".equals(response.getData().getIdentity())) {// 不是主播
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);// 设置界面不可截屏
                    mIsIdentity = false;
                    if (mLocalCameraCloseOpen != null) {
                        mLocalCameraCloseOpen.setVisibility(View.VISIBLE);
                        mLocalCameraCloseOpen.setEnabled(true);

                    }
                    if (balance != null) {
                        balance.setVisibility(View.VISIBLE);
                    }
                    if (video_recharge != null) {
                        video_recharge.setVisibility(View.VISIBLE);
                    }
                    // mDuration is normally still empty here, so this first save carries no
                    // duration field.
                    orderPay(targetId, mOrderNo, mDuration, discon);// 保存订单
                    photoList(targetId);
                } else {// 是主播
                    mIsIdentity = true;
                    if (timerUtil != null) {
                        // Unlike the identity "1" branch, this first save is delayed by 8000 ms.
                        timerUtil.timer(8000, (long number) -> orderPay(targetId, mOrderNo, mDuration, discon));// 主播时保存第一次订单
                    }
                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", userId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 铃声处理
     */
    private void initCallingEvent() {
        // Starts ringing or vibrating from the ringer mode: silent and vibrate both vibrate,
        // normal plays the ring, and every case calls stopRing first. It then logs the caller into
        // the room and arms a 70000 ms timeout for an unanswered call.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                MediaPlayerUtil.stopRing();
                mVibrate = true;
                MediaPlayerUtil.startVibrator();
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                MediaPlayerUtil.stopRing();
                mVibrate = true;
                MediaPlayerUtil.startVibrator();
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                MediaPlayerUtil.stopRing();
                mRinging = true;
                MediaPlayerUtil.playRing(this);
                break;
            default:
                break;
        }
        // Only the caller joins the room here; the callee joins in onCallConnected after
        // answering.
        if (callType.equals("outgoing_call")) {
            // 主叫方直接登录房间
            startVideoTalk();
        }
        // 超时未接通自动取消
        if (callTimerUtil != null) {
            // After 70000 ms, if the call never connected, it marks the timeout and sends cancel
            // "2"; that message's success path reports stats, leaves the room and finishes.
            callTimerUtil.timer(70000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    if (!isConnected) {
                        connectionTimedOut = true;
                        ToastUtils.show("已取消");
                        disconnectedCancl();
                    }
                }
            });
        }
    }

    /**
     * Stops ringing, drops all handler callbacks and timers, resets the call counters (including
     * the static MyApplication.callMinutes), disposes the snapshot interval, clears Fresco's
     * memory cache, unregisters from EventBus, and stops the phone-state listener. Each field is
     * nulled after release, so a later null check skips it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRinging) {
            MediaPlayerUtil.stopRing();
            mRinging = false;
        }
        // 停止震动
        if (mVibrate) {
            MediaPlayerUtil.stopRing();
            mVibrate = false;
        }
        // 内存释放
        if (handler != null) {
            handler.removeCallbacks(updateTimeRunnable);
            handler.removeMessages(EVENT_FULL_SCREEN);
            handler = null;
        }
        if (mRxTimerUtil != null) {
            mRxTimerUtil.cancel();
            mRxTimerUtil = null;
        }
        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil = null;
        }
        if (screenshotTimerUtil != null) {
            screenshotTimerUtil.cancel();
            screenshotTimerUtil = null;
        }
        if (callTimerUtil != null) {
            callTimerUtil.cancel();
            callTimerUtil = null;
        }
        if (handlerDialog != null) {
            handlerDialog.removeCallbacksAndMessages(null);
            handlerDialog = null;
        }
        isConnected = false;
        mIsIdentity = false;
        // callMinutes is static, so without this reset the next call would start counting from
        // this call's minutes.
        MyApplication.callMinutes = 0;
        time = 0;
        // Observable.interval keeps emitting until it is disposed, so without this, snapshots and
        // uploads would continue after the activity is gone.
        if (mScreenShotDisposable != null) {
            mScreenShotDisposable.dispose();
            mScreenShotDisposable = null;
        }
        mOrderNo = "";
        if (giftDialogFrag != null) {
            giftDialogFrag = null;
        }
        if (mTaskPanel != null) {
            mTaskPanel = null;
        }
        if (functionCardExplanationDialogFragment != null) {
            functionCardExplanationDialogFragment = null;
        }

        // 清内存缓存
        Fresco.getImagePipeline().clearMemoryCaches();
        // Releases the registration made in initData through EventBusUtils.
        EventBus.getDefault().unregister(this);
        if (mPhoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
    }

    /**
     * 释放定时器和handler
     */
    final void cancel() {
        // Stops every handler and timer the way onDestroy does, then creates fresh instances, so
        // onCallConnected can start the timer, the order interval and the snapshot timer again for
        // a video upgrade. time, mDuration and mOrderNo are left for the caller to reset.
        if (handler != null) {
            handler.removeCallbacks(updateTimeRunnable);
            handler.removeMessages(EVENT_FULL_SCREEN);
            handler = null;
        }
        if (mRxTimerUtil != null) {
            mRxTimerUtil.cancel();
            mRxTimerUtil = null;
        }
        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil = null;
        }
        if (callTimerUtil != null) {
            callTimerUtil.cancel();
            callTimerUtil = null;
        }
        if (handlerDialog != null) {
            handlerDialog.removeCallbacksAndMessages(null);
            handlerDialog = null;
        }
        if (screenshotTimerUtil != null) {
            screenshotTimerUtil.cancel();
            screenshotTimerUtil = null;
        }

        // 释放之后重新创建 以免rx刷新崩溃
        handlerDialog = new Handler();
        handler = new Handler(this);
        mRxTimerUtil = new RxTimerUtil();
        timerUtil = new RxTimerUtil();
        callTimerUtil = new RxTimerUtil();
        screenshotTimerUtil = new RxTimerUtil();
    }

    /**
     * 接收到对方发送的任务消息
     *
     * @param taskContent
     */
    private void onReceiveTaskMessage(final TaskMessageContent taskContent) {
        // Only tag "0" opens FunctionTaskDialogFragment with the content text and task id; other
        // tags do nothing. subscribeOn(mainThread) runs the subscription, and with it the fragment
        // transaction, on the main thread.
        Observable.just(taskContent)
                .doOnNext(content -> {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    String tag = content.getTag();
                    switch (tag) {
                        case "0": {
                            FunctionTaskDialogFragment functionTaskDialogFragment = new FunctionTaskDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("content", content.getContent());
                            bundle.putString("taskId", content.getTaskId());
                            functionTaskDialogFragment.setArguments(bundle);

                            // A new transaction replaces the one begun above.
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity state has been saved.
                            fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(functionTaskDialogFragment, "FunctionTask");
                            fragmentTransaction.commitAllowingStateLoss();
                            fragmentTransaction.show(functionTaskDialogFragment);
                        }
                        break;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 刷新余额
     */
    private void refreshBalance() {
        // Requests the target lookup and, on success, writes the balance, rebuilds the gift dialog
        // and the function-card explanation from the fresh data, and, unless verify is set, checks
        // again after 30000 ms. It runs on connect, after each successful orderPay while
        // connected, and after a payment-success event.
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = response -> {
            if (response.isSuccess()) {
                if (null != balance) {
                    balance.setText("余额:" + response.getData().getBalance());//余额
                }

                // Rebuilt on every refresh, so a gift dialog opened later starts from the latest
                // balance and identity.
                giftDialogFrag = new GiftDialogFrag(response.getData(), VideoTalkActivity.this, mIsIdentity);//礼物弹窗

                functionCardExplanationDialogFragment = new FunctionCardExplanationDialogFragment(response.getData());

                if (!verify) {
                    double userPrice = Double.parseDouble(response.getData().getBalance());
                    double displayPrice = 0;
                    if (type.equals("video")) {
                        displayPrice = Double.parseDouble(response.getData().getPrice());
                    } else if (type.equals("audio")) {
                        displayPrice = Double.parseDouble(response.getData().getAudioPrice());
                    }
                    // A final copy of the price that the delayed Runnable can capture. Example:
                    // balance 40 and video price 60 makes 40 < 60, so the pay sheet opens 30
                    // seconds later; a negative balance does not trigger it here.
                    final double price = displayPrice;
                    if (handlerDialog != null) {
                        handlerDialog.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The check is skipped if the activity is already finishing by the
                                // time the delay ends.
                                if (!VideoTalkActivity.this.isFinishing()) {
                                    if (userPrice >= 0 && userPrice < price) {
                                        showRechargeDialog("余额不足");
                                    }
                                }
                            }
                        }, 30000);
                    }

                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", targetId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 初始化埋点主播集合
     */
    private void initStat() {
        // Reports the stat for the target only when the own identity (oppositeId = userId) is "1".
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = response -> {
            if (response.isSuccess()) {
                if ("1".equals(response.getData().getIdentity())) {
                    requestStat(targetId);
                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", userId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 发送给服务器埋点集合
     *
     * @param oppositeId
     */
    private void requestStat(String oppositeId) {
        // Sends oppositeId with doStatus -3; the listener's result is discarded.
        ObserverOnNextListener<BaseResponse<Object>> listener = response -> response.isSuccess();
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("doStatus", -3);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.requestStat(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }


    /**
     * videoStateType 1接听 2取消 3挂断
     */
    public void onVideoAudioChat(String videoStateType, String roomName, String targetId, String chatType, String name, String extra) {
        // Sends the state code, room name, MyApplication.timestamp, own user id and chat type to
        // the target as a private Rong message. Only after delivery does it apply the same step
        // locally: "3" ends the call, "2" cancels, "1" connects. If sending fails, onError does
        // nothing and the screen stays as it was.
        final VideoStateMessageContent message = VideoStateMessageContent.obtain(videoStateType, roomName, MyApplication.timestamp + "", userId, chatType);
        io.rong.imlib.model.Message info = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(info, "聊天", "VideoChat", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                if (videoStateType.equals("3")) {//挂断
                    onCallDisconnected();
                } else if (videoStateType.equals("2")) {//取消
                    // Stats are reported on a local cancel only when it came from the 70-second
                    // timeout.
                    if (connectionTimedOut) {//超时
                        initStat();
                    }
                    logoutRoom();
                    ToastUtils.show("已取消");
                    finish();
                } else if (videoStateType.equals("1")) { //接通
                    onCallConnected();
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 接收videoState
     *
     * @param videoStateContent
     */
    private void onReceiveVideoStateMessage(final VideoStateMessageContent videoStateContent) {
        // Content whose targetId differs from this call's targetId is ignored, so state messages
        // from other conversations cannot end or connect this call.
        Observable.just(videoStateContent)
                .doOnNext(content -> {
                    final String targetId = content.getTargetId();
                    if (targetId.equals(VideoTalkActivity.this.targetId)) {
                        videoState = videoStateContent.getState();
                        judgeState();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 接收到对方发送的摄像头开关消息
     *
     * @param cameraMessageContent
     */
    private void onReceiveCameraMessage(final CameraMessageContent cameraMessageContent) {
        // "close" hides the big video and shows the target's avatar in the mask; any other state
        // shows the video again. The avatar comes from mTargetUserInfo, which the profile request
        // fills.
        Observable.just(cameraMessageContent)
                .doOnNext(content -> {
                    String state = cameraMessageContent.getState();
                    if (state.equals("close")) {
                        mBigVideoLiveView.setVisibility(View.GONE);
                        mLPMaskImgView.setVisibility(View.VISIBLE);//显示黑色背景
                        mLPMaskImgView.setAvatar(Uri.parse(mTargetUserInfo.getAvatar()));//显示黑色背景
                    } else {
                        mBigVideoLiveView.setVisibility(View.VISIBLE);
                        mLPMaskImgView.setVisibility(View.GONE);//隐藏黑色背景
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 接收到对方发送的功能卡消息
     *
     * @param functionCardMessageContent
     */
    private void onReceiveFunctionCardMessage(final FunctionCardMessageContent functionCardMessageContent) {
        // Only the verify side shows the text, which the sender builds in sendFunctionCardMessage.
        Observable.just(functionCardMessageContent)
                .doOnNext(content -> {
                    String s = functionCardMessageContent.getContent();
                    if (verify) {
                        UniversalToast.makeText(this, s, 1, 1)
                                .showSuccess();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 接收到对方发送的升级视频消息
     *
     * @param upVideoContent
     */
    private void onReceiveUpVideoMessage(final UpVideoMessageContent upVideoContent) {
        // "refuse" shows a toast. "accept" sets is_up_video; the verify side then switches to
        // video at once, resetting time and duration, recreating the timers and rerunning
        // onCallConnected, while the other side first closes the audio order and lets
        // disconAudioOrderPay switch. Any other state, such as the "request" sent by onUpVideo,
        // opens a dialog whose answer is sent back as "accept" or "refuse".
        Observable.just(upVideoContent)
                .doOnNext(content -> {
                    String s = upVideoContent.getState();
                    if (s.equals("refuse")) {//对方拒绝视频
                        ToastUtils.show("对方已拒绝升级为视频聊天");
                    } else if (s.equals("accept")) {//对方同意视频
                        is_up_video = true;
                        if (verify) {
                            type = "video";
                            time = 0;
                            mDuration = "";
                            cancel();
                            onCallConnected();
                        } else {
                            //保存一条音频订单
                            mDuration = getTime() + "";
                            if (!TextUtils.isEmpty(mOrderNo)) {
                                disconAudioOrderPay(targetId, mOrderNo, mDuration);// 保存订单
                            }
                        }
                    } else {
                        // Closing the dialog with cancel sends no answer to the peer.
                        DialogUtils.showUpVideoDialog(this, new DialogUtils.UpVideoCallBack() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void agree() {//对方请求 同意
                                onUpVideo("accept");
                            }

                            @Override
                            public void reject() {//对方请求 拒绝
                                onUpVideo("refuse");
                            }
                        });
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 升级视频保存音频订单
     */
    final void disconAudioOrderPay(String oppositeId, String orderNo, String duration) {
        // Saves the audio order with discon forced to "1". On success it clears the order number
        // and minute counter, switches mCallType and type to video, resets discon and duration,
        // and, when is_up_video is set, recreates the timers and reconnects in video. On failure
        // only an error toast appears, and the call stays audio.
        ObserverOnNextListener<BaseResponse<OrderPay>> listener = response -> {
            if (response.isSuccess()) {
                mOrderNo = "";
                MyApplication.callMinutes = 0;
                mCallType = VIDEO_CALL_TYPE;//视频
                discon = "0";
                mDuration = "";
                type = "video";
                if (is_up_video) {
                    cancel();
                    onCallConnected();
                }
            } else {
                UniversalToast.makeText(VideoTalkActivity.this, "升级视频失败,请稍后再试", 0, 1)
                        .showError();
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        // mCallType is read when the map is built, before the listener switches it, so this order
        // still carries the audio code.
        map.put("orderType", mCallType);
        map.put("orderNo", orderNo);
        if (!TextUtils.isEmpty(duration)) {
            map.put("duration", duration);
        }
        map.put("discon", "1");// 是否保存订单 1是
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.orderPay(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 显示充值类型
     *
     * @param payType
     */
    final void showRechargeDialog(String payType) {
        // Every caller gets the same bottom pay sheet, whatever the payType text.
        if (null != bottomDialogPay) {
            // 避免出现IllegalStateException(Fragment already added)
            if (!bottomDialogPay.isAdded()) {
                bottomDialogPay.show(getSupportFragmentManager(), "pay");
            }
        }
    }

    /**
     * 隐藏上下工具栏
     */
    public void hideVideoCallInformation() {
        // Also hides rc_voip_audio_chat, which showVideoCallInformation does not show again.
        isInformationShow = false;
        mUserInfoContainer.setVisibility(View.GONE);
        mButtonContainer.setVisibility(View.GONE);
        findViewById(R.id.rc_voip_audio_chat).setVisibility(View.GONE);
    }

    /**
     * 显示上下工具栏
     */
    public void showVideoCallInformation() {
        // Inflates a new bottom layout on every call, so the button states are rebuilt from muted,
        // isCameraOpened and isFrontCamera rather than kept from old views. Visibility follows
        // verify the same way as in onCallConnected.
        isInformationShow = true;
        mUserInfoContainer.setVisibility(View.VISIBLE);
        mButtonContainer.setVisibility(View.VISIBLE);
        LinearLayout bottomLayout = (LinearLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);
        LinearLayout user_right_ll = bottomLayout.findViewById(R.id.user_right_ll);

        ImageView close = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_hang_up);
        close.setVisibility(View.GONE);

        LinearLayout rl_bottom = bottomLayout.findViewById(R.id.rl_bottom);
        LinearLayout zhubo_rl_bottom = bottomLayout.findViewById(R.id.zhubo_rl_bottom);
        LinearLayout zhubo_right_ll = bottomLayout.findViewById(R.id.zhubo_right_ll);//挂断电话
        LinearLayout ic_video_flip_ll = bottomLayout.findViewById(R.id.ic_video_flip_ll);//翻转摄像头
        LinearLayout ic_yuyin_mohu_ll = bottomLayout.findViewById(R.id.ic_yuyin_mohu_ll);//美颜

        // Re-pointed at the new layout, so income updates from orderPay land on the visible view.
        zhubo_income = bottomLayout.findViewById(R.id.zhubo_income);
        if (verify) {
            rl_bottom.setVisibility(View.GONE);
            zhubo_rl_bottom.setVisibility(View.VISIBLE);
            zhubo_right_ll.setVisibility(View.VISIBLE);
            ic_video_flip_ll.setVisibility(View.VISIBLE);//翻转摄像头
            ic_yuyin_mohu_ll.setVisibility(View.VISIBLE);//美颜

            user_right_ll.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
            zhubo_rl_bottom.setVisibility(View.GONE);
            zhubo_right_ll.setVisibility(View.GONE);

            user_right_ll.setVisibility(View.VISIBLE);
        }

        ImageView muteView = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_mute_btn);

        ImageView openCamera = (ImageView) bottomLayout.findViewById(R.id.rc_voip_call_close_open_camera);

        ImageView cameraView = (ImageView) bottomLayout.findViewById(R.id.rc_voip_camera_btn);

        ImageView zhubo_muteView = (ImageView) bottomLayout.findViewById(R.id.zhubo_rc_voip_mute);

        muteView.setSelected(muted);
        // Selected means the camera is closed, so the flag is inverted.
        openCamera.setSelected(!isCameraOpened);
        cameraView.setSelected(isFrontCamera);
        zhubo_muteView.setSelected(muted);

        mButtonContainer.removeAllViews();
        mButtonContainer.addView(bottomLayout);
    }

    /**
     * 获取对方ID
     *
     * @return
     */
    public String getTargetUserId() {
        return targetId;
    }

    /**
     * 微信图标点击事件
     *
     * @param view
     */
    public void onWechaClick(View view) {
        // With no wechatId it shows an error. If the card has been paid (wx_switch_pay), the id is
        // shown directly. Otherwise it takes the first card of type "wechat", asks for
        // confirmation, and orders it with check true if the displayed balance covers the card
        // price, or else opens the pay sheet. Example: balance "余额:120" and price 100 places the
        // order; price 150 opens the pay sheet.
        if (TextUtils.isEmpty(wechatId)) {
            UniversalToast.makeText(this, "对方尚未设置私人微信", 1, 1)
                    .showError();
        } else {
            if (wx_switch_pay) {
                DialogUtils.showZhuBoWx(this, mTargetUserInfo.getNickName(), wechatId);
            } else {
                // One-element arrays let the loop set values that the confirmation lambda reads,
                // since lambdas can only capture effectively final locals.
                final int[] price = new int[1];
                final String[] giftId = new String[]{""};
                ImUserInfoPrice.CardBean[] info = new ImUserInfoPrice.CardBean[1];
                if (null != mTargetUserInfo && null != mTargetUserInfo.getCard() && mTargetUserInfo.getCard().size() != 0) {
                    for (ImUserInfoPrice.CardBean card : mTargetUserInfo.getCard()) {
                        if (card.getType().equals("wechat")) {
                            price[0] = Integer.parseInt(card.getPrice());
                            giftId[0] = card.getGiftId();
                            info[0] = card;
                            break;
                        }
                    }
                    DialogUtils.showGiftCardDialog(this, "天王卡", () -> {
                        String balanceStr = balance.getText().toString().replace("余额:", "").trim();
                        if (!TextUtils.isEmpty(balanceStr) && Double.parseDouble(balanceStr) >= price[0]) {
                            orderGift("wechat", giftId[0], info[0], true);
                        } else {
                            showRechargeDialog("余额不足");
                        }
                    });
                }
            }
        }
    }

    /**
     * 主播私密相册按钮点击事件
     *
     * @param view
     */
    public void onVideoAlbumClick(View view) {
        // Needs photoList, which initIdentity loads only for identity "1"; an empty list shows an
        // error. Otherwise it passes all image paths joined by StringUtils.getStringd, the count
        // of level "2" photos, the displayed balance, the target id and info, and the paid flag to
        // SiMiPhotoDialogFragment. Example: 5 photos with 2 at level "2" gives siMiNum 2.
        if (photoList.size() == 0) {
            UniversalToast.makeText(this, "对方尚未设置私密相册", 1, 1)
                    .showError();
        } else {
            List<String> photoPaths = new ArrayList<>();
            List<String> photoSimis = new ArrayList<>();
            for (RspPhotoList.ListBean photo : photoList) {
                photoPaths.add(photo.getImagePath());
                if (photo.getLevel().equals("2")) photoSimis.add(photo.getImagePath());
            }
            int photoSimiNumber;
            if (photoSimis.size() > 0) photoSimiNumber = photoSimis.size();
            else photoSimiNumber = 0;
            String balanceStr = balance.getText().toString().replace("余额:", "").trim();
            SiMiPhotoDialogFragment siMiPhotoDialogFragment = new SiMiPhotoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("imgPaths", StringUtils.getStringd(photoPaths));
            bundle.putInt("siMiNum", photoSimiNumber);
            bundle.putString("balance", balanceStr);
            bundle.putString("sellerId", getTargetUserId());
            bundle.putSerializable("info", mTargetUserInfo);
            if (photo_switch_pay) {
                bundle.putBoolean("switch", true);
            } else {
                bundle.putBoolean("switch", false);
            }
            siMiPhotoDialogFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(siMiPhotoDialogFragment, "SiMiPhoto");
            fragmentTransaction.commitAllowingStateLoss();
            fragmentTransaction.show(siMiPhotoDialogFragment);
        }
    }

    /**
     * 升级视频
     *
     * @param view
     */
    public void onUpvideoClick(View view) {
        // The verify side requests the upgrade without a check. The other side requests only when
        // the displayed balance is at least the target's video price; otherwise nothing happens.
        // Example: balance 80 and price 60 sends the request; balance 50 does not.
        if (verify) {
            onUpVideo("request");
        } else {
            String balanceStr = balance.getText().toString().replace("余额:", "").trim();
            String upVideoPrice = mTargetUserInfo.getPrice();
            if (!TextUtils.isEmpty(balanceStr) && !TextUtils.isEmpty(upVideoPrice) && Double.parseDouble(balanceStr) >= Double.parseDouble(upVideoPrice)) {
                onUpVideo("request");
            }
        }
    }

    /**
     * 我方点击开通按钮
     *
     * @param view
     */
    public void onFunctionCardClick(View view) {
        // Opens the function-card dialog with the displayed balance (prefix stripped), the target
        // id and the target info.
        FunctionCardDialogFragment functionCardDialogFragment = new FunctionCardDialogFragment();
        Bundle bundle = new Bundle();
        String balanceStr = balance.getText().toString().replace("余额:", "").trim();
        bundle.putString("balance", balanceStr);
        bundle.putString("sellerId", getTargetUserId());
        bundle.putSerializable("info", mTargetUserInfo);
        functionCardDialogFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(functionCardDialogFragment, "FunctionCard");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(functionCardDialogFragment);
    }

    /**
     * Rebuilt by each successful refreshBalance and null before the first one; until then
     * onZhuBoFunctionCardClick does nothing.
     */
    private FunctionCardExplanationDialogFragment functionCardExplanationDialogFragment;

    /**
     * 主播点击查看按钮
     *
     * @param view
     */
    public void onZhuBoFunctionCardClick(View view) {
        if (functionCardExplanationDialogFragment != null && !functionCardExplanationDialogFragment.isAdded()) {
            functionCardExplanationDialogFragment.show(getSupportFragmentManager(), "functionCardex");
        }
    }

    /**
     * 打开任务面板
     *
     * @param view
     */
    public void onTaskClick(View view) {
        if (mTaskPanel == null) {
            return;
        }
        mTaskPanel.showPanel();
    }

    /**
     * 对方礼物面板
     *
     * @param view
     */
    public void onGiftClick(View view) {
        // giftDialogFrag exists only after the first successful refreshBalance, so earlier taps do
        // nothing.
        if (giftDialogFrag != null) {
            // 避免出现IllegalStateException(Fragment already added)
            if (!giftDialogFrag.isAdded()) {
                giftDialogFrag.show(getSupportFragmentManager(), "video");
            }
        }
    }

    /**
     * 充值按钮
     *
     * @param view
     */
    public void onRechargeClick(View view) {
        showRechargeDialog("");
    }

    /**
     * 挂断电话
     *
     * @param view
     */
    public void onHangupBtnClick(View view) {
        // Connected calls ask for confirmation and then send "3". Unconnected calls send "2" at
        // once, which covers both a caller withdrawing and a callee declining.
        if (isConnected) {//已经建立链接挂断对话框
            DialogUtils.showDisconnectedDialog(this, new DialogUtils.ActionClickListener() {
                @Override
                public void ensureClick() {
                    disconnected();
                }
            });
        } else {//未建立链接挂断直接取消
            disconnectedCancl();
        }
    }

    /**
     * 挂断 = 3
     */
    private void disconnected() {
        onVideoAudioChat("3", roomName, targetId, type, "", "");
    }

    /**
     * 取消 = 2
     */
    private void disconnectedCancl() {
        onVideoAudioChat("2", roomName, targetId, type, "", "");
    }

    /**
     * 接电话按钮
     *
     * @param view
     */
    public void onReceiveBtnClick(View view) {
        // The connected screen only appears once the "1" message is delivered, so a failed send
        // leaves the call ringing.
        onVideoAudioChat("1", roomName, targetId, type, "", "");
    }

    /**
     * 免提点击事件
     *
     * @param view
     */
    public void onHandFreeButtonClick(View view) {
        // Selected means the speaker is disabled: selecting sets handFree true and calls
        // enableSpeaker(false).
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        view.setSelected(!view.isSelected());
        handFree = view.isSelected();
        liveRoom.enableSpeaker(!handFree);
        AppLogger.getInstance().writeLog("%s speaker", handFree ? "Disable" : "Enable");
    }

    /**
     * 静音按钮点击事件
     *
     * @param view
     */
    public void onMuteButtonClick(View view) {
        // Selected means muted. onCallConnected and showVideoCallInformation reapply muted, so the
        // choice survives layout rebuilds.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        view.setSelected(!view.isSelected());

        muted = view.isSelected();
        liveRoom.enableMic(!muted);

        AppLogger.getInstance().writeLog("%s mic", muted ? "Disable" : "Enable");
    }

    /**
     * 调用摄像头开关
     *
     * @param view
     */
    public void onCloseOpenCamera(View view) {
        // Toggles local capture and tells the peer with a "close" or "open" camera message, so its
        // onReceiveCameraMessage swaps between the video and the avatar.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (isCameraOpened) {
            liveRoom.enableCamera(false);
            isCameraOpened = false;//关闭
            view.setSelected(true);
            onCameraOpenOrClose("close");
            AppLogger.getInstance().writeLog("%s camera", "Enable");
        } else {
            liveRoom.enableCamera(true);
            isCameraOpened = true;//开启
            view.setSelected(false);
            onCameraOpenOrClose("open");
            AppLogger.getInstance().writeLog("%s camera", "Disable");
        }
    }

    /**
     * 调用切换摄像头
     *
     * @param view
     */
    public void onSwitchCameraClick(View view) {
        // Selected means the rear camera is in use, so the view state is the inverse of
        // isFrontCamera.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();

        isFrontCamera = !isFrontCamera;
        view.setSelected(!isFrontCamera);
        liveRoom.setFrontCam(isFrontCamera);
    }

    /**
     * 模糊背景点击事件
     *
     * @param view
     */
    public void onMohuClick(View view) {
        // Sizes the overlay to the grid item width with a 16:9 upright height, and places it at
        // the top right, 35 dp from the top, before toggling it. Example: width 270 px gives a
        // height of 270 * 16 / 9 = 480 px (integer division).
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.vt_video_live_item_width);
        FrameLayout.LayoutParams vl = new FrameLayout.LayoutParams(itemWidth, itemWidth * 16 / 9);
        vl.gravity = Gravity.TOP | Gravity.RIGHT;
        vl.topMargin = CallKitUtils.dp2px(35.0F, this);
        mohu_bg.setLayoutParams(vl);
        if (isMohu) {//隐藏模糊背景
            mohu_bg.setVisibility(View.GONE);
            isMohu = false;
        } else {//显示模糊背景
            mohu_bg.setVisibility(View.VISIBLE);
            isMohu = true;
        }
    }

    /**
     * Ends the call: leaves the room, then orderDiscon saves the final order and stops the timers,
     * the next screen opens, RongRefreshMessage is posted and the activity finishes. It is reached
     * from a local hang-up after its message is delivered, from a peer's "3", and from the first
     * answer path when the peer has already ended.
     */
    public void onCallDisconnected() {
        ToastUtils.show("通话结束");
        logoutRoom();
        orderDiscon();
        // orderDiscon has just set discon to "1", so this branch opens EvaluateActivity for the
        // target.
        if (discon.equals("1")) {
            Intent intent = new Intent(this, EvaluateActivity.class);
            intent.putExtra("oppositeId", targetId);
            startActivity(intent);
        } else {
            int hashcode = getIntent().getIntExtra("hashCode", 0);
            EventBus.getDefault().post(new EventMessage<>(MESSAGE_SHOW_RECOMMEND_DIALOG, hashcode));
        }
        EventBus.getDefault().post(new EventMessage<>("RongRefreshMessage"));
        finish();
    }

    /**
     * 通话结束保存订单
     */
    private void orderDiscon() {
        // Final save: only when mIsIdentity is false, the call connected and an order number
        // exists are the elapsed seconds sent with discon "1". Example: 3 min 25 s gives duration
        // "205". The timers and dialog handler are then cancelled without being recreated, while
        // handler and its per-second timer keep running until onDestroy.
        MyApplication.callMinutes = 0;
        discon = "1";
        if (!mIsIdentity) {// 不是主播保存订单
            if (isConnected) {
                mDuration = getTime() + "";
                if (!TextUtils.isEmpty(mOrderNo)) {
                    orderPay(targetId, mOrderNo, mDuration, discon);// 保存订单
                }
            }
        }
        if (mRxTimerUtil != null) {
            mRxTimerUtil.cancel();
            mRxTimerUtil = null;
        }

        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil = null;
        }
        if (callTimerUtil != null) {
            callTimerUtil.cancel();
            callTimerUtil = null;
        }
        if (handlerDialog != null) {
            handlerDialog.removeCallbacksAndMessages(null);
            handlerDialog = null;
        }
        if (screenshotTimerUtil != null) {
            screenshotTimerUtil.cancel();
            screenshotTimerUtil = null;
        }
    }

    /**
     * 保存订单
     *
     * @param oppositeId 对方ID
     * @param orderNo    订单号 金额服务端处理
     * @param duration   通话时间
     * @param disconType 0默认 1通话结束
     */
    private void orderPay(String oppositeId, String orderNo, String duration, String disconType) {
        // Posts an order update. On success it stores the returned order number for the next save,
        // stores the snapshot interval and starts periodic snapshots on the first video success,
        // refreshes the balance while connected, and shows income when mIsIdentity is true. A
        // failed response while connected shows the server message and hangs up, so an order the
        // server refuses ends the call.
        ObserverOnNextListener<BaseResponse<OrderPay>> listener = response -> {
            if (response.isSuccess()) {
                mOrderNo = response.getData().getOrderNo();
                // Exceptions from reading the interval or starting the snapshots are swallowed, so
                // the balance and income updates below still run.
                try {
                    if (type.equals("video")) {
                        if (TextUtils.isEmpty(mScreenShotInterval)) {
                            mScreenShotInterval = response.getData().getInterval();
                            initScreenShot();
                        }
                    }
                } catch (Exception exception) {
                }
                // 刷新余额
                if (isConnected) {
                    refreshBalance();
                }
                if (mIsIdentity && null != zhubo_income) {
                    zhubo_income.setText(AgeUtils.subZeroAndDot(response.getData().getIncome()));//订单金额
                }
            } else {
                if (isConnected) {
                    UniversalToast.makeText(this, response.getMessage(), 0, 1)
                            .showError();
                    disconnected();
                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("orderType", mCallType);
        map.put("orderNo", orderNo);
        // An empty duration leaves the field out of the request entirely.
        if (!TextUtils.isEmpty(duration)) {
            map.put("duration", duration);
        }
        map.put("discon", disconType);// 是否保存订单 1是
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.orderPay(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(this, listener));
    }

    /**
     * Subscription of the periodic snapshot stream; onDestroy disposes it.
     */
    Disposable mScreenShotDisposable;

    /**
     * The interval is in seconds: for example "60" snapshots the pulled stream every 60 seconds,
     * first at 60 seconds. A non-numeric value makes parseLong throw, which is caught and logged,
     * and no interval starts.
     */
    private void initScreenShot() {
        try {
            if (!TextUtils.isEmpty(mScreenShotInterval)) {
                mScreenShotDisposable = Observable.interval(Long.parseLong(mScreenShotInterval), TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> ZegoScreenShot());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取当前视频截屏
     */
    private void ZegoScreenShot() {
        // Snapshots the last played peer stream, writes the bitmap to a file and uploads it.
        // Nothing happens before a stream has been played.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (!TextUtils.isEmpty(mPullStreamId)) {
            liveRoom.takeSnapshotOfStream(mPullStreamId, new IZegoSnapshotCompletionCallback() {
                @Override
                public void onZegoSnapshotCompletion(Bitmap bitmap) {
                    File file = AppUtils.getInstance().convertBitmap2File(bitmap);
                    VideoTalkActivity.this.uploadScreenShot(file);
                }
            });
        }
    }

    // 上传截屏
    private void uploadScreenShot(final File file) {
        // Builds the object key "review/<yyyyMM>/<dd>/<current millis>.jpg". The folder date comes
        // from MyApplication.timestamp read as seconds, hence the * 1000. After a successful
        // upload it reports the key with the current order number and deletes the local file.
        // Upload failures are ignored, and the file stays on disk.
        long longTime = MyApplication.timestamp;
        SimpleDateFormat dateFormatOss = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String formatTime = dateFormatOss.format(new Date(longTime * 1000L));
        String timeStamp = System.currentTimeMillis() + ".jpg";
        final String ossImagePath = "review" + "/" + formatTime + "/" + timeStamp;
        OSSUpload.getInstance().upload(file.getPath(), ossImagePath, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                // Reports mOrderNo as it is at upload time, which may be a newer number than when
                // the snapshot was taken.
                videoScreenshots(targetId, mOrderNo, ossImagePath);//上传截屏
                try {
                    //删除原始截图
                    ImageUtils.delete(file.getPath());
                } catch (Exception exception) {
                }
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
            }
        });
    }

    /**
     * 保存截图
     *
     * @param oppositeId
     * @param orderNo
     */
    private void videoScreenshots(String oppositeId, String orderNo, String imagePath) {
        // Reports the uploaded key for this order; the listener's result is discarded.
        ObserverOnNextListener<BaseResponse<Object>> listener = response -> response.isSuccess();
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("orderNo", orderNo);
        map.put("imagePath", imagePath);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.videoScreenshots(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 获取对方信息
     */
    private void getImUserInfo(ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener) {
        // Looks up the target; each caller supplies its own handling of the response.
        Map map = new HashMap();
        map.put("oppositeId", targetId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 渲染对方信息
     *
     * @param mTargetUserInfo
     */
    private void renderUserInfoView(ImUserInfoPrice mTargetUserInfo) {
        // Stores wechatId, then fills the pre-connection header. Audio uses the portrait, large
        // mask and name views; video uses the signleVideo name and image views and shows the large
        // mask. The avatar lookups are null-checked, because those ids exist only in one of the
        // two headers.
        if (mTargetUserInfo != null) {
            wechatId = mTargetUserInfo.getWechatId();
            if (type.equals("audio")) {//音频通话
                AsyncImageView portraitImageView = (AsyncImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
                AsyncImageView asyncImageView = (AsyncImageView) mUserInfoContainer.findViewById(R.id.iv_large_preview_Mask);
                // 头像
                if (null != portraitImageView && mTargetUserInfo.getAvatar() != null) {
                    Glide.with(this).load(mTargetUserInfo.getAvatar()).into(portraitImageView);
                    Glide.with(this).load(Uri.parse(mTargetUserInfo.getAvatar())).into(asyncImageView);
                }
                // 名字
                TextView textView = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
                textView.setText(mTargetUserInfo.getNickName());
            }
        }
        // 视频
        if (type.equals("video") && mTargetUserInfo != null) {
            // 名字
            TextView nickName = (TextView) mUserInfoContainer.findViewById(R.id.callkit_voip_user_name_signleVideo);
            if (null != nickName) {
                nickName.setText(mTargetUserInfo.getNickName());
            }
            AsyncImageView VideoImageView = (AsyncImageView) mUserInfoContainer.findViewById(R.id.callkit_voip_user_img_signleVideo);
            AsyncImageView iv_large_preview_Mask = (AsyncImageView) mUserInfoContainer.findViewById(R.id.iv_large_preview_Mask);// 背景
            if (null != VideoImageView) {
                Glide.with(this).load(mTargetUserInfo.getAvatar()).into(VideoImageView);
                Glide.with(this).load(Uri.parse(mTargetUserInfo.getAvatar())).into(iv_large_preview_Mask);
                iv_large_preview_Mask.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 收到对方发送的礼物
     *
     * @param content
     */
    private void onReceiveGiftMessage(final GiftMessageContent content) {
        // Shows the gift effect with the target as sender and "送你" as receiver text, loads the
        // gift image, and animates giftNum copies parsed as an int. The names come from
        // mTargetUserInfo, which the profile request fills.
        Observable.just(content)
                .doOnNext(giftMessageContent -> {
                    SimpleDraweeView avatar = (SimpleDraweeView) mGiftEffectsLayout.findViewById(R.id.avatar);
                    avatar.setImageURI(mTargetUserInfo.getAvatar());
                    TextView sender_name = ((TextView) mGiftEffectsLayout.findViewById(R.id.sender_name));
                    sender_name.setText(mTargetUserInfo.getNickName());

                    ((TextView) mGiftEffectsLayout.findViewById(R.id.receiver_name)).setText("送你");
                    SimpleDraweeView gift = (SimpleDraweeView) mGiftEffectsLayout.findViewById(R.id.gift);
                    gift.setImageURI(giftMessageContent.getGiftUrl());
                    mGiftEffectsLayout.startAnimation(1, Integer.parseInt(giftMessageContent.getGiftNum()));
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * EventBus消息处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // Dispatches by tag on the main thread: a gift this user sent (animated with "您" as
        // sender), the task-completion dialog, the RECEIVE_* incoming messages, opening the task
        // panel, and a balance refresh after payment. Other tags are ignored here;
        // onEventFunctionCard receives the same events and handles the function-card tags.
        String msgResult = event.getTag();
        if (msgResult.equals("response_send_gift_success")) {// 发送礼物成功
            GiftMessageContent content = (GiftMessageContent) event.getObj();
            SimpleDraweeView avatar = (SimpleDraweeView) mGiftEffectsLayout.findViewById(R.id.avatar);
            avatar.setImageURI(mTargetUserInfo.getAvatar());
            TextView sender_name = (TextView) mGiftEffectsLayout.findViewById(R.id.sender_name);
            sender_name.setText("您");
            TextView receiver_name = (TextView) mGiftEffectsLayout.findViewById(R.id.receiver_name);
            receiver_name.setText(String.format("成功送给%s", mTargetUserInfo.getNickName()));
            SimpleDraweeView gift = (SimpleDraweeView) mGiftEffectsLayout.findViewById(R.id.gift);
            gift.setImageURI(content.getGiftUrl());
            mGiftEffectsLayout.startAnimation(1, Integer.parseInt(content.getGiftNum()));
        } else if (msgResult.equals("message_receive_click_show_complete_dialog")) {// 显示完成任务对话框
            CompleteTaskDialogFragment taskDialogFragment = new CompleteTaskDialogFragment();
            String giftName = (String) event.getObj();
            Bundle bundle = new Bundle();
            bundle.putString("oppositeId", targetId);
            bundle.putString("content", giftName);
            taskDialogFragment.setArguments(bundle);
            taskDialogFragment.show(getSupportFragmentManager(), "complete");
        } else if (RECEIVE_GIFT_MESSAGE.equals(msgResult)) {//接收到对方的礼物消息
            onReceiveGiftMessage((GiftMessageContent) event.getObj());
        } else if (RECEIVE_TASK_MESSAGE.equals(msgResult)) {//接收到对方发送的任务消息
            onReceiveTaskMessage((TaskMessageContent) event.getObj());
        } else if (RECEIVE_CAMERA_MESSAGE.equals(msgResult)) {//接收到对方发送的摄像头开关消息
            onReceiveCameraMessage((CameraMessageContent) event.getObj());
        } else if ("launch_task_open".equals(msgResult)) {// 点击发送真心话(任务)
            onTaskClick(null);
        } else if ("on_pay_success_bottom_dialog_pay".equals(msgResult)) {// 充值成功
            refreshBalance();// 刷新余额
        } else if (RECEIVE_VIDEO_CHAT_MESSAGE.equals(msgResult)) {//接收对方videoState
            final List<VideoStateMessageContent> beans = new ArrayList<>();
            beans.add((VideoStateMessageContent) event.getObj());
            if (beans.size() > 0) {
                onReceiveVideoStateMessage(beans.get(0));
            }
        } else if (RECEIVE_UP_VIDEO_MESSAGE.equals(msgResult)) {//接收到对方发送的升级视频消息
            onReceiveUpVideoMessage((UpVideoMessageContent) event.getObj());
        } else if (RECEIVE_FUNCTION_CARD_MESSAGE.equals(msgResult)) {//接收到对方发送的功能卡消息
            onReceiveFunctionCardMessage((FunctionCardMessageContent) event.getObj());
        }
    }

    /**
     * videoState 接收参数
     */
    private void judgeState() {
        // Applies a code from the peer: "1" connects, "2" means the peer cancelled (stats
        // reported, room left, activity finished), "3" ends the call as a local hang-up would.
        // Empty and unknown codes do nothing.
        if (!TextUtils.isEmpty(videoState)) {
            switch (videoState) {
                case "1":// 接听
                    onCallConnected();
                    break;
                case "2":// 取消
                    initStat();
                    logoutRoom();
                    ToastUtils.show("对方已取消");
                    finish();
                    break;
                case "3":// 挂断
                    onCallDisconnected();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 发送摄像头开关消息
     *
     * @param state
     */
    public void onCameraOpenOrClose(String state) {
        // Tells the target that the local camera was switched; the result is only logged.
        final CameraMessageContent message = CameraMessageContent.obtain(state);
        io.rong.imlib.model.Message info = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);

        RongIM.getInstance().sendMessage(info, "摄像头", "Camera", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onCameraOpenOrClose , onAttached");
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onCameraOpenOrClose , onSuccess");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onCameraOpenOrClose , onError");
            }
        });
    }

    /**
     * 升级视频
     *
     * @param state request=请求升级 accept=同意升级 refuse=拒绝升级
     */
    public void onUpVideo(String state) {
        // Sends "request", "accept" or "refuse". Only a delivered "request" shows a toast, and
        // send errors are ignored.
        final UpVideoMessageContent message = UpVideoMessageContent.obtain(state);
        io.rong.imlib.model.Message info = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(info, "升级视频", "UpVideo", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                if (state.equals("request")) {
                    UniversalToast.makeText(VideoTalkActivity.this, "邀请对方升级为视频通话", 1, 1)
                            .showSuccess();
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /**
     * If the capture orientation disagrees with the screen (a portrait-matching screen with width
     * < height, or the opposite), width and height are swapped for capture and encode, and the
     * config is applied again. Example: 360x640 on a portrait-matching screen becomes 640x360. The
     * config is MyApplication.application.config, so the swap stays in effect for later calls.
     */
    private void initVideoTalk() {
        boolean isPortraitMatchScreen = SystemUtil.getResolutionProportion(this);
        ZegoAvConfig avConfig = MyApplication.application.config;
        if ((isPortraitMatchScreen && avConfig.getVideoCaptureResolutionWidth() < avConfig.getVideoCaptureResolutionHeight())
                || (!isPortraitMatchScreen && avConfig.getVideoCaptureResolutionWidth() > avConfig.getVideoCaptureResolutionHeight())) {

            int x = avConfig.getVideoCaptureResolutionWidth();
            int y = avConfig.getVideoCaptureResolutionHeight();
            avConfig.setVideoEncodeResolution(y, x);
            avConfig.setVideoCaptureResolution(y, x);
            ZegoAppHelper.getLiveRoom().setAVConfig(avConfig);
        }

        // The big view is needed before startPreview, which renders the camera into its texture
        // view.
        mBigVideoLiveView = (VideoLiveView) findViewById(R.id.vt_big_video_window);

        mVideoLiveViewGrid = (RecyclerView) findViewById(R.id.vt_normal_video_window_set);
        videoLiveViewAdapter = new VideoLiveViewAdapter(this);
        mVideoLiveViewGrid.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) mVideoLiveViewGrid.getItemAnimator()).setSupportsChangeAnimations(false);
        mVideoLiveViewGrid.getItemAnimator().setChangeDuration(0);
        // Change animations are off and stable ids are on, so replacing a stream at a position
        // updates the item in place.
        videoLiveViewAdapter.setHasStableIds(true);
        mVideoLiveViewGrid.setAdapter(videoLiveViewAdapter);

        // Grid taps swap the tapped stream into the big view, but only when verify is false.
        videoLiveViewAdapter.setOnItemClickListener(new VideoLiveViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!verify) {
                    VideoTalkActivity.this.exchangeViewToFullScreen(position);
                }
            }
        });

        mVideoLiveViewGrid.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * Callbacks are installed before login, so room and stream events that follow the login reach
     * them; the phone listener is added alongside.
     */
    private void startVideoTalk() {
        setupCallback();
        loginRoom();
        initPhoneCallingListener();
    }

    private void loginRoom() {
        // Logs in under a "From_"-prefixed user name. Preview starts on a true return, while
        // publishing and playing wait for ZegoLgoinCompleteCallback.
        String userName = String.format("From_%s", PrefUtil.getInstance().getUserName());

        // 2: 观众角色
        boolean success = ZegoAppHelper.getLiveRoom().loginRoom(roomName, userName, 2,
                new ZegoLgoinCompleteCallback());

        if (success) {
            mIsLoginRoom = true;
            startPreview();
        }

        AppLogger.getInstance().writeLog("LoginRoom : %s, success ? %s", roomName, success);
    }

    /**
     * Turns mic, camera and speaker on and renders the local camera into the big view. For audio
     * calls, onCallConnected turns the camera off later.
     */
    private void startPreview() {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();

        liveRoom.enableMic(true);
        liveRoom.enableCamera(true);
        liveRoom.enableSpeaker(true);

        liveRoom.setPreviewView(mBigVideoLiveView.getTextureView());
        liveRoom.setPreviewViewMode(0);
        liveRoom.startPreview();

        AppLogger.getInstance().writeLog("Start preview");
    }

    /**
     * Installs the four inner callback classes; logoutRoom detaches the publisher, player and room
     * callbacks again.
     */
    private void setupCallback() {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        liveRoom.setRoomConfig(true, true);
        liveRoom.setZegoLivePublisherCallback(new ZegoLivePublisherCallback());
        liveRoom.setZegoLivePlayerCallback(new ZegoLivePlayerCallback());
        liveRoom.setZegoRoomCallback(new ZegoRoomCallback());
        liveRoom.setZegoIMCallback(new ZegoIMCallback());
    }

    /**
     * Plays every stream in the list; a null list plays none. Then, when verify is false, the
     * first peer stream moves into the big view if the big view still shows the own stream.
     */
    private void startPlayStreams(ZegoStreamInfo[] streamList) {
        for (int i = 0; streamList != null && i < streamList.length; i++) {
            doPlayStream(streamList[i]);
        }

        if (!verify) {
            exchangeOthersViewToFullScreen();
        }
    }

    private void startPublishStream() {
        // Publishes under "s-<userId>-<time string>" after setting orientation, traffic control,
        // the codec from the layered-coding preference (0 or 1; other values leave it unchanged)
        // and the beauty settings. It then tags the big view with its own stream, so later swaps
        // know what the big view shows.
        final String publishStreamId = String.format("s-%s-%s", PrefUtil.getInstance().getUserId(), TimeUtil.getNowTimeStr());
        String publishTitle = String.format("%s is comming", PrefUtil.getInstance().getUserId());

        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        liveRoom.setAppOrientation(getWindowManager().getDefaultDisplay().getRotation());
        liveRoom.enableTrafficControl(3, true);
        int layeredCoding = PrefUtil.getInstance().getLayeredCoding();
        if (layeredCoding == 0) {
            liveRoom.setVideoCodecId(0, 0);
        } else if (layeredCoding == 1) {
            liveRoom.setVideoCodecId(1, 0);
        }
        liveRoom.setPolishStep(16.0f);
        liveRoom.setWhitenFactor(0.1f);
        mPublishStreamId = publishStreamId;
        boolean success = liveRoom.startPublishing(publishStreamId, publishTitle, 0);
        Log.i("videoTalk", "Publish stream: %s, success ? %s" + publishStreamId + "-------" + success);
        AppLogger.getInstance().writeLog("Publish stream: %s, success ? %s", publishStreamId, success);
        ZegoStreamInfo streamInfo = new ZegoStreamInfo();
        streamInfo.streamID = publishStreamId;
        streamInfo.userID = PrefUtil.getInstance().getUserId();
        streamInfo.userName = PrefUtil.getInstance().getUserName();
        mBigVideoLiveView.setTag(streamInfo);
        mBigVideoLiveView.setStreamID(streamInfo.streamID);
    }

    /**
     * Starts playing without a view; changeViewLocation attaches one if the stream reaches the big
     * view. The stream is added to the grid and its video activated. mPullStreamId is overwritten,
     * so with several streams the last one is snapshotted.
     */
    private void doPlayStream(ZegoStreamInfo streamInfo) {
        final String streamId = streamInfo.streamID;
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        mPullStreamId = streamId;
        liveRoom.startPlayingStream(streamId, null);
        ((VideoLiveViewAdapter) mVideoLiveViewGrid.getAdapter()).addStream(streamInfo);
        // -1: 自动选择分辨率
        liveRoom.activateVideoPlayStream(streamId, true, -1);

        AppLogger.getInstance().writeLog("Start play stream: %s", streamId);

        Log.i("videoTalk", "Start play stream: %s" + streamId);

    }

    private void stopPlayStreams(ZegoStreamInfo[] streamList) {
        for (int i = 0; streamList != null && i < streamList.length; i++) {
            doStopPlayStream(streamList[i]);
        }
    }

    /**
     * Stops the stream. If the big view shows it, the stream earlier swapped out to mPosition
     * returns to the big view and is rendered there; the stopped id is then removed from the grid.
     * A null stream id is skipped, and if the big view has no tag the grid is left as it is.
     */
    private void doStopPlayStream(ZegoStreamInfo streamInfo) {
        final String streamId = streamInfo.streamID;

        if (streamId == null) {
            return;
        }

        ZegoAppHelper.getLiveRoom().stopPlayingStream(streamId);
        VideoLiveViewAdapter adapter = (VideoLiveViewAdapter) mVideoLiveViewGrid.getAdapter();

        // Returning here also skips removeStream below, so the grid keeps its entry.
        ZegoStreamInfo bigStreamInfo = (ZegoStreamInfo) mBigVideoLiveView.getTag();
        if (bigStreamInfo == null) {
            return;
        }

        if (bigStreamInfo.streamID.equals(streamInfo.streamID)) {
            ZegoStreamInfo toBigStreamInfo = adapter.getStream(mPosition);
            if (bigStreamInfo != null && toBigStreamInfo != null) {
                adapter.replace(bigStreamInfo, mPosition);
                mBigVideoLiveView.setTag(toBigStreamInfo);
                mBigVideoLiveView.setStreamID(toBigStreamInfo.streamID);
            }

            changeViewLocation(toBigStreamInfo);
        }
        adapter.removeStream(streamId);

        AppLogger.getInstance().writeLog("Stop play stream: %s", streamId);
    }

    /**
     * Stops publishing and preview if a publish id was ever set, stops every stream in the grid,
     * logs out if a login is pending or done, and detaches three callbacks so later room events no
     * longer reach this activity. It runs on every cancel and hang-up, before finish.
     */
    private void logoutRoom() {
        AppLogger.getInstance().writeLog("Logout room");

        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();

        if (!TextUtils.isEmpty(mPublishStreamId)) {
            liveRoom.stopPublishing();
            liveRoom.stopPreview();
            AppLogger.getInstance().writeLog("Stop publish stream and stop preview");
        }

        // The adapter's list is the record of played streams; any stream played but not in it
        // would not be stopped here.
        List<ZegoStreamInfo> playStreamList = ((VideoLiveViewAdapter) mVideoLiveViewGrid.getAdapter()).getCurrentList();
        for (ZegoStreamInfo info : playStreamList) {
            liveRoom.stopPlayingStream(info.streamID);
            AppLogger.getInstance().writeLog("Stop play stream: %s", info.streamID);
        }

        // Also covers a login still waiting for its completion callback.
        if (mIsLoginRoom || mHasLoginRoom) {
            liveRoom.logoutRoom();
            AppLogger.getInstance().writeLog("Do logout room");
        }

        liveRoom.setZegoLivePublisherCallback(null);
        liveRoom.setZegoLivePlayerCallback(null);
        liveRoom.setZegoRoomCallback(null);
    }

    /**
     * Acts only when the grid has a stream and the big view shows the own published stream; then
     * grid item 0 is swapped in.
     */
    public void exchangeOthersViewToFullScreen() {
        List<ZegoStreamInfo> list = videoLiveViewAdapter.getCurrentList();
        if (list.size() >= 1) {
            if (mPublishStreamId != null && mPublishStreamId.equals(mBigVideoLiveView.getStreamID())) {
                exchangeViewToFullScreen(0);
            }
        }
    }

    /**
     * Swaps the grid item at position with the big view. Both streams' views and the preview are
     * detached, the position is recorded, the old big stream takes that grid slot, and the big
     * view is tagged with the new stream and renders it. Example: big shows own stream and grid
     * [peer]; after position 0 the big view shows the peer and the grid shows the own stream.
     * Items with an empty stream id are ignored.
     */
    private void exchangeViewToFullScreen(int position) {
        ZegoStreamInfo toBigStreamInfo = videoLiveViewAdapter.getItem(position);
        if (TextUtils.isEmpty(toBigStreamInfo.streamID)) {
            return;
        }

        // Without a tag nothing is swapped in the grid, but the chosen stream is still rendered in
        // the big view below.
        ZegoStreamInfo bigStreamInfo = (ZegoStreamInfo) mBigVideoLiveView.getTag();
        if (bigStreamInfo != null) {
            ZegoAppHelper.getLiveRoom().updatePlayView(bigStreamInfo.streamID, null);
            ZegoAppHelper.getLiveRoom().updatePlayView(toBigStreamInfo.streamID, null);
            ZegoAppHelper.getLiveRoom().setPreviewView(null);
            mPosition = position;
            videoLiveViewAdapter.replace(bigStreamInfo, position);
            mBigVideoLiveView.setTag(toBigStreamInfo);
            mBigVideoLiveView.setStreamID(toBigStreamInfo.streamID);
        }

        changeViewLocation(toBigStreamInfo);
    }

    /**
     * A stream with no user id, or with the own user id, is the local camera and goes through
     * setPreviewView; any other stream is remote and goes through updatePlayView. Both use the
     * same view mode value.
     */
    private void changeViewLocation(ZegoStreamInfo toBigStreamInfo) {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (TextUtils.isEmpty(toBigStreamInfo.userID) || TextUtils.equals(toBigStreamInfo.userID,
                PrefUtil.getInstance().getUserId())) {

            liveRoom.setPreviewView(mBigVideoLiveView.getTextureView());
            liveRoom.setPreviewViewMode(0);
        } else {
            liveRoom.updatePlayView(toBigStreamInfo.streamID, mBigVideoLiveView.getTextureView());
            liveRoom.setViewMode(0, toBigStreamInfo.streamID);
        }
    }

    /**
     * 设置 来电去电监听器
     */
    protected void initPhoneCallingListener() {
        // When the phone rings, a Zego module is paused and the ring is remembered. When the phone
        // returns to idle after that, the module is resumed 2000 ms later through the window's
        // decor view. An idle state without a prior ring does nothing.
        mPhoneStateListener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mHostHasBeenCalled) {
                            mHostHasBeenCalled = false;
                            VideoTalkActivity.this.getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ZegoAppHelper.getLiveRoom().resumeModule(12);
                                }
                            }, 2000);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        mHostHasBeenCalled = true;
                        ZegoAppHelper.getLiveRoom().pauseModule(12);
                        break;
                    default:
                        break;
                }
            }
        };
        TelephonyManager mtm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mtm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Every method is empty, so room IM events are received and dropped.
     */
    private class ZegoIMCallback implements IZegoIMCallback {
        @Override
        public void onUserUpdate(ZegoUserState[] updateUserList, int updateType) {

        }

        @Override
        public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {

        }

        @Override
        public void onUpdateOnlineCount(String roomID, int count) {

        }

        @Override
        public void onRecvBigRoomMessage(String roomId, ZegoBigRoomMessage[] messageList) {

        }
    }

    /**
     * Quality reports for the own stream update its grid item and the big view's encoder flag.
     * Detailed numbers appear on the big view only while it shows that stream id. Every report is
     * logged at error level.
     */
    private class ZegoLivePublisherCallback implements IZegoLivePublisherCallback {
        @Override
        public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
            AppLogger.getInstance().writeLog("onPublishStateUpdate, stateCode: %d, stream Id: %s", stateCode, streamID);
        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            VideoLiveViewAdapter.CommonStreamQuality currentQuality = EntityConversion.publishQualityToCommonStreamQuality(quality);
            // A null stream id skips the view updates, but the quality is still logged below.
            if (streamID != null) {
                videoLiveViewAdapter.onPlayQualityUpdate(streamID, currentQuality);
                mBigVideoLiveView.setEncoderFormat(quality.isHardwareVenc);
                if (streamID.equals(mBigVideoLiveView.getStreamID())) {
                    mBigVideoLiveView.setLiveQuality(currentQuality.quality,
                            currentQuality.videoFps, currentQuality.vkbps, currentQuality.rtt, currentQuality.pktLostRate);
                }
            }
            Log.e("PublishSetLiveQuality", getString(R.string.vt_live_quality_fps_and_bitrate,
                    currentQuality.videoFps,
                    currentQuality.vkbps,
                    currentQuality.rtt,
                    currentQuality.pktLostRate));
        }

        @Override
        public void onCaptureVideoFirstFrame() {
        }

        @Override
        public void onCaptureVideoSizeChangedTo(int i, int i1) {

        }

        @Override
        public void onCaptureAudioFirstFrame() {
        }

        @Override
        public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

        }
    }

    /**
     * Quality reports for played streams update the big view's decoder flag. Detailed numbers
     * appear only while the big view shows that stream, and every report is logged.
     */
    private class ZegoLivePlayerCallback implements IZegoLivePlayerCallback {
        @Override
        public void onPlayStateUpdate(int stateCode, String streamID) {
            AppLogger.getInstance().writeLog("onPlayStateUpdate, stateCode: %d, stream Id: %s", stateCode, streamID);
        }

        @Override
        public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {

        }

        @Override
        public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {

        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            // Unlike the publish side, the grid items are not updated here, and the raw quality
            // value is passed to the big view.
            VideoLiveViewAdapter.CommonStreamQuality currentQuality = EntityConversion.playQualityToCommonStreamQuality(quality);
            mBigVideoLiveView.setDecoderFormat(quality.isHardwareVdec);
            if (streamID != null && streamID.equals(mBigVideoLiveView.getStreamID())) {
                mBigVideoLiveView.setLiveQuality(quality.quality,
                        currentQuality.videoFps, currentQuality.vkbps, currentQuality.rtt, currentQuality.pktLostRate);
            }

            Log.e("setLiveQuality", getString(R.string.vt_live_quality_fps_and_bitrate,
                    currentQuality.videoFps,
                    currentQuality.vkbps,
                    currentQuality.rtt,
                    currentQuality.pktLostRate));
        }

        @Override
        public void onVideoSizeChangedTo(String streamID, int width, int height) {
            AppLogger.getInstance().writeLog("onVideoSizeChangedTo, stream Id: %s, width: %d, height: %d",
                    streamID, width, height);
        }
    }

    /**
     * Logs kick-out, reconnect and temporary breaks. A disconnect hangs up, and stream additions
     * and removals are forwarded to the grid.
     */
    private class ZegoRoomCallback implements IZegoRoomCallback {
        @Override
        public void onKickOut(int reason, String roomID, String customReason) {
            AppLogger.getInstance().writeLog("onKickOut, reason: %d, room Id: %s", reason, roomID, customReason);
        }

        /**
         * While connected, a room disconnect sends hang-up "3", which ends the call on both sides
         * once delivered.
         */
        @Override
        public void onDisconnect(int errorCode, String roomID) {
            if (isConnected) {
                disconnected();
            }
            AppLogger.getInstance().writeLog("onDisconnect, reason: %d, room Id: %s", errorCode, roomID);
        }

        @Override
        public void onReconnect(int errorCode, String roomID) {
            AppLogger.getInstance().writeLog("onReconnect, errorCode: %d, room Id: %s", errorCode, roomID);
        }

        @Override
        public void onTempBroken(int errorCode, String roomID) {
            AppLogger.getInstance().writeLog("onTempBroken, errorCode: %d, room Id: %s", errorCode, roomID);
        }

        @Override
        public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
            AppLogger.getInstance().writeLog("onStreamUpdated, type: %d", type);

            // 2001: 新增流 2002: 删除流
            if (type == 2001) {
                startPlayStreams(streamList);
            } else if (type == 2002) {
                stopPlayStreams(streamList);
            } else {
                // Any type other than the two handled above is only reported as a toast.
                Toast.makeText(VideoTalkActivity.this, "Unknown stream update type " + type, Toast.LENGTH_LONG)
                        .show();
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {
        }

        @Override
        public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
        }
    }

    /**
     * Clears the pending-login flag first. Unless the activity is finishing, it then either shows
     * a toast with the error code or marks the room joined, starts publishing, and plays the
     * streams already in the room.
     */
    private class ZegoLgoinCompleteCallback implements IZegoLoginCompletionCallback {

        @Override
        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams) {
            mIsLoginRoom = false;

            AppLogger.getInstance().writeLog("onLoginCompletion, code: %d, has stream ? %s", errorCode,
                    streams != null && streams.length > 0);
            // After finish() has begun, neither a failure toast nor publishing should start.
            if (VideoTalkActivity.this.isFinishing()) {
                return;
            }
            if (errorCode != 0) {
                Toast.makeText(VideoTalkActivity.this, getString(R.string.vt_toast_login_failed, errorCode),
                        Toast.LENGTH_LONG).show();
            } else {
                mHasLoginRoom = true;
                startPublishStream();
                startPlayStreams(streams);
            }
        }
    }

    // <editor-fold desc="计时">
    // 自定义runable
    private class UpdateTimeRunnable implements Runnable {
        // txtView为你要设置时间的View
        private TextView timeView;

        public UpdateTimeRunnable(TextView tv) {
            this.timeView = tv;
        }

        @Override
        public void run() {
            // Adds one second, shows mm:ss below one hour and h:mm:ss from 3600 seconds on, then
            // reposts itself after 1000 ms. Example: 125 gives "02:05" and 3725 gives "1:02:05".
            // setupTime posts it immediately, so the display starts at 00:01.
            time++;
            if (time >= 3600) {
                timeView.setText(String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60));
            } else {
                timeView.setText(String.format("%02d:%02d", time % 3600 / 60, time % 60));
            }
            handler.postDelayed(this, 1000);
        }
    }

    /**
     * Replaces any running timer with one bound to tv and starts it at once. Exceptions such as a
     * null tv are logged, and the timer does not start.
     */
    public void setupTime(TextView tv) {
        try {
            if (updateTimeRunnable != null) {
                handler.removeCallbacks(updateTimeRunnable);
            }
            tv.setVisibility(View.VISIBLE);
            updateTimeRunnable = new UpdateTimeRunnable(tv);

            handler.post(updateTimeRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getTime() {
        return time;
    }
    // </editor-fold>

    // <editor-fold desc="功能卡">
    private boolean photo_switch_pay = false;// 私密相册是否支付
    /**
     * Set by a successful wechat card order; after that the wechat actions show the id without
     * charging again.
     */
    private boolean wx_switch_pay = false;// 微信号是否支付
    /**
     * Filled by photoList() and replaced only when the server returns a non-empty list, so an
     * empty answer keeps the previous contents.
     */
    private List<RspPhotoList.ListBean> photoList = new ArrayList<>();// 私密相册集合

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFunctionCard(EventMessage msg) {
        // Receives the same EventMessages as onEventMainThread and acts on the function-card tags.
        // The three top-up tags open the pay sheet, si_mi_card_pay marks the album as paid, card
        // clicks confirm and order through orderGift with check false, function_card_task opens
        // the task list with the displayed balance, and function_list_order places a task order.
        switch (msg.getTag()) {
            case "si_mi_card_to_up":// 购买
                showRechargeDialog("余额不足");
                break;
            case "function_card_top_up":
                // 充值按钮
                showRechargeDialog("余额不足");
                break;
            case "function_list_top_up": {// 充值
                showRechargeDialog("余额不足");
            }
            break;
            // Marks the album as paid so later album and card clicks treat it as unlocked.
            case "si_mi_card_pay":// 已经对私密相册进行解锁
                photo_switch_pay = true;
                break;
            case "function_card_si_mi": { // 点击私密卡
                ImUserInfoPrice.CardBean card = (ImUserInfoPrice.CardBean) msg.getObj();
                if (photoList.size() == 0) {
                    UniversalToast.makeText(this, "对方尚未设置私密相册", 1, 1)
                            .showError();
                } else {
                    if (photo_switch_pay) {
                        UniversalToast.makeText(this, "已解锁对方私密相册", 1, 1)
                                .showSuccess();
                    } else {
                        DialogUtils.showGiftCardDialog(this, "私密卡", () -> {
                            orderGift("photo", card.getGiftId(), card, false);
                        });
                    }
                }
            }
            break;
            case "function_card_tian_wang": {// 点击天王卡
                ImUserInfoPrice.CardBean card = (ImUserInfoPrice.CardBean) msg.getObj();
                if (TextUtils.isEmpty(wechatId)) {
                    UniversalToast.makeText(this, "对方尚未设置私人微信", 1, 1)
                            .showError();
                } else {
                    if (wx_switch_pay) {
                        UniversalToast.makeText(this, "已解锁对方私人微信", 1, 1)
                                .showSuccess();
                    } else {
                        DialogUtils.showGiftCardDialog(this, "天王卡", () -> {
                            orderGift("wechat", card.getGiftId(), card, false);
                        });
                    }
                }
            }
            break;
            case "function_card_task": {// 点击真心话卡
                FunctionTaskListDialogFragment functionTaskListDialogFragment = new FunctionTaskListDialogFragment();
                Bundle bundle = new Bundle();
                String balanceStr = balance.getText().toString().replace("余额:", "").trim();
                bundle.putString("balance", balanceStr);
                bundle.putString("sellerId", getTargetUserId());
                bundle.putSerializable("info", mTargetUserInfo);
                functionTaskListDialogFragment.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(functionTaskListDialogFragment, "FunctionTaskList");
                fragmentTransaction.commitAllowingStateLoss();
                fragmentTransaction.show(functionTaskListDialogFragment);
            }
            break;
            case "function_list_order": {// 点击真心话卡购买
                ImUserInfoPrice.TaskBean task = (ImUserInfoPrice.TaskBean) msg.getObj();
                requestOrderTask(task, targetId);// 生产订单
            }
            break;
            default:
                break;
        }
    }

    /**
     * 获取私密相册
     *
     * @param oppositeId
     */
    public void photoList(String oppositeId) {
        // Loads only page 1 of the target's album, through ProgressObserver rather than
        // MyObserver.
        ObserverOnNextListener<BaseResponse<RspPhotoList>> listener = response -> {
            if (response.isSuccess()) {
                RspPhotoList data = response.getData();
                // A null or empty list leaves photoList unchanged.
                if (data.getList() != null && data.getList().size() > 0) {
                    photoList.clear();
                    photoList.addAll(data.getList());
                }
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("page", 1);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.photoList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new ProgressObserver<>(this, listener));
    }

    /**
     * 订单封装
     *
     * @param type
     * @param giftId
     * @param check
     */
    private void orderGift(String type, String giftId, ImUserInfoPrice.CardBean info, boolean check) {
        // Places a one-item order for giftId and, on success, writes the returned balance. For
        // "photo" it marks the album paid and, when check is false, shows a toast and notifies the
        // target. For "wechat" it marks the card paid, shows the id when check is true or a toast
        // otherwise, and notifies the target in both cases. A failure shows the server message.
        ObserverOnNextListener<BaseResponse<RspOrderGift>> listener = response -> {
            if (response.isSuccess()) {
                if (null != balance) {
                    balance.setText("余额:" + response.getData().getBalance());//余额
                }
                // This type is the method parameter, which shadows the field, so the switch reads
                // the card kind, not the call media.
                switch (type) {
                    case "photo": {
                        photo_switch_pay = true;
                        if (!check) {
                            UniversalToast.makeText(this, "已解锁对方私密相册", 1, 1)
                                    .showSuccess();
                            sendFunctionCardMessage(info);
                        }
                    }
                    break;
                    case "wechat": {
                        wx_switch_pay = true;
                        if (check) {
                            DialogUtils.showZhuBoWx(this, mTargetUserInfo.getNickName(), wechatId);
                        } else {
                            UniversalToast.makeText(this, "已解锁对方私人微信", 1, 1)
                                    .showSuccess();
                        }
                        sendFunctionCardMessage(info);
                    }
                    break;

                }
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", targetId);
        map.put("giftId", giftId);
        map.put("orderNum", "1");
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.orderGift(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 下单真心话任务
     *
     * @param taskBean
     * @param oppositeId
     */
    private void requestOrderTask(ImUserInfoPrice.TaskBean taskBean, String oppositeId) {
        // Orders the task for the target. On success it writes the returned balance and sends the
        // task message; a failure shows the server message.
        ObserverOnNextListener<BaseResponse<RspOrderTask>> listener = response -> {
            if (response.isSuccess()) {
                String balanceResponse = response.getData().getBalance();
                if (null != balance) {
                    balance.setText("余额:" + balanceResponse);
                }

                sendTaskMessage(taskBean);//建立任务成功给对方发送消息
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("taskId", taskBean.getTaskId());
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.requestOrderTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new
                MyObserver<>(VideoTalkActivity.this, listener));
    }

    /**
     * 任务双方消息
     *
     * @param mTargetTaskBean
     */
    private void sendTaskMessage(ImUserInfoPrice.TaskBean mTargetTaskBean) {
        // Sends price, title and tag "0"; "0" is the only tag the receiving onReceiveTaskMessage
        // opens a dialog for.
        final TaskMessageContent message = TaskMessageContent.obtain(mTargetTaskBean.getPrice(), mTargetTaskBean.getTitle(), "0");
        io.rong.imlib.model.Message info = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(info, "任务", "task", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onLaunchClick , onAttached");
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onLaunchClick , onSuccess");
                UniversalToast.makeText(VideoTalkActivity.this, "真心话发送成功", 1, 1)
                        .showSuccess();
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onLaunchClick , onError");
            }
        });
    }

    /**
     * 功能卡消息接口
     *
     * @param mTargetCardBean
     */
    private void sendFunctionCardMessage(ImUserInfoPrice.CardBean mTargetCardBean) {
        // The receiver shows this text as is. Example: a card named X priced 100 yields
        // "收到对方赠送的X(100钻石)".
        final FunctionCardMessageContent message = FunctionCardMessageContent.obtain("收到对方赠送的" + mTargetCardBean.getName() + "(" + mTargetCardBean.getPrice() + "钻石)");
        io.rong.imlib.model.Message info = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);
        RongIM.getInstance().sendMessage(info, "功能卡", "functionCard", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onLaunchClick , onAttached");
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Log.i(TAG, "onLaunchClick , onSuccess");

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onLaunchClick , onError");
            }
        });
    }
    // </editor-fold>

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键，其他按键不作处理
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
