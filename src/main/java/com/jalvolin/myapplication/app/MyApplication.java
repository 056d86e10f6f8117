/*
 * Sets up process-wide services when the app process starts: onCreate stores the static instance
 * and an appID flag taken from the app name, then runs the messaging, Fresco, Umeng, X5,
 * face-effect, Zego and Bugly setups in that order. The face-effect setup comes before Zego
 * because the video filter factory takes the renderer it builds. The messaging setup installs one
 * receive listener that turns each incoming message into EventBus events, a notification, or a
 * delayed activity launch through the Timer field. The class also serves as the subject for
 * network observers and notifies them only when connectivity changes.
 */
package com.jalvolin.myapplication.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.core.JLibrary;
import com.jalvolin.myapplication.NetWork.NetConnectionObserver;
import com.jalvolin.myapplication.NetWork.NetConnectionSubject;
import com.jalvolin.myapplication.NetWork.NetWorkUtil;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.FUVideoFilterFactory;
import com.jalvolin.myapplication.VideoTalk.PrefUtil;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.VideoTalk.ZegoAppHelper;
import com.jalvolin.myapplication.message.CameraMessageContent;
import com.jalvolin.myapplication.message.FunctionCardMessageContent;
import com.jalvolin.myapplication.message.GiftMessageContent;
import com.jalvolin.myapplication.message.TaskMessageContent;
import com.jalvolin.myapplication.message.TimeMessageContent;
import com.jalvolin.myapplication.message.UpVideoMessageContent;
import com.jalvolin.myapplication.message.VideoStateMessageContent;
import com.jalvolin.myapplication.message.module.MyExtensionModule;
import com.jalvolin.myapplication.message.provider.CameraMessageProvider;
import com.jalvolin.myapplication.message.provider.CustomPrivateConversationProvider;
import com.jalvolin.myapplication.message.provider.GiftMessageProvider;
import com.jalvolin.myapplication.message.provider.UnknownTaskMessageProvider;
import com.jalvolin.myapplication.message.provider.UpVideoMessageProvider;
import com.jalvolin.myapplication.message.provider.VideoStateMessageProvider;
import com.jalvolin.myapplication.timeMessage.TimeMessageActivity;
import com.jalvolin.myapplication.utils.ChannelUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.VersionUtils;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.faceunity.FURenderer;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import com.jalvolin.myapplication.activity.MainActivity;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application implements NetConnectionSubject {
    /**
     * Set at the top of onCreate and returned by getContext; code that reads it before onCreate
     * runs sees null.
     */
    @SuppressLint("StaticFieldLeak")
    public static MyApplication application;
    public static final String CONTENTED_BROKEN = "contented_broken";
    public static int callMinutes;
    public static long timestamp;
    /**
     * Read by initUmeng to choose between the two WeChat credential pairs, so it must be set
     * before that runs.
     */
    public static int appID; //应用名包含"猎艳"时为0，否则为1
    public static String contact = "";
    public static String clipboard = "";
    public static boolean hide = true;
    /**
     * Replaced by a new Timer for each received message, so rxTimerCancel stops only the newest
     * one; tasks already scheduled on earlier timers still run.
     */
    private Timer timer;

    /**
     * Last connectivity state handed to observers; seeded in onCreate, so a first
     * notifyNetObserver call with the same state is ignored.
     */
    private boolean currentNetType = false;
    /**
     * addNetObserver keeps this free of duplicates.
     */
    private List<NetConnectionObserver> observers = new ArrayList<>();

    //即構
    private FURenderer mFURenderer;
    /**
     * Fallback ID used when the flavor gives no app ID or an empty sign key; flavor 2 also uses
     * it.
     */
    private static final long DEFAULT_ZEGO_APP_ID = 1253064084L;
    /**
     * Built by initZegoSDK only when initSDK succeeds; stays null otherwise.
     */
    public ZegoAvConfig config;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: getContext, initBugly and the Zego SDK context all read this static
        // field.
        application = MyApplication.this;
        // The app name resource decides appID: 0 when it contains the fixed string, 1 otherwise.
        if (application.getResources().getString(R.string.app_name).contains("猎艳")) {
            appID = 0;
        } else {
            appID = 1;
        }
        currentNetType = NetWorkUtil.isNetworkAvailable(this);
        timer = new Timer();
        initRongCloud();
        initFresco();
        initUmeng();
        initX5();
        // Must run before initZego, because openAdvancedFunctions passes mFURenderer to the filter
        // factory, which would otherwise receive null.
        initFU(); // 初始化faceunity
        initZego();
        initBugly();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Initialises JLibrary with the base context before onCreate, the earliest point at which
        // the application has a context.
        JLibrary.InitEntry(base);
    }

    /**
     * Attaches the channel name, version name and package name to crash reports, and reads the
     * static application, so it relies on onCreate having set it; the false argument turns the
     * SDK's debug mode off.
     */
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(MyApplication.application);
        strategy.setAppChannel(ChannelUtil.getChannelName(MyApplication.application));  //设置渠道
        strategy.setAppVersion(VersionUtils.getVersionName(MyApplication.application));      //App的版本
        strategy.setAppPackageName(getPackageName());  //App的包名
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);  //初始化SDK
    }

    private void initRongCloud() {
        // Only the main process, whose name equals the package name, sets up push, RongIM, the
        // extension module and custom types; getCurProcessName returning null also skips this
        // block.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {

            // Enables HW push and Mi push with the given app ID and key.
            PushConfig config = new PushConfig.Builder().enableHWPush(true).
                    enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                    .build();
            RongPushClient.setPushConfig(config);
            /**
             * 融云SDK初始化
             */
            RongIM.init(this);
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().registerConversationTemplate(new CustomPrivateConversationProvider());
            /**
             * 重写默认扩展布局
             */
            DefaultExtensionModule defaultModule = null;
            // Swaps the first DefaultExtensionModule for MyExtensionModule; if the list is null or
            // holds no default module, nothing is replaced and MyExtensionModule is not
            // registered.
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            if (moduleList != null) {
                for (IExtensionModule module : moduleList) {
                    if (module instanceof DefaultExtensionModule) {
                        defaultModule = (DefaultExtensionModule) module;
                        break;
                    }
                }
                if (defaultModule != null) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
                }
            }

            /**
             * 自定义消息类型
             */
            RongIM.registerMessageType(GiftMessageContent.class);
            // The receive listener below dispatches on these content classes with instanceof.
            RongIM.registerMessageType(TaskMessageContent.class);
            RongIM.registerMessageType(CameraMessageContent.class);
            RongIM.registerMessageType(VideoStateMessageContent.class);
            RongIM.registerMessageType(UpVideoMessageContent.class);
            RongIM.registerMessageType(FunctionCardMessageContent.class);
            RongIM.registerMessageType(TimeMessageContent.class);
            /**
             * 自定义消息模板
             */
            RongIM.registerMessageTemplate(new GiftMessageProvider());
            RongIM.registerMessageTemplate(new UnknownTaskMessageProvider());
            RongIM.registerMessageTemplate(new CameraMessageProvider());
            RongIM.registerMessageTemplate(new VideoStateMessageProvider());
            RongIM.registerMessageTemplate(new UpVideoMessageProvider());
        }

        // Installed in every process, outside the main-process check above.
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        // Captured once and shared by every later message. The newest call that arrives outside
        // the call screen is kept here, and each delayed task reads the newest entry.
        final List<VideoStateMessageContent> list = new ArrayList<>();
        list.clear();
        /**
         * 监听消息到来
         */
        RongIM.setOnReceiveMessageListener((message, left) -> {
            // Each message gets a new Timer in the field, and the delayed tasks below are
            // scheduled on this instance.
            timer = new Timer();
            // Both lists are local to this one message, so each holds at most the single content
            // added below.
            final List<TimeMessageContent> list1 = new ArrayList<>();
            final List<VideoStateMessageContent> list2 = new ArrayList<>();
            list1.clear();
            EventBus.getDefault().post(new EventMessage<>("RongRefreshMessage"));
            MessageContent content = message.getContent();
            if (content instanceof GiftMessageContent) {
                // Gift, task, camera, up-video and function-card content is forwarded as the
                // payload under its own tag for EventBus subscribers.
                EventBus.getDefault().post(new EventMessage<>("single_call_receive_gift_message", content));
            } else if (content instanceof TaskMessageContent) {
                EventBus.getDefault().post(new EventMessage<>("single_call_receive_task_message", content));
            } else if (content instanceof CameraMessageContent) {
                EventBus.getDefault().post(new EventMessage<>("single_call_receive_camera_message", content));
            } else if (content instanceof UpVideoMessageContent) {
                EventBus.getDefault().post(new EventMessage<>("single_call_receive_up_video_message", content));
            } else if (content instanceof FunctionCardMessageContent) {
                EventBus.getDefault().post(new EventMessage<>("single_call_receive_function_card_message", content));
            } else if (content instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) content;
                String notifyMessage = textMessage.getContent(); //接收到的融云内容
                String targetId = message.getTargetId(); //发送方的ID
                // Plain text raises a system notification instead of an EventBus event.
                initNotification(notifyMessage, targetId);
            } else if (content instanceof TimeMessageContent) {
                TimeMessageContent timeMessageContent = (TimeMessageContent) content;
                if (timeMessageContent != null) {
                    list1.add(timeMessageContent);
                    // Opens TimeMessageActivity one second later with the message's extra; list1
                    // is cleared only if the send succeeds.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (list1.size() > 0) {
                                TimeMessageContent messageContent = list1.get(list1.size() - 1);
                                Intent intent = new Intent(getContext(), TimeMessageActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is required because the launch comes from
                                // the application context on a timer thread, not from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("extra", messageContent.getExtra());
                                // Request code 0 with FLAG_UPDATE_CURRENT reuses a single
                                // PendingIntent and replaces its extras with this message's.
                                PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                try {
                                    pendingIntent.send();
                                    list1.clear();
                                } catch (PendingIntent.CanceledException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 1000);
                }
            } else if (content instanceof VideoStateMessageContent) {
                //判断栈顶是否在打电话的页面
                Activity activity = AppManager.getAppManager().currentActivity();
                // When the call screen is on top, the state message goes straight to it through
                // EventBus; otherwise an incoming-call screen may be launched after a delay.
                if (activity != null && activity instanceof VideoTalkActivity) {
                    list2.add((VideoStateMessageContent) content);
                    if (list2.size() > 0) {
                        EventBus.getDefault().post(new EventMessage<>("single_call_receive_video_chat_message", list2.get(0)));
                    }
                } else {
                    VideoStateMessageContent videoStateMessageContent = (VideoStateMessageContent) content;
                    // Delay before the incoming-call screen starts: 10000 ms when the resetApp
                    // preference is true, otherwise 500 ms.
                    int serviceMode = SharedPreferencesDB.getInstance(application).getBoolean("resetApp", false) ? 10000 : 500; //来电页面的延迟启动时间
                    if (videoStateMessageContent != null) {
                        // With the 500 ms delay, calls A and then B arriving 200 ms apart schedule
                        // two tasks, and both read B when they fire.
                        synchronized (list) {
                            list.clear();
                            list.add(videoStateMessageContent);
                        }
                        if (list.size() > 0) {
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    VideoStateMessageContent content;
                                    synchronized (list) {
                                        content = list.get(list.size() - 1);
                                    }
                                    String state = content.getState();
                                    // Only state "0" opens the call screen; an empty or different
                                    // state is dropped when the task fires.
                                    if (!TextUtils.isEmpty(state) && state.equals("0")) {
                                        Intent intent = new Intent(getContext(), VideoTalkActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("targetId", content.getTargetId());
                                        intent.putExtra("roomName", content.getRoomName());
                                        intent.putExtra("type", content.getType());
                                        // Marks the launch as an incoming call; targetId, roomName
                                        // and type come from the message.
                                        intent.putExtra("callType", "incoming_call");
                                        // This uses the same request code 0 as the time-message
                                        // launch, but the target activity differs, so the two
                                        // PendingIntents stay distinct.
                                        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                        try {
                                            pendingIntent.send();
                                        } catch (PendingIntent.CanceledException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, serviceMode);
                        }
                    }
                }
            }
            // Returned for every message, including types not matched above.
            return true;
        });

    }

    private void initUmeng() {
        // Initialises Umeng for a phone, passing null for app key, channel and push secret.
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        if (appID == 0) {
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID_A", "YOUR_WECHAT_APP_SECRET_A");
        } else {
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID_B", "YOUR_WECHAT_APP_SECRET_B");
        }
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Page views are collected manually rather than automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);//支持多进程打点
    }

    private void initFresco() {
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // Clears Fresco's memory caches when the trim type's suggested ratio equals that of any of
        // the three low-memory types; the match is on ratio, so any type sharing one of those
        // ratios also clears them.
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio) {
                    ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                }
            }
        });
        // Disk cache of 20 * 1024 * 1024 = 20971520 bytes in a folder named after the app under
        // the external cache dir; RGB_565 uses 2 bytes per pixel, and downsampling plus network
        // resize and rotate keep decoded bitmaps small.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                //设置硬盘中缓存位置
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(this)
                        .setBaseDirectoryPath(getExternalCacheDir())
                        .setBaseDirectoryName(getString(R.string.app_name))
                        .setMaxCacheSize(20 * 1024 * 1024L) //缓存总大小
                        .build())
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setResizeAndRotateEnabledForNetwork(true)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .build();
        Fresco.initialize(this, config);
    }

    /**
     * Returns the instance stored in onCreate; null if called before that.
     */
    public static Context getContext() {
        return application;
    }

    /**
     * Finds this process's name by matching its pid among running app processes, and returns null
     * if no entry matches.
     */
    public static  String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    public void addNetObserver(NetConnectionObserver observer) {
        // An observer already present is not added again, so each is notified at most once per
        // change.
        if (!observers.contains(observer))
            observers.add(observer);
    }

    @Override
    public void removeNetObserver(NetConnectionObserver observer) {
        // Removes the observer if present and ignores one that is not.
        if (observers != null && observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    @Override
    public void notifyNetObserver(boolean currentNetType) {
        // Notifies only on a real change. For example, with the stored state true, a call with
        // true returns at once, while a call with false stores false and passes it to each
        // observer in registration order.
        if (this.currentNetType == currentNetType)
            return;
        this.currentNetType = currentNetType;
        if (observers != null && observers.size() > 0) {
            for (NetConnectionObserver observer : observers) {
                observer.updateNetStatus(currentNetType);
            }
        }
    }

    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };
        // Both callback hooks are empty, so nothing here waits on or reacts to the X5 core or view
        // finishing initialisation.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Posts one notification per text message, and tapping it opens MainActivity.
     */
    private void initNotification(String notifyMessage, String targetId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later a notification needs a channel, so channel "1" is created here
        // before the builder below uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "Channel1";
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        String title = "";
        try {
            // Sender IDs "-1" and "-2" get the system-message title and any other ID the plain
            // message title; a null targetId throws inside the try and leaves the title empty.
            if (targetId.equals("-1") || targetId.equals("-2")) {
                title = "系统消息";
            } else {
                title = "消息";
            }
        } catch (Exception e) {
        }
        // The current time in ms, cast to int and so keeping only its low 32 bits, gives each
        // notification a fresh ID so a new one does not replace the last.
        int notificationId = (int) System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1");
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 and flags 0, so every notification shares one PendingIntent to
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, 0);
        builder.setContentTitle(title);
        builder.setContentText(notifyMessage);
        builder.setNumber(1);
        builder.setTicker(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setSmallIcon(R.drawable.logo);
        builder.setContentIntent(pendingIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
        notificationManager.notify(notificationId, builder.build());
    }

    // 即構
    private void initZego() {
        // Registers an SDK context that returns null for the library and log paths and this
        // application as the context, then initialises the room and hands it back to
        // ZegoAppHelper.
        ZegoLiveRoom zegoLiveRoom = ZegoAppHelper.getLiveRoom();
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContext() {
            @Override
            public String getSoFullPath() {
                return null;
            }

            @Override
            public String getLogPath() {
                return null;
            }

            @Override
            public Application getAppContext() {
                return application;
            }
        });
        initZegoSDK(zegoLiveRoom);
        ZegoAppHelper.saveLiveRoom(zegoLiveRoom);
    }

    private void initZegoSDK(ZegoLiveRoom zegoLiveRoom) {
        // Hardware codecs, the external face-effect filter and the business type are all set
        // before initSDK is called.
        ZegoLiveRoom.requireHardwareEncoder(true);
        ZegoLiveRoom.requireHardwareDecoder(true);
        openAdvancedFunctions();

        long appID = 0;
        String appSign = null;
        int flavor = PrefUtil.getInstance().getCurrentAppFlavor();
        // Flavor 3 reads the app ID and sign key from preferences; flavors 0, 1 and 2 use the
        // fixed ID and request its key, and flavor 2 also turns on the WebRTC setting. Any other
        // flavor leaves appID at 0.
        if (flavor == 3) {
            appID = PrefUtil.getInstance().getAppId();
            appSign = PrefUtil.getInstance().getAppSignKey();
        } else {
            switch (flavor) {
                case 0:
                    appID = 1253064084L;
                    break;
                case 1:
                    appID = 1253064084L;
                    break;

                case 2:
                    appID = DEFAULT_ZEGO_APP_ID;

                    PrefUtil.getInstance().setAppWebRtc(true);
                    break;
            }
            appSign = ZegoAppHelper.convertSignKey2String(ZegoAppHelper.requestSignKey(appID));
        }

        byte[] signkey;
        // Falls back to DEFAULT_ZEGO_APP_ID and its requested key when there is no ID or the sign
        // string is empty; for example, an unlisted flavor leaves appID 0 and ends here.
        if (appID == 0 || TextUtils.isEmpty(appSign)) {
            appID = DEFAULT_ZEGO_APP_ID;
            signkey = ZegoAppHelper.requestSignKey(appID);
        } else {
            signkey = ZegoAppHelper.parseSignKeyFromString(appSign);
        }

        ZegoLiveRoom.setBusinessType(PrefUtil.getInstance().getBusinessType());
        // Initialize SDK
        boolean ret = zegoLiveRoom.initSDK(appID, signkey);

        zegoLiveRoom.setLatencyMode(4);

        // On failure only a toast is shown and config stays null.
        if (!ret) {
            Toast.makeText(this, R.string.vt_toast_init_sdk_failed, Toast.LENGTH_LONG).show();
        } else {
            // Enable beauty feature by default
            zegoLiveRoom.enableBeautifying(5);

            // Set the advanced configuration of the audio and video stream
            int quality = PrefUtil.getInstance().getLiveQuality();
            // Quality 0 to 5 picks a preset level directly. Any other value starts from level 3
            // and then applies the stored bitrate, fps and resolution.
            if (quality >= 0 && quality <= 5) {
                config = new ZegoAvConfig(quality);
            } else {
                config = new ZegoAvConfig(3);
                config.setVideoBitrate(PrefUtil.getInstance().getLiveQualityBitrate());
                config.setVideoFPS(PrefUtil.getInstance().getLiveQualityFps());

                int index = PrefUtil.getInstance().getLiveQualityResolution();
                // The stored index picks an entry from zg_resolutions, and an index outside the
                // array throws. The entry is split on "x": "640x360" would give width 640 and
                // height 360, which are passed as (height, width).
                String videoResolutionString = getResources().getStringArray(R.array.zg_resolutions)[index];
                String[] vRArr = videoResolutionString.split("x");

                int width = Integer.parseInt(vRArr[0].trim());
                int height = Integer.parseInt(vRArr[1].trim());

                config.setVideoEncodeResolution(height, width);
                config.setVideoCaptureResolution(height, width);
            }

            // Applied only when initSDK succeeded.
            zegoLiveRoom.setAVConfig(config);
        }
    }

    private void openAdvancedFunctions() {
        //开启自定义视频处理
        ZegoExternalVideoFilter.setVideoFilterFactory(new FUVideoFilterFactory(mFURenderer), 0);
    }

    // FaceUnity
    private void initFU() {
        /**加载faceunit库所需要的数据资源 */
        FURenderer.initFURenderer(this);

        // Built after the static resource load above, with no default effect; this renderer is the
        // one the Zego filter factory receives.
        mFURenderer = new FURenderer.Builder(this)
                .inputTextureType(0)
                .defaultEffect(null)
                .build();
    }

    /**
     * 关闭倒计时
     */
    public void rxTimerCancel() {
        // Cancels the Timer the field holds now and nulls it. A second call does nothing, and the
        // next received message creates a new Timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 融云 连接状态监听
     */
    private class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
        /**
         * Logs each listed status. Only being kicked offline by another client is forwarded, as a
         * CONTENTED_BROKEN EventBus event, and any unlisted status is ignored.
         */
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            switch (connectionStatus) {
                case CONNECTED://连接成功。
                    Log.e("CONNECTED", "连接成功");
                    break;
                case DISCONNECTED://断开连接。
                    Log.e("DISCONNECTED", "断开连接");
                    break;
                case CONNECTING://连接中。
                    Log.e("CONNECTING", "连接中");
                    break;
                case NETWORK_UNAVAILABLE://网络不可用。
                    Log.e("NETWORK_UNAVAILABLE", "网络不可用");
                    break;
                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线。
                    Log.e("KICKED_OFFLINE_BY", "用户账户在其他设备登录");
                    EventBus.getDefault().post(new EventMessage<>(CONTENTED_BROKEN));
                    break;
            }
        }
    }
}
