package com.jalvolin.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.mine.SettingActivity;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import backend.BackendServer;
import backend.Json;
import io.rong.imlib.RongIMClient;

/** Jobs 2-6 and 46: agreement, log in, WeChat/QQ binding, register, forgotten password, log out and kick. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    private static SharedPreferencesDB prefs() {
        return SharedPreferencesDB.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the screen `from` starts next (passing over permission requests), and opens it. */
    private static Activity follow(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        AppDriver.waitUntil(() -> {
            Intent i;
            while ((i = shadow.peekNextStartedActivity()) != null && i.getComponent() == null) shadow.getNextStartedActivity();
            return i != null;
        });
        return AppDriver.next(from);
    }

    private static void waitToast(String text) {
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the SMS code into the code screen's boxes. */
    private static void typeCode(Activity inputCode, String code) {
        ViewGroup view = inputCode.findViewById(R.id.code_view);
        ((EditText) view.getChildAt(1)).setText(code);
    }

    private static void clickText(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void agreementSheetAcceptsOnceRefusesAndOpensItsPages() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.idle(1500);
        Activity login = AppDriver.next(splash);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.userPrivate).performClick();
        Activity web = AppDriver.next(login);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertEquals("http://t.app.example/privacy?pid=97", ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getUrl());
        sheet.findViewById(R.id.agressBtn).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(prefs().getBoolean("h5", false));

        prefs().setBoolean("h5", false);
        Activity again = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.notBtn).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aboutRowsOpenThePagesTheyName() {
        Activity main = AppDriver.openAs("201");
        clickText(main.getWindow().getDecorView(), "我的");
        AppDriver.idle(500);
        clickText(main.getWindow().getDecorView(), "设置");
        Activity setting = AppDriver.next(main);
        clickText(setting.getWindow().getDecorView(), "关于我们");
        Activity about = AppDriver.next(setting);
        for (String row : new String[] {"免责说明", "使用规范"}) {
            clickText(about.getWindow().getDecorView(), row);
            assertEquals(row, ((TextView) AppDriver.next(about).findViewById(R.id.title_text)).getText().toString());
        }
    }

    @Test
    public void phoneLoginRefusesAWrongPasswordThenOpensMain() {
        Activity login = AppDriver.logIn(AppDriver.loginSplash(), "13800000001", "654321");
        waitToast("密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.login_password, "123");
        click(login, R.id.login_btn);
        waitToast(login.getString(R.string.registered_hint_password_more_six));
        type(login, R.id.login_password, "123456");
        click(login, R.id.login_btn);
        Activity main = follow(login);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("201", prefs().getString("userId", ""));
        assertEquals("201", RongIMClient.getInstance().getCurrentUserId());
        assertEquals("", prefs().getString("passWord", "")); // the password is not kept on the device

        // signing in again while the chat token is still stored opens main too
        Activity again = AppDriver.logIn(Robolectric.buildActivity(LoginSplashActivity.class).setup().get(), "13800000001", "123456");
        assertEquals(MainActivity.class, follow(again).getClass());
    }

    @Test
    public void weChatLoginBindsAnExistingPhoneAndOpensMain() {
        Activity splash = AppDriver.loginSplash();
        click(splash, R.id.ic_login_wechat);
        Activity bind = follow(splash);
        assertEquals("绑定手机", ((TextView) bind.findViewById(R.id.tv1)).getText().toString());
        type(bind, R.id.login_phone, "13800000002");
        click(bind, R.id.login_btn);
        Activity code = follow(bind);
        typeCode(code, AppDriver.server.smsCode("13800000002"));
        Activity main = follow(code);
        assertEquals(MainActivity.class, main.getClass());
        Map<String, Object> user = AppDriver.server.users.get("202");
        assertTrue(user.containsKey("bindw"));
        AppDriver.waitUntil(() -> "202".equals(RongIMClient.getInstance().getCurrentUserId()));

        // a second WeChat sign-in, with the chat token still stored, opens main again
        Activity again = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();
        click(again, R.id.ic_login_wechat);
        assertEquals(MainActivity.class, follow(again).getClass());
    }

    @Test
    public void qqLoginWithANewPhoneRegistersAndAsksForTheProfile() {
        Activity splash = AppDriver.loginSplash();
        click(splash, R.id.ic_login_qq);
        Activity bind = follow(splash);
        type(bind, R.id.login_phone, "13700000004");
        click(bind, R.id.login_btn);
        Activity code = follow(bind);
        typeCode(code, AppDriver.server.smsCode("13700000004"));
        assertEquals(PerfectInformationActivity.class, follow(code).getClass());
        String userId = prefs().getString("userId", "");
        assertTrue(AppDriver.server.users.get(userId).containsKey("bindq"));
    }

    @Test
    public void registerWithCodeAndProfileThenMain() throws Exception {
        Activity splash = AppDriver.loginSplash();
        click(splash, R.id.login_rg_iv);
        Activity reg = AppDriver.next(splash);
        type(reg, R.id.login_phone, "13700000005");
        type(reg, R.id.login_password, "abc123");
        click(reg, R.id.login_btn);
        Activity code = follow(reg);
        String sms = AppDriver.server.smsCode("13700000005");
        typeCode(code, sms.equals("111111") ? "222222" : "111111");
        waitToast("验证码错误");
        typeCode(code, sms);
        Activity perfect = follow(code);
        assertEquals(PerfectInformationActivity.class, perfect.getClass());
        assertEquals("", prefs().getString("passWord", ""));

        type(perfect, R.id.percent_info_edit, "小明");
        type(perfect, R.id.invitation_code_edit, "INV1");
        click(perfect, R.id.ic_login_famale);
        click(perfect, R.id.percent_info_img);
        Intent pick;
        do pick = shadowOf(perfect).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File png = new File(perfect.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(perfect).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // the upload is done when the picker's compressed copy is deleted
        AppDriver.waitUntil(() -> !AppDriver.server.objects.isEmpty() && new File(ImageUtils.getPath()).list().length == 0);
        ShadowLooper.idleMainLooper();
        click(perfect, R.id.perfect_tv);
        assertEquals(MainActivity.class, follow(perfect).getClass());

        Map<String, Object> user = AppDriver.server.users.get(prefs().getString("userId", ""));
        assertEquals("13700000005", user.get("phone"));
        assertEquals("abc123", user.get("passWord"));
        assertEquals("小明", user.get("nickName"));
        assertEquals("2", user.get("sex"));
        assertEquals("INV1", user.get("code"));
        String uploaded = AppDriver.server.objects.keySet().iterator().next();
        assertTrue(uploaded.startsWith("oss/avatar/"));
        assertTrue(String.valueOf(user.get("avatar")).endsWith(uploaded));
    }

    @Test
    public void tagsChosenAfterRegisteringAreKeptForTheHomeListFilter() {
        AppDriver.openAs("201");
        Activity tags = Robolectric.buildActivity(ChooseFriendTgActivity.class).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(tags).contains("爱笑"));
        clickText(tags.getWindow().getDecorView(), "温柔");
        clickText(tags.getWindow().getDecorView(), "萝莉");
        click(tags, R.id.choose_tag_next_btn);
        assertEquals(PerfectInformationActivity.class, follow(tags).getClass());
        assertEquals("温柔,萝莉", prefs().getString("tag", ""));
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() {
        Activity splash = AppDriver.loginSplash();
        click(splash, R.id.login_phone_iv);
        Activity login = AppDriver.next(splash);
        click(login, R.id.forget_password);
        Activity forget = AppDriver.next(login);
        type(forget, R.id.change_password_phone_edit, "13800000001");
        type(forget, R.id.change_password_edit, "newpw88");
        click(forget, R.id.login_btn);
        Activity code = follow(forget);
        typeCode(code, "000000");
        waitToast("验证码错误");
        assertEquals(LoginSplashActivity.class, AppDriver.loginSplash().getClass()); // a restart stays logged out
        typeCode(code, AppDriver.server.smsCode("13800000001"));
        Activity again = follow(code);
        assertEquals(LoginSplashActivity.class, again.getClass());
        assertEquals("newpw88", AppDriver.server.users.get("201").get("passWord"));
        assertEquals("", prefs().getString("passWord", ""));

        Activity old = AppDriver.logIn(again, "13800000001", "123456");
        waitToast("密码错误");
        type(old, R.id.login_password, "newpw88");
        click(old, R.id.login_btn);
        assertEquals(MainActivity.class, follow(old).getClass());
    }

    /** An IM token for the user, asked of the backend as another device would. */
    @SuppressWarnings("unchecked")
    private static String imToken(String userId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "mine/getImToken.html").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"userId\":\"" + userId + "\"}").getBytes(StandardCharsets.UTF_8));
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return (String) ((Map<String, Object>) ((Map<String, Object>) Json.parse(body)).get("data")).get("token");
    }

    @Test
    public void logoutFromSettingsClearsTheSession() {
        Activity main = AppDriver.openAs("201");
        String token = prefs().getString("token", "");
        clickText(main.getWindow().getDecorView(), "我的");
        AppDriver.idle(500);
        clickText(main.getWindow().getDecorView(), "设置");
        Activity setting = AppDriver.next(main);
        assertEquals(SettingActivity.class, setting.getClass());
        clickText(setting.getWindow().getDecorView(), "退出登录");
        Activity front = follow(setting);
        assertEquals(LoginSplashActivity.class, front.getClass());
        assertEquals("", prefs().getString("token", ""));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertNull(BackendServer.userOfToken(token));
    }

    @Test
    public void anotherClientOfTheSameAccountKicksThisOneOut() throws Exception {
        Activity main = AppDriver.openAs("201");
        RongIMClient other = new RongIMClient();
        other.connect(imToken("201"), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        AppDriver.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("当前账户在其他设备登录"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginSplashActivity.class, follow(main).getClass());
        assertEquals("", prefs().getString("userId", ""));
        assertEquals("", prefs().getString("token", ""));
    }
}
