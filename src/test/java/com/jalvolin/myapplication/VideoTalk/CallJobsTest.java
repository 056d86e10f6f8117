package com.jalvolin.myapplication.VideoTalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.app.AppManager;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.beauty.beautypreview.FUBeautyActivity;
import com.jalvolin.myapplication.message.CameraMessageContent;
import com.jalvolin.myapplication.message.FunctionCardMessageContent;
import com.jalvolin.myapplication.message.GiftMessageContent;
import com.jalvolin.myapplication.message.TaskMessageContent;
import com.jalvolin.myapplication.message.UpVideoMessageContent;
import com.jalvolin.myapplication.message.VideoStateMessageContent;
import com.jalvolin.myapplication.message.activity.EvaluateActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.faceunity.FURenderer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Jobs 13-16 and 41: place, receive, hold and rate a call, and the beauty settings used in calls. The other side
 * of the call is played through the IM store (MessageStore.deliver) and a second call engine.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    /** The call's timers run on Rx's computation scheduler; the test moves this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : screens) c.destroy();
        AppManager.getAppManager().finishAllActivity();
        AppDriver.server.stop();
        RxJavaPlugins.reset();
    }

    /** Lets the time pass for the looper and the Rx timers, a second at a time. */
    private void pass(long millis) {
        for (long t = 0; t < millis; t += 1000) {
            AppDriver.idle(Math.min(1000, millis - t));
            clock.advanceTimeBy(Math.min(1000, millis - t), TimeUnit.MILLISECONDS);
            AppDriver.idle(0);
        }
    }

    private static <T extends MessageContent> List<T> sent(String from, String to, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Message m : MessageStore.messages(from, Conversation.ConversationType.PRIVATE, to)) {
            if (type.isInstance(m.getContent())) out.add(type.cast(m.getContent()));
        }
        return out;
    }

    private static String lastState(String from, String to) {
        List<VideoStateMessageContent> l = sent(from, to, VideoStateMessageContent.class);
        return l.isEmpty() ? null : l.get(l.size() - 1).getState();
    }

    private static void sendState(String from, String to, String state, String room, String type) {
        MessageStore.deliver(from, to, Conversation.ConversationType.PRIVATE, VideoStateMessageContent.obtain(state, room, "0", from, type));
    }

    private static int balance(String userId) {
        return Integer.parseInt(AppDriver.server.users.get(userId).get("balance").toString());
    }

    private static View byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void click(Activity a, String text) {
        byText(a.getWindow().getDecorView(), text).performClick();
        AppDriver.idle(100);
    }

    private static View shown(FragmentActivity a, String tag) {
        AppDriver.idle(100);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static void clickItem(View dialog, int list, int position) {
        RecyclerView rv = dialog.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(position).performClick();
        AppDriver.idle(100);
    }

    private static void ensure() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_gift_card_ensure).performClick();
        AppDriver.idle(100);
    }

    /** The screens this test started; they are destroyed after it, so that none outlives it (EventBus, AppManager). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Starts the newest started activity of this class, as the system would (other intents are skipped). */
    private <T extends Activity> T opened(Activity from, Class<T> cls) {
        final Intent[] found = new Intent[1];
        AppDriver.waitUntil(() -> {
            for (Intent i; (i = shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return start(cls, found[0]);
    }

    /** Opens the app as the user, with the call permissions granted; from here on the Rx timers run on the test's clock. */
    private Activity open(String userId) {
        Activity main = AppDriver.openAs(userId);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        return main;
    }

    private Activity dial(String userId, String anchorId) {
        return dial(userId, anchorId, R.id.home_gift_ll);
    }

    /** The user opens the app, goes to the anchor's home page (tab 2) and taps the video or the voice button. */
    private Activity dial(String userId, String anchorId, int button) {
        Activity main = open(userId);
        Intent i = new Intent(main, HomePageActivity.class).putExtra("sellerId", anchorId).putExtra("tab", 2).putExtra("tag", "");
        Activity page = start(HomePageActivity.class, i);
        AppDriver.waitUntil(() -> AppDriver.texts(page).contains(AppDriver.server.users.get(anchorId).get("nickName")));
        page.findViewById(button).performClick();
        return page;
    }

    /** User 201 calls anchor 101 (30 a minute), who answers: the first minute is charged at once. */
    private VideoTalkActivity connectedCall() {
        int left = balance("201") - 30;
        Activity page = dial("201", "101");
        AppDriver.waitUntil(() -> "0".equals(lastState("201", "101")));
        VideoTalkActivity talk = opened(page, VideoTalkActivity.class);
        sendState("101", "201", "1", "201", "video");
        AppDriver.waitUntil(() -> balance("201") == left);
        return talk;
    }

    @Test
    public void job13_aVideoCallCallsTheAnchorJoinsTheRoomAndIsCancelledAfter70s() {
        Activity page = dial("201", "101");
        AppDriver.waitUntil(() -> "0".equals(lastState("201", "101")));
        VideoStateMessageContent invite = sent("201", "101", VideoStateMessageContent.class).get(0);
        assertEquals("201", invite.getRoomName());
        assertEquals("201", invite.getTargetId());
        assertEquals("video", invite.getType());
        VideoTalkActivity talk = opened(page, VideoTalkActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(talk).contains("小雨"));

        ZegoLiveRoom anchor = new ZegoLiveRoom();
        anchor.initSDK(1, new byte[0]);
        final ZegoStreamInfo[][] streams = new ZegoStreamInfo[1][];
        anchor.loginRoom("201", "anchor", 2, (code, list) -> streams[0] = list);
        AppDriver.idle(100);
        assertEquals(1, streams[0].length);
        anchor.logoutRoom();

        pass(70000);
        assertEquals("2", lastState("201", "101"));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(talk.isFinishing());
    }

    @Test
    public void job13_busyAndDoNotDisturbAnchorsAreRefusedAndAShortBalanceOpensThePaySheet() {
        dial("201", "103");
        AppDriver.waitUntil(() -> "对方现在正忙，无法通话".equals(ShadowToast.getTextOfLatestToast()));
        dial("201", "104");
        AppDriver.waitUntil(() -> "对方设置了勿扰，无法通话".equals(ShadowToast.getTextOfLatestToast()));
        FragmentActivity page = (FragmentActivity) dial("202", "101");
        AppDriver.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("pay") != null);
        assertTrue(MessageStore.messages("202", Conversation.ConversationType.PRIVATE, "101").isEmpty());
    }

    @Test
    public void job14_anIncomingCallOpensTheCallScreenAndIsAnsweredOrRefused() {
        Activity main = open("101");
        // The caller 201 is already in its room, publishing.
        ZegoLiveRoom caller = new ZegoLiveRoom();
        caller.initSDK(1, new byte[0]);
        ZegoLiveRoom.setUser("201", "阿明");
        final List<ZegoStreamInfo> added = new ArrayList<>();
        caller.setZegoRoomCallback(new IZegoRoomCallback() {
            public void onKickOut(int r, String room, String why) { }
            public void onDisconnect(int e, String room) { }
            public void onReconnect(int e, String room) { }
            public void onTempBroken(int e, String room) { }
            public void onStreamUpdated(int type, ZegoStreamInfo[] l, String room) { if (type == ZegoLiveRoom.STREAM_ADDED) added.add(l[0]); }
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] l, String room) { }
            public void onRecvCustomCommand(String a, String b, String c, String d) { }
        });
        caller.loginRoom("201", "caller", 2, (code, list) -> caller.startPublishing("s-201", "", 0));
        AppDriver.idle(100);

        // 202 calls first and is refused; then 201 calls, and that screen must be 201's.
        sendState("202", "101", "0", "202", "audio");
        VideoTalkActivity refused = opened(main, VideoTalkActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(refused).contains("小强"));
        refused.findViewById(R.id.rc_voip_call_hang_up).performClick();
        AppDriver.idle(100);
        assertEquals("2", lastState("101", "202"));
        assertTrue(refused.isFinishing());
        screens.remove(screens.size() - 1).destroy();

        sendState("201", "101", "0", "201", "video");
        VideoTalkActivity talk = opened(main, VideoTalkActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(talk).contains("阿明"));
        talk.findViewById(R.id.rc_voip_call_answer).performClick();
        AppDriver.idle(500);
        assertEquals("1", lastState("101", "201"));
        assertEquals(1, added.size());
        caller.logoutRoom();
    }

    @Test
    public void job15_aCallIsChargedByTheMinuteAndItsGiftsCardsTasksAndSwitchesWork() throws Exception {
        AppDriver.server.users.get("101").put("taskIds", "2,4,"); // the tasks she opened in her settings
        VideoTalkActivity talk = connectedCall();
        assertEquals(470, balance("201"));
        pass(61000);
        AppDriver.waitUntil(() -> balance("201") == 440 && AppDriver.texts(talk).contains("余额:440"));

        Thread.sleep(1100); // the gift sheet ignores a send within a second of being built
        click(talk, "礼物");
        shown(talk, "video").findViewById(R.id.gift_btn).performClick();
        AppDriver.waitUntil(() -> sent("201", "101", GiftMessageContent.class).size() == 1);
        assertEquals(430, balance("201"));

        click(talk, "功能卡");
        clickItem(shown(talk, "FunctionCard"), R.id.card_rlv, 1); // 微信卡
        ensure();
        AppDriver.waitUntil(() -> sent("201", "101", FunctionCardMessageContent.class).size() == 1);
        assertEquals(380, balance("201"));

        click(talk, "功能卡");
        clickItem(shown(talk, "FunctionCard"), R.id.card_rlv, 2); // 真心话卡
        assertEquals(2, ((RecyclerView) shown(talk, "FunctionTaskList").findViewById(R.id.task_list_rlv)).getAdapter().getItemCount());
        clickItem(shown(talk, "FunctionTaskList"), R.id.task_list_rlv, 0); // 跳支舞, 30
        AppDriver.waitUntil(() -> sent("201", "101", TaskMessageContent.class).size() == 1);
        assertEquals(350, balance("201"));

        talk.findViewById(R.id.rc_voip_call_close_open_camera).performClick();
        talk.findViewById(R.id.rc_voip_call_mute_btn).performClick();
        talk.findViewById(R.id.rc_voip_handfree).performClick();
        assertEquals("close", sent("201", "101", CameraMessageContent.class).get(0).getState());
        assertEquals(false, engine("cameraEnabled"));
        assertEquals(false, engine("micEnabled"));
        assertEquals(false, engine("speakerEnabled"));

        click(talk, "挂断");
        ensure();
        assertEquals("3", lastState("201", "101"));
        // Skipping the rating sends five stars and no tags.
        EvaluateActivity rate = opened(talk, EvaluateActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(rate).contains("小雨"));
        click(rate, "跳过");
        Map<String, Object> order = AppDriver.server.orders.get(0);
        AppDriver.waitUntil(() -> order.containsKey("star"));
        assertEquals("5", order.get("star"));
        assertEquals("", order.get("tags"));
        assertEquals("1", order.get("ended"));
    }

    @Test
    public void job15_anAudioCallIsUpgradedToVideoOnANewOrder() {
        Activity page = dial("201", "101", R.id.home_connect_ll);
        AppDriver.waitUntil(() -> "0".equals(lastState("201", "101")));
        VideoTalkActivity talk = opened(page, VideoTalkActivity.class);
        sendState("101", "201", "1", "201", "audio");
        // the first charge comes at connect, or else from the call's 8 s timer on the Rx clock
        long fallback = System.currentTimeMillis() + 5000;
        AppDriver.waitUntil(() -> {
            if (System.currentTimeMillis() > fallback) pass(500);
            return AppDriver.texts(talk).contains("余额:480");
        });
        talk.findViewById(R.id.ic_yuyin_upvideo_rl).performClick();
        AppDriver.idle(100);
        assertEquals("request", sent("201", "101", UpVideoMessageContent.class).get(0).getState());
        MessageStore.deliver("101", "201", Conversation.ConversationType.PRIVATE, UpVideoMessageContent.obtain("accept"));
        AppDriver.waitUntil(() -> AppDriver.server.orders.size() == 2 && balance("201") == 450);
        assertEquals("15", AppDriver.server.orders.get(0).get("orderType"));
        assertEquals("1", AppDriver.server.orders.get(0).get("ended"));
        assertEquals("20", AppDriver.server.orders.get(1).get("orderType"));
    }

    private static Object engine(String field) throws Exception {
        java.lang.reflect.Field f = ZegoLiveRoom.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(ZegoAppHelper.getLiveRoom());
    }

    @Test
    public void job15_theToolbarsATapOnTheVideoShowsHideAgainAfterFiveSeconds() {
        VideoTalkActivity talk = connectedCall();
        talk.findViewById(R.id.vt_big_video_window).performClick();
        assertEquals(View.VISIBLE, talk.findViewById(R.id.rc_voip_btn).getVisibility());
        AppDriver.idle(5000);
        assertEquals(View.GONE, talk.findViewById(R.id.rc_voip_btn).getVisibility());
    }

    @Test
    public void job15_aFailedMinuteChargeEndsTheCall() {
        AppDriver.server.users.get("201").put("balance", 40);
        VideoTalkActivity talk = connectedCall();
        pass(61000);
        AppDriver.waitUntil(() -> "3".equals(lastState("201", "101")));
        assertTrue(ShadowToast.showedToast("余额不足"));
        assertTrue(talk.isFinishing());
    }

    @Test
    public void job16_afterHangUpTheRatingReachesTheOrder() {
        VideoTalkActivity talk = connectedCall();
        pass(5000);
        sendState("101", "201", "3", "201", "video");
        AppDriver.idle(100);
        EvaluateActivity rate = opened(talk, EvaluateActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(rate).contains("小雨"));
        assertTrue(AppDriver.texts(rate).containsAll(java.util.Arrays.asList("30", "消费钻石", "声音好听")));
        click(rate, "声音好听"); // picked under five stars, then the rating changes: it is not sent
        View bar = rate.findViewById(R.id.ratingbar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5, 0)); // the third star
        click(rate, "一般");
        rate.findViewById(R.id.order_complete_btn).performClick();
        Map<String, Object> order = AppDriver.server.orders.get(0);
        AppDriver.waitUntil(() -> order.containsKey("star"));
        assertEquals("3", order.get("star"));
        assertEquals("一般,", order.get("tags"));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void job41_theBeautySettingsOfTheMineTabReachTheRendererOfTheNextCall() throws Exception {
        // The anchor's earlier login stored her sex, as the login screens do.
        SharedPreferencesDB.getInstance(RuntimeEnvironment.getApplication()).setString("sex", "2");
        Activity main = open("101");
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        ((View) tabs.getTabAt(tabs.getTabCount() - 1).getCustomView().getParent()).performClick();
        AppDriver.waitUntil(() -> AppDriver.texts(main).contains("美颜"));
        ((View) byText(main.getWindow().getDecorView(), "美颜").getParent()).performClick();
        Activity beauty = opened(main, FUBeautyActivity.class);
        ((SeekBar) beauty.findViewById(R.id.fu_blur_level)).setProgress(20);
        ((SeekBar) beauty.findViewById(R.id.fu_eye_enlarging)).setProgress(90);
        beauty.findViewById(R.id.fu_done).performClick();
        assertTrue(beauty.isFinishing());
        screens.remove(screens.size() - 1).destroy();

        sendState("201", "101", "0", "201", "video");
        VideoTalkActivity talk = opened(main, VideoTalkActivity.class);
        talk.findViewById(R.id.rc_voip_call_answer).performClick();
        AppDriver.idle(500);
        assertEquals(0.2f, renderer("mBlurLevel"), 0.001f);
        assertEquals(0.9f, renderer("mEyeEnlarging"), 0.001f);
    }

    private static float renderer(String field) throws Exception {
        java.lang.reflect.Field r = MyApplication.class.getDeclaredField("mFURenderer");
        r.setAccessible(true);
        java.lang.reflect.Field f = FURenderer.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.getFloat(r.get(MyApplication.application));
    }
}
