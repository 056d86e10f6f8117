package com.jalvolin.myapplication.anchorhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.comment.CommentsFragment;
import com.jalvolin.myapplication.anchorhome.information.DataFragment;
import com.jalvolin.myapplication.anchorhome.photo.AnchorSubPagePhotoFragment;
import com.jalvolin.myapplication.anchorhome.report.ReportActivity;
import com.jalvolin.myapplication.anchorhome.video.AnchorSubPageVideoFragment;
import com.jalvolin.myapplication.databinding.ActivityReportBinding;
import com.jalvolin.myapplication.message.activity.ConversationActivity;
import com.jalvolin.myapplication.message.activity.UserRecommendationMessageActivity;
import com.jalvolin.myapplication.mine.MineFragment;
import com.jalvolin.myapplication.mine.MyAttentionActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 10, 11, 12, 19, 21, 22 and 32: anchor and user pages, report, friend requests, follows. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPagesJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    // ---- helpers ----

    private static <T extends View> List<T> find(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v) && v.isShown()) out.add(cls.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), cls, out);
        return out;
    }

    private static View text(View root, String text) {
        for (TextView t : find(root, TextView.class, new ArrayList<>())) if (text.equals(t.getText().toString())) return t;
        throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(root));
    }

    /** Row i of a list as laid out on a phone screen. */
    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    /** A tap, then the main looper runs (the click debouncer lets the next tap through). */
    private static void click(View v) {
        assertTrue(v.performClick());
        AppDriver.idle(10);
    }

    private static boolean shows(Activity a, String text) {
        return AppDriver.texts(a).contains(text);
    }

    private static void selectTab(Activity main, String name) {
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (name.equals(String.valueOf(tab.getText())) || (tab.getCustomView() != null && AppDriver.texts(tab.getCustomView()).contains(name))) {
                tab.select();
                AppDriver.idle(300);
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The view of the bottom sheet the activity shows. */
    private static View sheet(Activity a) {
        AppDriver.idle(100);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no sheet " + ((FragmentActivity) a).getSupportFragmentManager().getFragments());
    }

    private static View mine(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The screen an implicit intent opens. */
    private static String resolved(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    private static boolean shared(String userId) {
        for (Map<String, Object> r : AppDriver.server.records) if ("share".equals(r.get("type")) && userId.equals(r.get("userId"))) return true;
        return false;
    }

    private static Map<String, Object> item(String... kv) {
        Map<String, Object> m = new java.util.HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** The number of rows in the screen's first list. */
    private static int rows(Activity a) {
        return find(a.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0).getAdapter().getItemCount();
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    // ---- job 10 ----

    @Test
    public void aUserOpensAnAnchorsHomePageFollowsChatsAndShares() throws Exception {
        Activity main = AppDriver.openAs("201");
        row(find(main.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0), 0).performClick();
        Activity home = AppDriver.next(main);
        assertEquals(HomePageActivity.class, home.getClass());
        AppDriver.waitUntil(() -> shows(home, "小雨") && ((RecyclerView) home.findViewById(R.id.home_rlv)).getAdapter().getItemCount() == 3);
        assertTrue(shows(home, "连麦: 20钻石/分钟     视频: 30钻石/分钟"));
        assertEquals(java.util.Arrays.asList("视频"), AppDriver.texts(home.findViewById(R.id.home_gift_ll)));
        assertTrue(home.findViewById(R.id.home_chat_ll).isShown() && !home.findViewById(R.id.bottom_add_tv).isShown());

        click(text(home.getWindow().getDecorView(), "关注"));
        AppDriver.waitUntil(() -> shows(home, "已关注"));
        assertTrue(AppDriver.server.follows.contains("201>101"));

        click(home.findViewById(R.id.home_chat_ll));
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), resolved(chat));
        assertEquals("101", chat.getData().getQueryParameter("targetId"));

        click(home.findViewById(R.id.ic_user_moer));
        View more = sheet(home);
        AppDriver.waitUntil(() -> field(home, "share") != null);
        click(text(more, "分享"));
        AppDriver.waitUntil(() -> shared("201"));
    }

    // ---- job 11 ----

    @Test
    public void anAnchorsDetailPageShowsHerPagesAndMomentsFollowsAndShares() throws Exception {
        AppDriver.server.news.add(item("newsId", "n1", "oppositeId", "101", "content", "今天去看海"));
        AppDriver.server.media.add(item("mediaId", "m1", "userId", "101", "type", "2", "imagePath", "", "videoPath", ""));
        AppDriver.server.media.add(item("mediaId", "m2", "userId", "101", "type", "2", "imagePath", "", "videoPath", ""));
        AppDriver.server.media.add(item("mediaId", "m3", "userId", "101", "type", "1", "imagePath", "photo/m3.jpg", "videoPath", ""));
        AppDriver.server.orders.add(item("orderNo", "G1", "callerId", "201", "event", "order/gift", "oppositeId", "101", "giftId", "2", "orderNum", "3"));
        AppDriver.server.orders.add(item("orderNo", "O1", "callerId", "201", "anchorId", "101", "star", "5", "tags", "很有耐心"));
        AppDriver.openAs("201");
        // reached from the ranking list and the recommend dialog with the anchor's id
        Activity detail = start(AnchorDetailActivity.class, new Intent().putExtra(AnchorDetailActivity.SELLER_ID, "101"));
        AppDriver.waitUntil(() -> shows(detail, "小雨") && shows(detail, "今天去看海") && shows(detail, "4"));
        // the count beside each label: four photos in the album, two videos, one kind of gift received
        assertEquals("4", ((TextView) ((ViewGroup) text(detail.getWindow().getDecorView(), "相册").getParent()).getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) ((ViewGroup) text(detail.getWindow().getDecorView(), "视频").getParent()).getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) ((ViewGroup) text(detail.getWindow().getDecorView(), "礼物").getParent()).getChildAt(1)).getText().toString());

        click((View) text(detail.getWindow().getDecorView(), "相册").getParent());
        Activity photos = AppDriver.next(detail);
        assertEquals(AnchorSubPagePhotoFragment.class, photos.getClass());
        AppDriver.waitUntil(() -> rows(photos) == 4);
        click((View) text(detail.getWindow().getDecorView(), "视频").getParent());
        Activity videos = AppDriver.next(detail);
        assertEquals(AnchorSubPageVideoFragment.class, videos.getClass());
        AppDriver.waitUntil(() -> rows(videos) == 2);
        click(text(detail.getWindow().getDecorView(), "评价"));
        Activity comments = AppDriver.next(detail);
        assertEquals(CommentsFragment.class, comments.getClass());
        AppDriver.waitUntil(() -> rows(comments) == 1);
        click((View) text(detail.getWindow().getDecorView(), "礼物").getParent());
        Activity gifts = AppDriver.next(detail);
        assertEquals(DataFragment.class, gifts.getClass());
        AppDriver.waitUntil(() -> rows(gifts) == 1);
        assertTrue(AppDriver.texts(row(gifts.findViewById(R.id.gift_list), 0)).containsAll(java.util.Arrays.asList("跑车", "x3")));

        click(detail.findViewById(R.id.attention_img));
        AppDriver.waitUntil(() -> AppDriver.server.follows.contains("201>101"));
        click(detail.findViewById(R.id.share));
        View more = sheet(detail);
        AppDriver.waitUntil(() -> field(detail, "share") != null);
        click(text(more, "分享"));
        AppDriver.waitUntil(() -> shared("201"));
    }

    // ---- job 12 ----

    @Test
    public void aUserReportsAnAnchorWithReasonsAndImages() throws Exception {
        AppDriver.openAs("201");
        Activity detail = start(AnchorDetailActivity.class, new Intent().putExtra(AnchorDetailActivity.SELLER_ID, "102"));
        AppDriver.waitUntil(() -> shows(detail, "晴天"));
        click(detail.findViewById(R.id.share));
        click(text(sheet(detail), "举报"));
        Activity report = AppDriver.next(detail);
        assertEquals(ReportActivity.class, report.getClass());
        click(text(report.getWindow().getDecorView(), "提交"));
        assertEquals("请选择举报的内容", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = report.findViewById(R.id.select_list);
        assertTrue(AppDriver.texts(row(reasons, 4)).contains("故意挂断通话"));
        click(row(reasons, 0));
        click(row(reasons, 3));
        for (int i = 0; i < 3; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40 + i, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            click(report.findViewById(R.id.report_img_video));
            Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
            shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            AppDriver.idle(5);
        }
        ActivityReportBinding binding = DataBindingUtil.getBinding(((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.waitUntil(() -> binding.getViewModel().imagePath.get() != null && binding.getViewModel().imagePath.get().split("\\|").length == 3);
        click(text(report.getWindow().getDecorView(), "提交"));
        AppDriver.waitUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = AppDriver.server.reports.get(0);
        assertEquals("102", stored.get("oppositeId"));
        assertEquals("发布色情内容,发布广告", stored.get("content"));
        for (String key : ((String) stored.get("imagePath")).split("\\|")) assertTrue(key, AppDriver.server.objects.containsKey("oss/" + key));
    }

    @Test
    public void aReportKeepsTheImageLeftAfterTheFirstIsRemovedAndAnotherPicked() throws Exception {
        AppDriver.openAs("201");
        Activity report = start(ReportActivity.class, new Intent().putExtra("oppositeId", "102"));
        ActivityReportBinding binding = DataBindingUtil.getBinding(((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0));
        for (int i = 0; i < 3; i++) {
            if (i == 2) click(row(report.findViewById(R.id.report_recycler), 0).findViewById(R.id.item_img_close));
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40 + i, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            click(report.findViewById(R.id.report_img_video));
            shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            final int n = i == 0 ? 1 : 2;
            AppDriver.waitUntil(() -> binding.getViewModel().imagePath.get() != null && binding.getViewModel().imagePath.get().split("\\|").length == n);
        }
        String[] keys = binding.getViewModel().imagePath.get().split("\\|");
        // the second pick stays beside the third: neither is lost nor overwritten
        assertTrue(!keys[0].equals(keys[1]) && AppDriver.server.objects.containsKey("oss/" + keys[0]) && AppDriver.server.objects.containsKey("oss/" + keys[1]));
    }

    // ---- job 19 ----

    private static Activity friendRequestAs(String userId) {
        AppDriver.openAs(userId);
        // the nearby list opens the home page with tab 3, where the add-friend button shows
        Activity home = start(HomePageActivity.class, new Intent().putExtra("sellerId", "101").putExtra("tab", 3).putExtra("tag", "1.2"));
        AppDriver.waitUntil(() -> shows(home, "小雨"));
        click(home.findViewById(R.id.bottom_add_tv));
        Activity request = AppDriver.next(home);
        assertEquals(FriendRequestsActivity.class, request.getClass());
        AppDriver.waitUntil(() -> shows(request, "20岁"));
        return request;
    }

    private static void sendRequest(Activity request) {
        ((EditText) request.findViewById(R.id.content_edit)).setText("你好");
        click(request.findViewById(R.id.tv_ordinary));
    }

    @Test
    public void theDailyFreeFriendRequestThenWithoutBalanceTheRechargeDialog() {
        Activity request = friendRequestAs("202");
        sendRequest(request);
        assertEquals("申请发送成功", ShadowToast.getTextOfLatestToast());
        sendRequest(request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("今日申请次数已用完"));
    }

    @Test
    public void withABalanceFriendRequestsGoOnAfterTheFreeOne() {
        Activity request = friendRequestAs("201");
        sendRequest(request);
        sendRequest(request);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("申请发送成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 21 ----

    private static Activity recommendations(String userId) {
        Activity main = AppDriver.openAs(userId);
        selectTab(main, "消息");
        click(main.findViewById(R.id.message_recommend_ll));
        Activity rec = AppDriver.next(main);
        assertEquals(UserRecommendationMessageActivity.class, rec.getClass());
        AppDriver.waitUntil(() -> shows(rec, "新用户") && shows(rec, "小强"));
        return rec;
    }

    @Test
    public void anAnchorFindsUsersByTab() {
        Activity rec = recommendations("101");
        RecyclerView newest = find(rec.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        assertTrue(AppDriver.texts(row(newest, 0)).contains("小强"));
        assertTrue(AppDriver.texts(row(newest, 1)).containsAll(java.util.Arrays.asList("阿明", "余额:500钻石")));
        click(text(rec.getWindow().getDecorView(), "活跃"));
        AppDriver.waitUntil(() -> {
            List<RecyclerView> pages = find(rec.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>());
            return pages.size() == 2 && pages.get(1).getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void aUserWhoIsNoAnchorIsToldToVerifyFirst() {
        Activity rec = recommendations("201");
        RecyclerView list = find(rec.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        click(row(list, 0).findViewById(R.id.ic_work_liaotian));
        assertEquals("请先认证成主播", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 22 ----

    @Test
    public void anAnchorViewsAUserFollowsChatsAndCalls() {
        AppDriver.server.users.get("201").put("balance", 777);
        AppDriver.server.records.add(item("userId", "201", "title", "充值", "amount", "+100", "type", "10", "time", "2024-06-01 10:00", "date", "2024-06"));
        Activity rec = recommendations("101");
        RecyclerView list = find(rec.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        click(row(list, 1).findViewById(R.id.item_find_somone_iv));
        Activity user = AppDriver.next(rec);
        assertEquals(UserHomePageActivity.class, user.getClass());
        AppDriver.waitUntil(() -> shows(user, "阿明"));
        // his own balance, total top-up, active days and sign-up day
        assertTrue(AppDriver.texts(user).containsAll(java.util.Arrays.asList("777钻石", "100钻石", "1天", "北京 2024-03-01")));
        assertEquals("100钻石", ((TextView) user.findViewById(R.id.recharge_tv)).getText().toString());
        assertEquals("777钻石", ((TextView) user.findViewById(R.id.balance_tv)).getText().toString());
        click(user.findViewById(R.id.home_follow_tv));
        AppDriver.waitUntil(() -> shows(user, "已关注"));
        assertTrue(AppDriver.server.follows.contains("101>201"));
        click(user.findViewById(R.id.home_chat_ll));
        assertEquals(ConversationActivity.class.getName(), resolved(shadowOf(user).getNextStartedActivity()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(user.findViewById(R.id.home_video_ll));
        AppDriver.waitUntil(() -> {
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return call != null && call.getComponent() != null && call.getComponent().getClassName().endsWith("VideoTalkActivity");
        });
    }

    @Test
    public void aViewerWhoIsNoAnchorGetsNoContactButtons() {
        AppDriver.openAs("201");
        Activity user = Robolectric.buildActivity(UserHomePageActivity.class, new Intent().putExtra("sellerId", "202")).setup().get();
        AppDriver.idle(500);
        assertTrue(!user.findViewById(R.id.home_chat_ll).isShown() && !user.findViewById(R.id.home_video_ll).isShown());
    }

    // ---- job 32 ----

    @Test
    public void myFollowsAndFansWithFollowBack() {
        AppDriver.server.follows.add("201>101");
        AppDriver.server.follows.add("102>201");
        Activity main = AppDriver.openAs("201");
        selectTab(main, "我的");
        click((View) text(mine(main), "关注").getParent());
        Activity follows = AppDriver.next(main);
        assertEquals(MyAttentionActivity.class, follows.getClass());
        AppDriver.waitUntil(() -> shows(follows, "小雨"));
        click(row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_attention_avatar));
        Activity home = AppDriver.next(follows);
        assertEquals(HomePageActivity.class, home.getClass());
        assertEquals("101", home.getIntent().getStringExtra("sellerId"));

        click((View) text(mine(main), "粉丝").getParent());
        Activity fans = AppDriver.next(main);
        AppDriver.waitUntil(() -> shows(fans, "晴天"));
        click(row(fans.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_attention_img));
        AppDriver.waitUntil(() -> AppDriver.server.follows.contains("201>102"));
    }

    @Test
    public void anAnchorsFollowRowOpensTheUsersProfile() {
        AppDriver.server.follows.add("101>201");
        Activity main = AppDriver.openAs("101");
        selectTab(main, "我的");
        click((View) text(mine(main), "关注").getParent());
        Activity follows = AppDriver.next(main);
        AppDriver.waitUntil(() -> shows(follows, "阿明"));
        click(row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_attention_avatar));
        Activity user = AppDriver.next(follows);
        assertEquals(UserHomePageActivity.class, user.getClass());
        AppDriver.waitUntil(() -> shows(user, "阿明") && shows(user, "已关注"));
    }
}
