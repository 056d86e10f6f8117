package com.jalvolin.myapplication.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Jobs 28-45 of the mine tab: account, sharing, profile, WeChat id, level, rating, media, videos, settings, password, binding, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    /** A screen that subscribes to the process-wide EventBus; destroyed after the test so later tests' uploads don't reach it. */
    private ActivityController<MyImageVideoActivity> mediaScreen;

    @After
    public void tearDown() {
        if (mediaScreen != null) mediaScreen.destroy();
        AppDriver.server.stop();
    }

    private Activity openMyMedia(String type) {
        AppDriver.openAs("101");
        mediaScreen = Robolectric.buildActivity(MyImageVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyImageVideoActivity.class).putExtra("type", type)).setup();
        return mediaScreen.get();
    }

    /** Opens the app as this account and taps the last tab (我的); returns the tab's view. */
    private static View openMine(String userId) {
        FragmentActivity main = (FragmentActivity) AppDriver.openAs(userId);
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        ((View) tabs.getTabAt(tabs.getTabCount() - 1).getCustomView().getParent()).performClick();
        Fragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f;
        View root = mine.getView();
        AppDriver.waitUntil(() -> AppDriver.texts(root).contains("阿明") || AppDriver.texts(root).contains("小雨"));
        return root;
    }

    /** Taps the row that shows this label, as a user does. */
    private static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("no " + label + " in " + AppDriver.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks this image in the system picker that the screen asked for. */
    private static void pickImage(Activity a) throws Exception {
        Intent pick;
        do pick = shadowOf(a).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File png = new File(a.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Picks a short video in the system picker; its first frame is what the device's decoder would give. */
    private static void pickVideo(Activity a) throws Exception {
        Intent pick;
        do pick = shadowOf(a).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File video = new File(a.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Bitmap frame = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        for (long t : new long[]{-1, 1}) ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), t, frame);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    private static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void waitToast(String text) {
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job28MineTabShowsTheAccountAndOpensItsEntries() {
        View root = openMine("201");
        Activity main = (Activity) root.getContext();
        List<String> t = AppDriver.texts(root);
        assertTrue(t.containsAll(Arrays.asList("阿明", "宝贝星ID:201", "500", "钻石")));
        String[][] entries = {{"阿明", "EditUserInfoActivity"}, {"关注", "MyAttentionActivity"}, {"粉丝", "MyAttentionActivity"},
                {"充值", "RechargeActivity"}, {"等级", "MyGradeActivity"}, {"会员", "RechargeMemberActivity"},
                {"设置", "SettingActivity"}, {"意见反馈", "FeedbackActivity"}, {"分享", "WebViewActivity"}};
        for (String[] e : entries) {
            tap(root, e[0]);
            assertTrue(e[0], shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("." + e[1]));
        }
        assertEquals("201", SharedPreferencesDB.getInstance(main).getString("userSellerId", ""));

        AppDriver.server.users.get("101").put("income", 320);
        View anchor = openMine("101");
        assertTrue(AppDriver.texts(anchor).containsAll(Arrays.asList("小雨", "320", "金币", "综合评分", "视频上传", "微信")));
    }

    @Test
    public void job30EditMyProfileStoresEachFieldAndShowsItAgain() throws Exception {
        View root = openMine("201");
        Activity main = (Activity) root.getContext();
        tap(root, "阿明");
        Activity edit = AppDriver.next(main);
        AppDriver.waitUntil(() -> AppDriver.texts(edit).contains("阿明"));

        click(edit, R.id.user_home_name_tv);
        Activity nick = AppDriver.next(edit);
        first(nick, EditText.class).setText("明哥");
        tap(content(nick), "提交");
        click(edit, R.id.user_home_brief_tv);
        Activity sign = AppDriver.next(edit);
        first(sign, EditText.class).setText("爱旅行");
        tap(content(sign), "提交");
        assertTrue(nick.isFinishing() && sign.isFinishing());
        click(edit, R.id.user_home_city_tv);
        confirmDialog();
        click(edit, R.id.user_home_age_tv);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        first(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), DatePicker.class).updateDate(year, 0, 1);
        confirmDialog();
        click(edit, R.id.ic_user_edit);
        pickImage(edit);
        AppDriver.waitUntil(() -> !AppDriver.server.objects.isEmpty());
        Thread.sleep(500); // the upload callback posts its key after the object is stored
        AppDriver.idle(100);
        click(edit, R.id.ic_user_back);
        waitToast("保存成功");
        assertTrue(edit.isFinishing());

        Map<String, Object> me = AppDriver.server.users.get("201");
        assertEquals("明哥", me.get("nickName"));
        assertEquals("爱旅行", me.get("brief"));
        assertEquals("北京市", me.get("cityName"));
        assertEquals("30", me.get("age"));
        String avatar = (String) me.get("avatar");
        assertTrue(avatar, AppDriver.server.objects.containsKey(avatar.substring(AppDriver.server.url().length())));

        ((SmartRefreshLayout) root).autoRefresh();
        AppDriver.waitUntil(() -> AppDriver.texts(root).contains("明哥"));
        tap(root, "明哥");
        Activity again = AppDriver.next(main);
        AppDriver.waitUntil(() -> AppDriver.texts(again).containsAll(Arrays.asList("明哥", "30", "北京市", "爱旅行")));
    }

    /** Opens the mine tab as this account and taps the entry with this label; returns the screen it opened. */
    private static Activity openFromMine(String userId, String label) {
        View root = openMine(userId);
        tap(root, label);
        return AppDriver.next((Activity) root.getContext());
    }

    @Test
    public void job42DoNotDisturbIsSwitchedOnTheServerAndReadBack() {
        Activity settings = openFromMine("101", "设置");
        SwitchButton dnd = first(settings, SwitchButton.class);
        AppDriver.idle(500);
        assertFalse(dnd.isChecked());
        dnd.toggle();
        AppDriver.waitUntil(() -> "-1".equals(AppDriver.server.users.get("101").get("status")));
        assertTrue(SharedPreferencesDB.getInstance(settings).getBoolean("disturb", false));
        settings.finish();

        Activity again = openFromMine("101", "设置");
        SwitchButton dnd2 = first(again, SwitchButton.class);
        AppDriver.waitUntil(dnd2::isChecked);
        // the switch reports the loaded state to apply/power again: let that request land first
        long settled = System.currentTimeMillis() + 2000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > settled);
        assertTrue(SharedPreferencesDB.getInstance(again).getBoolean("disturb", false));
        assertTrue(AppDriver.texts(again).contains("客服微信 kefu_97"));
        dnd2.toggle();
        AppDriver.waitUntil(() -> "1".equals(AppDriver.server.users.get("101").get("status")));
    }

    @Test
    public void job43ChangePasswordRefusesAWrongOldOneWithTheServersMessage() {
        Activity settings = openFromMine("201", "设置");
        tap(content(settings), "修改密码");
        Activity change = AppDriver.next(settings);
        TextView oldPwd = first(change.findViewById(R.id.change_old_password_layout), EditText.class);
        TextView newPwd = first(change.findViewById(R.id.change_new_password_layout), EditText.class);
        oldPwd.setText("000000");
        newPwd.setText("654321");
        change.findViewById(R.id.edit).performClick();
        waitToast("原密码错误");
        assertFalse(change.isFinishing());
        oldPwd.setText("123456");
        change.findViewById(R.id.edit).performClick();
        waitToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("654321", AppDriver.server.users.get("201").get("passWord"));
    }

    @Test
    public void job45FeedbackIsStored() {
        Activity feedback = openFromMine("201", "意见反馈");
        first(feedback, EditText.class).setText("  希望多些主播  ");
        tap(content(feedback), "提交");
        waitToast("谢谢您的反馈");
        assertTrue(feedback.isFinishing());
        assertEquals("希望多些主播", AppDriver.server.feedback.get(0).get("content"));
        assertEquals("201", AppDriver.server.feedback.get(0).get("userId"));
    }

    @Test
    public void job44RebindThePhoneWithAnSmsCode() {
        Activity settings = openFromMine("201", "设置");
        tap(content(settings), "账号绑定");
        Activity binding = AppDriver.next(settings);
        assertTrue(AppDriver.texts(binding).containsAll(Arrays.asList("13800000001", "未绑定")));
        click(binding, R.id.phone_binding_ll);
        Activity rebind = AppDriver.next(binding);
        ((EditText) rebind.findViewById(R.id.rebind_phone)).setText("13700000009");
        click(rebind, R.id.send_code);
        AppDriver.waitUntil(() -> AppDriver.server.smsCode("13700000009") != null);
        EditText code = rebind.findViewById(R.id.rebind_code);
        code.setText("000000");
        click(rebind, R.id.rebind_btn);
        waitToast("验证码错误");
        code.setText(AppDriver.server.smsCode("13700000009"));
        click(rebind, R.id.rebind_btn);
        AppDriver.waitUntil(() -> "13700000009".equals(SharedPreferencesDB.getInstance(rebind).getString("phone", "")));
        assertEquals("13700000009", AppDriver.server.users.get("201").get("phone"));
    }

    @Test
    public void job44BindWeChatThroughItsAuthorization() {
        // a phone+password login first, from the launcher
        Activity login = AppDriver.logIn(AppDriver.loginSplash(), "13800000001", "123456");
        AppDriver.waitUntil(() -> !SharedPreferencesDB.getInstance(login).getString("token", "").isEmpty());
        Activity settings = openFromMine("201", "设置");
        tap(content(settings), "账号绑定");
        Activity binding = AppDriver.next(settings);
        click(binding, R.id.wechat_binding_ll);
        Activity rebind = AppDriver.next(binding);
        assertEquals("13800000001", ((EditText) rebind.findViewById(R.id.rebind_phone)).getText().toString());
        click(rebind, R.id.send_code);
        AppDriver.waitUntil(() -> AppDriver.server.smsCode("13800000001") != null);
        ((EditText) rebind.findViewById(R.id.rebind_code)).setText(AppDriver.server.smsCode("13800000001"));
        click(rebind, R.id.rebind_btn);
        AppDriver.waitUntil(rebind::isFinishing);
        assertTrue(AppDriver.server.users.get("201").containsKey("bindw"));
        Activity again = openFromMine("201", "设置");
        tap(content(again), "账号绑定");
        assertTrue(AppDriver.texts(AppDriver.next(again)).contains("已绑定"));
    }

    /** Stores a spending record of the given (negative) amount for the user. */
    private static void spend(String userId, String amount) {
        Map<String, Object> spent = new java.util.HashMap<>();
        spent.put("userId", userId);
        spent.put("amount", amount);
        AppDriver.server.records.add(spent);
    }

    @Test
    public void job33MyLevelFollowsTheDiamondsSpent() {
        spend("201", "-290");
        Activity first = openFromMine("201", "等级");
        AppDriver.waitUntil(() -> AppDriver.texts(first).contains("290/1000"));
        // 290 of 1000 fills 29 of the level bar
        assertEquals(29, ((android.widget.ProgressBar) first.findViewById(R.id.grade_progress)).getProgress());
        spend("201", "-910");
        Activity grade = openFromMine("201", "等级");
        AppDriver.waitUntil(() -> AppDriver.texts(grade).containsAll(Arrays.asList("Lv.2", "再消费800钻石升级", "1200/2000")));
    }

    @Test
    public void job34AnOverallRatingFromTheCallRatingsOpensTheScoreDetail() {
        for (String star : new String[]{"5", "4"}) {
            Map<String, Object> order = new java.util.HashMap<>();
            order.put("anchorId", "101");
            order.put("star", star);
            AppDriver.server.orders.add(order);
        }
        Activity rating = openFromMine("101", "综合评分");
        AppDriver.waitUntil(() -> AppDriver.texts(rating).containsAll(Arrays.asList("90", "服务评分", "优秀")));
        tap(content(rating), "服务评分");
        Activity score = AppDriver.next(rating);
        assertTrue(AppDriver.texts(score).toString(), AppDriver.texts(score).containsAll(Arrays.asList("4.5", "2 人参与评价")));
    }

    @Test
    public void job29InviteFriendsSharesTheServersTextReportsTheShareAndSavesThePoster() throws Exception {
        WebViewActivity web = (WebViewActivity) openFromMine("201", "分享");
        WebView x5 = web.findViewById(R.id.web_view);
        WebViewActivity.WebJsOperation page = (WebViewActivity.WebJsOperation)
                shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("Share");
        page.invite_friends("1"); // the invite page's button calls its bridge
        AppDriver.waitUntil(() -> web.getSupportFragmentManager().findFragmentByTag("share") != null);
        View sheet = ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag("share")).getDialog().getWindow().getDecorView();
        AppDriver.waitUntil(() -> AppDriver.texts(sheet).containsAll(Arrays.asList("链接分享", "一起来聊天", "注册即送钻石")));

        sheet.findViewById(R.id.share_weixin_ll).performClick();
        AppDriver.waitUntil(() -> {
            for (Map<String, Object> r : AppDriver.server.records) if ("201".equals(r.get("userId")) && "share".equals(r.get("type"))) return true;
            return false;
        });

        tap(sheet, "海报分享");
        AppDriver.waitUntil(() -> {
            sheet.findViewById(R.id.share_save_ll).performClick();
            return "保存成功".equals(ShadowToast.getTextOfLatestToast());
        });
        // the saved poster's QR code leads to the invitation
        File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap poster = android.graphics.BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        com.google.zxing.Result qr = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels))));
        assertEquals(AppDriver.server.url() + "invite?userId=201", qr.getText());
    }

    @Test
    public void job31AnAnchorSetsHerPrivateWeChatId() {
        Activity wx = openFromMine("101", "微信");
        EditText id = wx.findViewById(R.id.wechat_binding);
        assertEquals("wx_101", id.getText().toString());
        id.setText("xiaoyu_2026");
        click(wx, R.id.text_right);
        waitToast("保存成功");
        assertTrue(wx.isFinishing());
        assertEquals("xiaoyu_2026", AppDriver.server.users.get("101").get("wechatId"));
        Activity again = openFromMine("101", "微信");
        assertEquals("xiaoyu_2026", ((EditText) again.findViewById(R.id.wechat_binding)).getText().toString());
    }

    @Test
    public void job39MyPhotosAreUploadedListedAndDeleted() throws Exception {
        Activity photos = openMyMedia("1"); // no launcher path reaches this screen
        AppDriver.waitUntil(() -> photos.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        click(photos, R.id.photo_icon);
        pickImage(photos);
        waitToast("上传成功");
        RecyclerView grid = photos.findViewById(R.id.photo_recycler_view);
        AppDriver.waitUntil(() -> grid.getChildCount() == 1);
        Map<String, Object> stored = AppDriver.server.media.get(0);
        assertEquals("101", stored.get("userId"));
        assertTrue(AppDriver.server.objects.containsKey(((String) stored.get("imagePath")).substring(AppDriver.server.url().length())));
        assertTrue(AppDriver.texts(grid).contains("审核中"));

        grid.getChildAt(0).performLongClick();
        click(photos, R.id.ly_pz);
        waitToast("删除成功");
        assertTrue(AppDriver.server.media.isEmpty());
        AppDriver.waitUntil(() -> grid.getChildCount() == 0);
    }

    @Test
    public void job39MyVideosAreUploadedWithTheirFirstFrame() throws Exception {
        Activity videos = openMyMedia("2"); // no launcher path reaches this screen
        assertTrue(AppDriver.texts(videos).contains("视频"));
        click(videos, R.id.photo_icon);
        pickVideo(videos);
        waitToast("上传成功");
        Map<String, Object> stored = AppDriver.server.media.get(0);
        assertEquals("2", stored.get("type"));
        assertTrue(((String) stored.get("videoPath")).endsWith(".mp4") && ((String) stored.get("imagePath")).endsWith(".jpg"));
        AppDriver.waitUntil(() -> ((RecyclerView) videos.findViewById(R.id.photo_recycler_view)).getChildCount() == 1);
    }

    @Test
    public void job40AnAnchorUploadsAShortVideoAndDeletesIt() throws Exception {
        Activity up = openFromMine("101", "视频上传");
        assertTrue(AppDriver.texts(up).contains("暂无视频"));
        up.findViewById(R.id.video_up_btn).performClick();
        pickVideo(up);
        waitToast("上传成功");
        Map<String, Object> stored = AppDriver.server.myVideos.get(0);
        assertEquals("101", stored.get("userId"));
        String videoKey = ((String) stored.get("videoPath")).substring(AppDriver.server.url().length());
        assertEquals(8, AppDriver.server.objects.get(videoKey).length);
        RecyclerView grid = up.findViewById(R.id.video_up_recycler);
        AppDriver.waitUntil(() -> grid.getChildCount() == 1 && up.findViewById(R.id.video_up_empty).getVisibility() == View.GONE);

        grid.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attention_ensure).performClick();
        AppDriver.waitUntil(() -> AppDriver.server.myVideos.isEmpty() && grid.getChildCount() == 0);
    }

    /** Opens the profile completion screen as an anchor's own detail page does (no launcher path reaches that page). */
    private static Activity openCompleteInformation() {
        Activity a = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(a).contains("小雨"));
        return a;
    }

    /** Picks an option on the chooser the row with this label opens, and saves it. */
    private static void choose(Activity complete, String row, String option) {
        tap(content(complete), row);
        Activity chooser = AppDriver.next(complete);
        AppDriver.idle(10);
        tap(content(chooser), option);
        click(chooser, R.id.text_right);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void job30CompleteInformationStoresTheChosenFields() {
        AppDriver.openAs("101");
        Activity complete = openCompleteInformation();
        tap(content(complete), "地址");
        confirmDialog();
        choose(complete, "职业", "教师");
        choose(complete, "身高", "170");
        choose(complete, "性格", "开朗");
        choose(complete, "体型", "苗条");
        choose(complete, "穿着", "休闲");
        complete.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitToast("保存成功");
        assertTrue(complete.isFinishing());
        assertEquals("教师", AppDriver.server.users.get("101").get("career"));
        assertEquals("170", AppDriver.server.users.get("101").get("height"));
        assertTrue(AppDriver.texts(openCompleteInformation()).containsAll(Arrays.asList("教师", "170", "开朗", "苗条", "休闲", "北京市")));
    }

    @Test
    public void job30AVoiceIntroThatFailsToUploadSaysSoAndASecondIsStored() throws Exception {
        AppDriver.openAs("201");
        FragmentActivity complete = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(complete).contains("阿明"));
        shadowOf(complete.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tap(content(complete), "语音介绍");
        AppDriver.idle(10);
        View first = complete.getSupportFragmentManager().findFragmentByTag("BottomDialogRecording").getView().findViewById(R.id.record_img);
        // a press that the sheet takes over (cancelled) ends the recording as a release does
        first.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        first.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertFalse(first.isSelected());
        View lost = recordFiveSeconds(complete);
        // the network is gone when the sheet closes and uploads the clip
        AppDriver.withClosedStorage(() -> lost.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0)));
        waitToast("上传失败,请稍后再试");
        assertTrue(complete.findViewById(R.id.audio_play_ll).getVisibility() != View.VISIBLE);

        tap(content(complete), "语音介绍");
        AppDriver.idle(10);
        recordFiveSeconds(complete).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.waitUntil(() -> complete.findViewById(R.id.audio_play_ll).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.texts(complete).stream().anyMatch(t -> t.matches("[5-9]''"))); // the clip's whole seconds
        complete.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitToast("保存成功");
        assertTrue(complete.isFinishing());
        String audio = (String) AppDriver.server.users.get("201").get("audio");
        assertTrue(audio, audio.contains("audio/") && AppDriver.server.objects.get(audio.substring(AppDriver.server.url().length())).length == 3);
    }

    /** Holds the open voice intro sheet's record button for 5 s and returns it, still pressed. */
    private static View recordFiveSeconds(FragmentActivity complete) throws Exception {
        Fragment sheet = complete.getSupportFragmentManager().findFragmentByTag("BottomDialogRecording");
        View hold = sheet.getView().findViewById(R.id.record_img);
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the device's recorder would have written the file it was given
        java.lang.reflect.Field f = sheet.getClass().getDeclaredField("audioRecoderUtils");
        f.setAccessible(true);
        Object recorder = f.get(sheet);
        f = recorder.getClass().getDeclaredField("filePath");
        f.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) f.get(recorder))) {
            out.write(new byte[]{1, 2, 3});
        }
        Thread.sleep(5100); // the sheet keeps clips of 5 s or more
        return hold;
    }

    /** Taps a view; ButterKnife's listeners take the next tap only after the looper ran. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle(10);
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    private static <T extends View> T first(Activity a, Class<T> type) {
        return first(content(a), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
