package com.jalvolin.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Drives the app as a user does: starts the backend stand-in, follows started activities, waits for answers. */
public final class AppDriver {
    public static BackendServer server;

    private AppDriver() {
    }

    /** Starts the backend stand-in, as on a fresh install: no preferences kept from an earlier test. */
    public static BackendServer startServer() throws Exception {
        // Android creates the manifest's content providers when the process starts; Robolectric leaves that to the test
        // and FileProvider reads its roots anew, from this test's directories
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            android.content.ContentProvider provider = (android.content.ContentProvider) Class.forName(p.name).newInstance();
            provider.attachInfo(app, p);
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(p.authority, provider);
        }
        java.lang.reflect.Field instance = com.jalvolin.myapplication.utils.SharedPreferencesDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // ButterKnife takes taps again even if an earlier test ended right after one
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // screens of earlier tests stay subscribed to the event bus and on the app's stack: start both anew
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        com.jalvolin.myapplication.app.AppManager.getAppManager().finishAllActivity();
        io.rong.imlib.MessageStore.reset();
        // timers and requests that earlier tests left running end here
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        if (server != null) server.stop();
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.url());
        System.setProperty("app.ossEndpoint", server.url().substring(0, server.url().length() - 1));
        return server;
    }

    /** A test's steps, which may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs these steps with the OSS endpoint at a closed port, so the uploads they start fail. */
    public static void withClosedStorage(Steps steps) throws Exception {
        String endpoint = System.getProperty("app.ossEndpoint");
        System.setProperty("app.ossEndpoint", "http://127.0.0.1:1");
        try {
            steps.run();
        } finally {
            System.setProperty("app.ossEndpoint", endpoint);
        }
    }

    /** Runs the main looper until the condition holds, letting background requests answer. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the clock run forward, as a user waiting. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts the activity that `from` started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the app from its launcher as the user with this id, who logged in before: the splash leads to the main screen. */
    public static Activity openAs(String userId) {
        com.jalvolin.myapplication.utils.SharedPreferencesDB.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setString("userId", userId);
        Activity splash = Robolectric.buildActivity(com.jalvolin.myapplication.activity.SplashActivity.class).setup().get();
        waitUntil(() -> !com.jalvolin.myapplication.utils.SharedPreferencesDB.getInstance(splash).getString("token", "").isEmpty());
        idle(1500);
        Activity main = next(splash);
        idle(500);
        return main;
    }

    /** From the launcher to the login splash, accepting the agreement when it shows. */
    public static Activity loginSplash() {
        Activity splash = Robolectric.buildActivity(com.jalvolin.myapplication.activity.SplashActivity.class).setup().get();
        idle(1500);
        Activity login = next(splash);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) sheet.findViewById(R.id.agressBtn).performClick();
        return login;
    }

    /** Logs in with phone and password from the login splash; returns the login screen. */
    public static Activity logIn(Activity splash, String phone, String pwd) {
        splash.findViewById(R.id.login_phone_iv).performClick();
        ShadowLooper.idleMainLooper();
        Activity login = next(splash);
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.login_password)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
