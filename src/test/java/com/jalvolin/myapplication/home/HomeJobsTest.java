package com.jalvolin.myapplication.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.anchorhome.EditUserInfoActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.jalvolin.myapplication.fragment.NewAnchorFragment;
import com.jalvolin.myapplication.fragment.NewAnchorVideoFragment;
import com.jalvolin.myapplication.fragment.NewMeetFragment;
import com.jalvolin.myapplication.fragment.NewMeetPageFragment;
import com.jalvolin.myapplication.fragment.NewMeetVideoPageFragment;
import com.jalvolin.myapplication.harass.CallHarassActivity;
import com.jalvolin.myapplication.task.PriceSettingActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.verify.VerifyActivity;
import com.jalvolin.myapplication.video.VideoFragment;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 7, 8, 9 and 23: the home lists, the video feed and the harass calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    /** The fragments of the given class under the activity, depth first. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> List<T> fragments(FragmentActivity a, Class<T> cls) {
        List<T> out = new ArrayList<>();
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f)) out.add((T) f);
            if (f.getHost() != null) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }

    static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(a.getApplication()).getNextStartedActivity();
    }

    /** The showing dialog that shows this text. */
    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppDriver.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Shows banner page i, taps it and returns the screen it started. */
    static Intent clickBanner(ViewGroup banner, int i) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(i, false);
        AppDriver.idle(10);
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == i * pager.getWidth()) pager.getChildAt(c).performClick();
        }
        return started((Activity) banner.getContext());
    }

    /** The text view under v showing exactly this text. */
    static TextView textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the item at this position of the list, as a user does after scrolling to it. */
    static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) AppDriver.idle(20);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void job7AnchorGridBannersAndUpdate() throws Exception {
        AppDriver.server.settings.put("version", "2.7.0");
        FragmentActivity main = (FragmentActivity) AppDriver.openAs("101");
        while (started(main) != null) ;
        NewMeetPageFragment page = fragments(main, NewMeetPageFragment.class).get(0);
        View root = page.getView();
        AppDriver.waitUntil(() -> AppDriver.texts(root).containsAll(java.util.Arrays.asList("推荐", "新人", "女神", "你好，我是小雨", "温柔,爱笑", "已接0单", "30钻石/分", "在线", "勿扰", "通话中")));
        assertEquals("2", SharedPreferencesDB.getInstance(main).getString("identity", ""));
        RecyclerView grid = fragments(main, NewAnchorFragment.class).get(0).getView().findViewById(R.id.recycler_view);
        assertEquals(10, grid.getAdapter().getItemCount());

        SmartRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        refresh.autoLoadmore();
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 12);
        AppDriver.idle(600);
        refresh.autoRefresh();
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 10);

        click(grid, 1);
        Intent home = started(main);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("102", home.getStringExtra("sellerId"));
        click(grid, 0);
        assertEquals(EditUserInfoActivity.class.getName(), started(main).getComponent().getClassName());

        Dialog update = dialogWith("2.7.0");
        update.findViewById(R.id.update_btn).performClick();
        AppDriver.waitUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = started(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(android.os.Environment.getExternalStorageDirectory() + "/AppUpdate/appupdate.apk");
        assertArrayEquals(AppDriver.server.apk(), Files.readAllBytes(apk.toPath()));

        Class<?>[] screens = {WebViewActivity.class, WebViewActivity.class, VerifyActivity.class, PriceSettingActivity.class,
                RechargeActivity.class, HomePageActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent shown = clickBanner(root.findViewById(R.id.page_banner), i);
            assertEquals(screens[i].getName(), shown.getComponent().getClassName());
            if (i == 0) assertEquals(AppDriver.server.url() + "files/page.html", shown.getStringExtra("url"));
            if (i == 5) assertEquals("102", shown.getStringExtra("sellerId"));
        }

        SharedPreferencesDB.getInstance(main).setString("userId", "");
        click(grid, 1);
        assertEquals(LoginSplashActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** Selects the top tab (连麦 / 视频 / 动态) of the home screen. */
    static void topTab(FragmentActivity main, int i) {
        TabLayout tabs = fragments(main, NewMeetFragment.class).get(0).getView().findViewById(R.id.meet_tabLayout);
        tabs.getTabAt(i).select();
        AppDriver.idle(100);
    }

    @Test
    public void job8VideoTabListsAnchorsByType() {
        FragmentActivity main = (FragmentActivity) AppDriver.openAs("201");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("no update offered at the app's own version", !d.isShowing() || !AppDriver.texts(d.getWindow().getDecorView()).contains("立即更新"));
        }
        topTab(main, 1);
        NewAnchorVideoFragment first = fragments(main, NewAnchorVideoFragment.class).get(0);
        RecyclerView list = first.getView().findViewById(R.id.recycler_view);
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View page = fragments(main, NewMeetVideoPageFragment.class).get(0).getView();
        assertTrue(AppDriver.texts(page).containsAll(java.util.Arrays.asList("推荐", "新人", "你好，我是小雨", "30钻石/分", "在线")));
        ((SmartRefreshLayout) first.getView().findViewById(R.id.refresh_layout)).autoLoadmore();
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        while (started(main) != null) ;
        click(list, 11);
        Intent home = started(main);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("112", home.getStringExtra("sellerId"));
    }

    static String likesShown(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.item_like_text)).getText().toString();
    }

    /** The page of the vertical player that shows this name. */
    static View pageOf(ViewGroup pager, String name) {
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (AppDriver.texts(pager.getChildAt(c)).contains(name)) return pager.getChildAt(c);
        }
        throw new AssertionError("no page for " + name);
    }

    @Test
    public void job9VideoFeedLikeFollowAndActions() {
        FragmentActivity main = (FragmentActivity) AppDriver.openAs("201");
        topTab(main, 2);
        RecyclerView grid = fragments(main, VideoFragment.class).get(0).getView().findViewById(R.id.recycler_view);
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(1) != null);
        assertTrue(AppDriver.texts(grid).containsAll(java.util.Arrays.asList("小雨", "晴天", "25钻石/分钟")));
        while (started(main) != null) ;
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_ll).performClick();
        FragmentActivity player = (FragmentActivity) AppDriver.next(main);
        ViewPager pager = player.findViewById(R.id.verticalviewpager);
        assertEquals(1, pager.getCurrentItem());
        View page = pageOf(pager, "晴天");
        IjkVideoView video = (IjkVideoView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        assertEquals(AppDriver.server.url() + "files/v1.mp4", shadowOf((VideoView) video.getChildAt(0)).getVideoURIString());

        page.findViewById(R.id.item_like_iv).performClick();
        AppDriver.waitUntil(() -> likesShown(grid, 1).equals("1"));
        assertTrue(AppDriver.server.likes.contains("201>v1"));
        page.findViewById(R.id.item_follow_iv).performClick();
        pager.setCurrentItem(2, false); // swiped on before the answer: it still marks this page's video
        AppDriver.waitUntil(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.server.follows.contains("201>102"));

        page.findViewById(R.id.ic_svideo_chat).performClick();
        assertEquals("102", started(player).getData().getQueryParameter("targetId"));
        page.findViewById(R.id.ic_svideo_chat_video).performClick();
        AppDriver.idle(100);
        assertEquals("102", player.getSupportFragmentManager().findFragmentByTag("mediaType").getArguments().getString("targetUserId"));
        page.findViewById(R.id.avatar).performClick();
        Intent home = started(player);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("102", home.getStringExtra("sellerId"));

        // the next page's like, follow and 更多 act on its own video (v2) and anchor (103)
        View next = pageOf(pager, "木子");
        next.findViewById(R.id.item_like_iv).performClick();
        AppDriver.waitUntil(() -> AppDriver.server.likes.contains("201>v2") && likesShown(grid, 2).equals("1"));
        next.findViewById(R.id.item_like_iv).performClick();
        AppDriver.waitUntil(() -> AppDriver.server.likes.size() == 1 && likesShown(grid, 2).equals("0"));
        ShadowToast.reset();
        next.findViewById(R.id.item_follow_iv).performClick();
        AppDriver.waitUntil(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.server.follows.contains("201>103"));
        next.findViewById(R.id.item_follow_iv).performClick();
        AppDriver.waitUntil(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[201>102]", AppDriver.server.follows.toString());
        for (String option : new String[] {"举报", "拉黑"}) {
            player.findViewById(R.id.iv_more).performClick();
            AppDriver.idle(100);
            textView(player.getSupportFragmentManager().findFragmentByTag("anchor").getView(), option).performClick();
        }
        assertEquals("103", started(player).getStringExtra("oppositeId"));
        AppDriver.waitUntil(() -> AppDriver.server.blacks.contains("201>103"));
    }

    static void harassAfterOneSecond() {
        List<Map<String, Object>> autolist = new ArrayList<>();
        Map<String, Object> call = new java.util.HashMap<>();
        call.put("type", "call");
        call.put("second", "1");
        autolist.add(call);
        AppDriver.server.settings.put("autolist", autolist);
    }

    @Test
    public void job23HarassCallRingsAndLeadsToRecharge() {
        harassAfterOneSecond();
        Activity main = AppDriver.openAs("201");
        AppDriver.waitUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null
                && shadowOf(main.getApplication()).peekNextStartedActivity().getComponent() != null
                && CallHarassActivity.class.getName().equals(shadowOf(main.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
        String caller = shadowOf(main.getApplication()).peekNextStartedActivity().getStringExtra(CallHarassActivity.HARASS_USER_ID);
        assertEquals("1", AppDriver.server.users.get(caller).get("status"));
        Activity call = AppDriver.next(main);
        String name = (String) AppDriver.server.users.get(caller).get("nickName");
        AppDriver.waitUntil(() -> AppDriver.texts(call).contains(name));
        ((View) textView(call.getWindow().getDecorView(), "接听").getParent()).performClick();
        Dialog prompt = dialogWith("钻石不足，请先充值");
        prompt.findViewById(R.id.tv_ensure).performClick();
        assertEquals(RechargeActivity.class.getName(), started(call).getComponent().getClassName());
        assertTrue(call.isFinishing());
    }

    @Test
    public void job23DoNotDisturbRingsNothing() {
        harassAfterOneSecond();
        SharedPreferencesDB.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setBoolean("disturb", true);
        Activity main = AppDriver.openAs("201");
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) AppDriver.idle(50);
        for (Intent i = started(main); i != null; i = started(main)) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(CallHarassActivity.class.getName()));
        }
    }
}
