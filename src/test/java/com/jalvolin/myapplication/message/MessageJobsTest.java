package com.jalvolin.myapplication.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Vibrator;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.MainActivity;
import com.jalvolin.myapplication.activity.SplashActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.message.activity.ConversationActivity;
import com.jalvolin.myapplication.timeMessage.TimeMessageActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.zhubo.FriendRequestsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/** Jobs 17, 18, 20, 24 and 47: chat, gifts, the message tab, appointment requests and notifications. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    private static int balance(String userId) {
        return ((Number) AppDriver.server.users.get(userId).get("balance")).intValue();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    /** Starts what `from` started last, resolving an implicit intent (the IM's rong:// links) as the system would. */
    private static Activity open(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                try {
                    return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return AppDriver.next(from);
    }

    /** From the main screen to the anchor's home page and its chat button. */
    private static ConversationActivity chatWith(String userId, String anchorId) {
        Activity main = AppDriver.openAs(userId);
        HomePageActivity.action(main, anchorId, 0, "");
        Activity home = AppDriver.next(main);
        AppDriver.idle(500);
        AppDriver.waitUntil(() -> { home.findViewById(R.id.home_chat_ll).performClick(); return shadowOf(home).peekNextStartedActivity() != null; });
        ConversationActivity chat = (ConversationActivity) open(home);
        AppDriver.waitUntil(() -> AppDriver.texts(chat).contains(AppDriver.server.users.get(anchorId).get("nickName")));
        return chat;
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();
    }

    @Test
    public void job17_aUserChatsWithAnAnchorFirstFreeThenPaying() {
        AppDriver.server.users.get("201").put("freeMsg", "1");
        ConversationActivity chat = chatWith("201", "101");
        type(chat, "你好");
        AppDriver.waitUntil(() -> MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").size() == 1);
        assertEquals(500, balance("201"));
        type(chat, "在吗");
        AppDriver.waitUntil(() -> MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").size() == 2);
        Message got = MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").get(1);
        assertEquals("在吗", ((TextMessage) got.getContent()).getContent());
        assertEquals("0", AppDriver.server.users.get("201").get("freeMsg"));
        assertEquals(498, balance("201"));
    }

    @Test
    public void job17_twoUsersCannotChat() {
        Activity main = AppDriver.openAs("201");
        io.rong.imkit.RongIM.getInstance().startPrivateChat(main, "202", "小强");
        Activity chat = open(main);
        AppDriver.waitUntil(chat::isFinishing);
        assertEquals("暂无法和该用户聊天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job17_aShortBalanceOpensTheRechargeDialogAndSendsNothing() {
        ConversationActivity chat = chatWith("202", "101");
        type(chat, "你好");
        AppDriver.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("免费消息已达上限"));
        dialog.findViewById(R.id.tv_ensure).performClick();
        AppDriver.idle(500);
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("pay").isAdded());
        assertTrue(MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "202").isEmpty());
    }

    @Test
    public void job18_aGiftWithAFriendRequestIsPaidForAndSendsNoMessage() throws Exception {
        Activity main = AppDriver.openAs("201");
        HomePageActivity.action(main, "101", 3, "1.2");
        Activity home = AppDriver.next(main);
        AppDriver.waitUntil(() -> AppDriver.texts(home).contains("小雨"));
        home.findViewById(R.id.bottom_add_tv).performClick();
        AppDriver.idle(100);
        Activity request = AppDriver.next(home);
        AppDriver.waitUntil(() -> ((FriendRequestsActivity) request).getmBalance() > 0);
        ((EditText) request.findViewById(R.id.content_edit)).setText("你好");
        request.findViewById(R.id.tv_gift).performClick();
        AppDriver.idle(500);
        DialogFragment gifts = (DialogFragment) ((FriendRequestsActivity) request).getSupportFragmentManager().findFragmentByTag("friend");
        Thread.sleep(1100); // the dialog takes a press within a second of its making for a double click
        gifts.getDialog().findViewById(R.id.gift_btn).performClick();
        AppDriver.waitUntil(() -> "申请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(490, balance("201"));
        assertTrue(MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").isEmpty());
    }

    /** Opens the gift dialog of the chat, picks the count and presses send. */
    private static void sendGift(ConversationActivity chat, int countId) throws InterruptedException {
        AppDriver.waitUntil(() -> {
            chat.findViewById(R.id.gift_conversation).performClick();
            return chat.getSupportFragmentManager().findFragmentByTag("gift") != null;
        });
        AppDriver.idle(1500);
        DialogFragment gifts = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
        gifts.getDialog().findViewById(R.id.gift_num).performClick();
        AppDriver.idle(100);
        shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(countId).performClick();
        Thread.sleep(1100); // the dialog takes a press within a second of its making for a double click
        gifts.getDialog().findViewById(R.id.gift_btn).performClick();
    }

    @Test
    public void job18_aGiftInChatIsPaidForAndSentToTheAnchor() throws Exception {
        AppDriver.server.users.get("201").put("balance", 1000);
        ConversationActivity chat = chatWith("201", "101");
        sendGift(chat, R.id.x66);
        AppDriver.waitUntil(() -> !MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").isEmpty());
        GiftMessageContent gift = (GiftMessageContent) MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").get(0).getContent();
        assertEquals("66", gift.getGiftNum());
        assertEquals(340, balance("201"));
        assertEquals(660, ((Number) AppDriver.server.users.get("101").get("income")).intValue());
    }

    @Test
    public void job18_aShortBalanceOpensThePaySheet() throws Exception {
        ConversationActivity chat = chatWith("201", "101");
        sendGift(chat, R.id.x66);
        AppDriver.idle(500);
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("pay").isAdded());
        assertEquals(500, balance("201"));
        assertTrue(MessageStore.messages("101", Conversation.ConversationType.PRIVATE, "201").isEmpty());
    }

    private static TextMessage text(String content, String senderId, String name) {
        TextMessage message = TextMessage.obtain(content);
        message.setUserInfo(new UserInfo(senderId, name, Uri.parse(AppDriver.server.url() + "files/a" + senderId + ".png")));
        return message;
    }

    private static int unread(Conversation.ConversationType type, String targetId) {
        int[] count = {-1};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation c : conversations) if (c.getConversationType() == type && c.getTargetId().equals(targetId)) count[0] = c.getUnreadMessageCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return count[0];
    }

    @Test
    public void job20_theMessageTabListsConversationsAndSystemNotices() {
        Activity main = AppDriver.openAs("201");
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        MessageStore.deliver("101", "201", Conversation.ConversationType.PRIVATE, text("在吗", "101", "小雨"));
        MessageStore.deliver("101", "201", Conversation.ConversationType.PRIVATE, text("想你了", "101", "小雨"));
        MessageStore.deliver("-1", "201", Conversation.ConversationType.SYSTEM, TextMessage.obtain("欢迎来到这里"));
        AppDriver.idle(500);
        ListView list = main.findViewById(R.id.message_conversation_list);
        List<String> row = AppDriver.texts(list.getChildAt(0));
        assertEquals(java.util.Arrays.asList("小雨", "想你了", "2"), row);
        assertEquals("1", ((TextView) main.findViewById(R.id.message_system_unread_tv)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity chat = open(main);
        assertTrue(AppDriver.texts(chat).contains("在吗"));
        assertEquals(0, unread(Conversation.ConversationType.PRIVATE, "101"));

        main.findViewById(R.id.message_system_ll).performClick();
        Activity system = AppDriver.next(main);
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(system).contains("欢迎来到这里"));
        assertEquals(0, unread(Conversation.ConversationType.SYSTEM, "-1"));
    }

    @Test
    public void job20_userRecommendationsListTheServersUsers() {
        Activity main = AppDriver.openAs("201");
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        AppDriver.idle(500);
        main.findViewById(R.id.message_recommend_ll).performClick();
        Activity recommend = AppDriver.next(main);
        AppDriver.waitUntil(() -> AppDriver.texts(recommend).contains("小强"));
    }

    /** The anchor's appointment request arrives, the ringing screen opens after a second, shows the anchor and vibrates (the phone is set to vibrate), and its button reaches order/time. */
    private static Activity appointment(String anchorId, String button) {
        Object name = AppDriver.server.users.get(anchorId).get("nickName");
        TimeMessageContent request = TimeMessageContent.obtain("预约", "{\"avatar\":\"" + AppDriver.server.url() + "files/a" + anchorId + ".png\",\"nickName\":\"" + name + "\"}");
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the app started before
        MessageStore.deliver(anchorId, "201", Conversation.ConversationType.PRIVATE, request);
        AppDriver.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TimeMessageActivity.class.getName(), intent.getComponent().getClassName());
        Activity ringing = Robolectric.buildActivity(TimeMessageActivity.class, intent).setup().get();
        assertTrue(AppDriver.texts(ringing).contains(name));
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        ringing.findViewById("answer".equals(button) ? R.id.rc_voip_call_answer : R.id.rc_voip_call_hang_up).performClick();
        AppDriver.waitUntil(ringing::isFinishing);
        return ringing;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void job24_anAppointmentRequestRingsAndIsAcceptedOrRefused() {
        AppDriver.openAs("201");
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        appointment("101", "answer");
        appointment("102", "refuse");
        List<String> answers = new java.util.ArrayList<>();
        for (Map<String, Object> order : AppDriver.server.orders) {
            if ("order/time".equals(order.get("event"))) answers.add((String) ((Map<String, Object>) order.get("body")).get("doStatus"));
        }
        assertEquals(java.util.Arrays.asList("2", "-3"), answers);
    }

    @Test
    public void job47_anIncomingTextRaisesANotificationThatOpensTheMainScreen() {
        AppDriver.openAs("201");
        MessageStore.deliver("101", "201", Conversation.ConversationType.PRIVATE, text("在吗", "101", "小雨"));
        MessageStore.deliver("-1", "201", Conversation.ConversationType.SYSTEM, TextMessage.obtain("欢迎来到这里"));
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        List<String> titles = new java.util.ArrayList<>();
        for (Notification n : shown) {
            titles.add(shadowOf(n).getContentTitle() + ":" + shadowOf(n).getContentText());
            Intent target = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        }
        assertTrue(titles.containsAll(java.util.Arrays.asList("消息:在吗", "系统消息:欢迎来到这里")));
    }

    @Test
    public void job47_aPushClickWhileTheAppIsNotRunningRelaunchesIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new java.util.ArrayList<>());
        Intent click = new Intent(PushMessageReceiver.MESSAGE_CLICKED).setPackage(app.getPackageName())
                .putExtra("message", new PushNotificationMessage("在吗", "{\"targetId\":\"101\"}"));
        app.sendBroadcast(click);
        AppDriver.idle(100);
        assertTrue(SharedPreferencesDB.getInstance(app).getBoolean("resetApp", false));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }
}
