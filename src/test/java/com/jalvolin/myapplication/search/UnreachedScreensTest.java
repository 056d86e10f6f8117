package com.jalvolin.myapplication.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.match.MatchActivity;
import com.jalvolin.myapplication.moment.MomentDetailActivity;
import com.jalvolin.myapplication.moment.MomentReleaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/** Jobs 48-55: screens that nothing in the app starts, opened with the Intent extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    private android.support.v4.app.FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        com.jalvolin.myapplication.utils.SharedPreferencesDB.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setString("configure", "nearby");
        main = (android.support.v4.app.FragmentActivity) AppDriver.openAs("201");
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    @Test
    public void searchFindsAnchorsByName() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText word = search.findViewById(R.id.et_search);
        word.setText("晴天");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        AppDriver.idle(100);
        assertTrue(AppDriver.texts(search).toString(), AppDriver.texts(search).contains("晴天"));

        Dialog searching = ShadowDialog.getLatestDialog();
        ((SmartRefreshLayout) search.findViewById(R.id.refresh_layout)).autoLoadmore();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != searching && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("a load-more past the last result keeps it", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithOneResultAfterOneWithTwoShowsNoStaleRightCard() {
        AppDriver.server.users.get("103").put("nickName", "晴晴");
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText word = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        word.setText("晴");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> AppDriver.texts(list).contains("晴晴"));
        word.setText("小雨");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> AppDriver.texts(list).contains("小雨"));
        AppDriver.idle(100);
        assertTrue(list.getChildAt(0).findViewById(R.id.sec_img_right).getVisibility() != View.VISIBLE);
    }

    @Test
    public void randomMatchShowsTheOneAnchorTheServerPicked() {
        Activity match = Robolectric.buildActivity(MatchActivity.class).setup().get();
        RecyclerView row = match.findViewById(R.id.match_two_rlv);
        AppDriver.waitUntil(() -> row.getAdapter().getItemCount() > 0);
        int before = ShadowDialog.getShownDialogs().size();
        match.findViewById(R.id.start_match).performClick();
        AppDriver.idle(3100);
        AppDriver.waitUntil(() -> ShadowDialog.getShownDialogs().size() > before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        String picked = ((android.widget.TextView) dialog.findViewById(R.id.dialog_name)).getText().toString();
        boolean known = false;
        for (Map<String, Object> u : AppDriver.server.users.values()) known |= picked.equals(u.get("nickName"));
        assertTrue(picked, known);
    }

    @Test
    public void blockFromAnAnchorsMenuReachesTheServer() {
        Intent intent = new Intent().putExtra("sellerId", "102");
        AppCompatActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        home.findViewById(R.id.ic_user_moer).performClick();
        AppDriver.idle(100);
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("anchor");
        find(sheet.getDialog().getWindow().getDecorView(), "拉黑").performClick();
        AppDriver.waitUntil(() -> AppDriver.server.blacks.contains("201>102"));
    }

    @Test
    public void aReleasedMomentShowsInItsDetailAndTakesReplies() throws Exception {
        Intent topic = new Intent().putExtra("topicName", "日常");
        Activity release = Robolectric.buildActivity(MomentReleaseActivity.class, topic).setup().get();
        EditText content = release.findViewById(R.id.release_content_edit);
        content.setText(content.getText() + "今天天气真好");
        release.findViewById(R.id.release_img_video).performClick();
        AppDriver.idle(0);
        release.findViewById(R.id.choose_photo).performClick();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(image(0)));
        for (int i = 1; i < 4; i++) clip.addItem(new ClipData.Item(Uri.fromFile(image(i))));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        AppDriver.waitUntil(() -> AppDriver.server.objects.size() == 4); // four photos picked at once, four keys
        Thread.sleep(500); // the upload callback posts its key after the object is stored
        AppDriver.idle(0);
        release.findViewById(R.id.release_text).performClick();
        AppDriver.waitUntil(release::isFinishing);
        Map<String, Object> news = AppDriver.server.news.get(0);
        assertEquals("日常", news.get("topic"));
        assertEquals("今天天气真好", news.get("content").toString().trim());
        assertEquals(4, new HashSet<>(Arrays.asList(news.get("imagePath").toString().split(","))).size());
        assertFalse("no comma after the last key", news.get("imagePath").toString().endsWith(","));

        Intent open = new Intent().putExtra("newsId", (String) news.get("newsId"));
        Activity detail = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(detail).toString().contains("今天天气真好"));
        ((EditText) detail.findViewById(R.id.detail_comment_edit)).setText("好看");
        detail.findViewById(R.id.detail_comment_send).performClick();
        AppDriver.waitUntil(() -> !AppDriver.server.replies.isEmpty());
        assertEquals("好看", AppDriver.server.replies.get(0).get("content"));

        Activity mine = Robolectric.buildActivity(com.jalvolin.myapplication.moment.MyMomentActivity.class).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(mine).toString().contains("今天天气真好"));
        Activity report = Robolectric.buildActivity(com.jalvolin.myapplication.moment.MomentReportActivity.class, open).setup().get();
        ((EditText) report.findViewById(R.id.report_content_edit)).setText("广告");
        report.findViewById(R.id.send_text).performClick();
        AppDriver.waitUntil(() -> !AppDriver.server.reports.isEmpty());
        assertEquals(news.get("newsId"), AppDriver.server.reports.get(0).get("newsId"));
    }

    @Test
    public void eachPickShowsTheUploadProgressAndDeletedPhotosAreLeftOut() throws Exception {
        Activity release = Robolectric.buildActivity(MomentReleaseActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        pick(release, R.id.choose_photo, image(0), image(1));
        AppDriver.waitUntil(() -> AppDriver.server.objects.size() == 2);
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue("the upload shows its progress", uploading != before && uploading instanceof ProgressDialog);
        AppDriver.waitUntil(() -> !uploading.isShowing());
        pick(release, R.id.choose_photo, image(2));
        AppDriver.waitUntil(() -> AppDriver.server.objects.size() == 3);
        assertTrue("a later pick shows it again", ShadowDialog.getLatestDialog() != uploading && ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Thread.sleep(500); // the upload callback posts its key after the object is stored
        RecyclerView grid = release.findViewById(R.id.release_recycler);
        for (int i = 0; i < 2; i++) {
            AppDriver.idle(100);
            grid.getChildAt(0).findViewById(R.id.item_img_close).performClick();
        }
        release.findViewById(R.id.release_text).performClick();
        AppDriver.waitUntil(release::isFinishing);
        assertEquals("the two deleted photos are left out", 1, AppDriver.server.news.get(0).get("imagePath").toString().split(",").length);
    }

    @Test
    public void aPhotoOrVideoUploadThatFailsClosesTheProgressAndSaysSo() throws Exception {
        Activity release = Robolectric.buildActivity(MomentReleaseActivity.class).setup().get();
        AppDriver.withClosedStorage(() -> {
            pick(release, R.id.choose_photo, image(0));
            AppDriver.waitUntil(() -> "上传失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
            ((RecyclerView) release.findViewById(R.id.release_recycler)).getChildAt(0).findViewById(R.id.item_img_close).performClick();
            ShadowToast.reset();
            pick(release, R.id.choose_video, video()); // a video without a readable frame is taken all the same
            AppDriver.waitUntil(() -> "上传失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** Picks these files in the system picker that the add button's photo or video choice opens. */
    private static void pick(Activity release, int choice, File... files) {
        release.findViewById(R.id.release_img_video).performClick();
        AppDriver.idle(0);
        release.findViewById(choice).performClick();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** A short video whose frames the decoder cannot read. */
    private static File video() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    private static File image(int n) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void theNearbyTabShowsWhenTheSettingNamesItAndListsNearbyAnchors() {
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tab_main_tab_layout)).getTabAt(1).select();
        AppDriver.idle(100);
        android.support.v4.app.Fragment near = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jalvolin.myapplication.fragment.NearFragment) near = f;
        }
        RecyclerView list = near.getView().findViewById(R.id.recycler_view);
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // 小雨 is 3.4 km from 阿明's place
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("3.4km", ((TextView) list.getChildAt(0).findViewById(R.id.item_adr_tv)).getText().toString());

        // from the nearby list the home page offers adding her as a friend instead of chat and calls
        list.getChildAt(0).performClick();
        Activity home = AppDriver.next(main);
        AppDriver.idle(500);
        assertTrue(home.findViewById(R.id.bottom_add_tv).isShown());
        assertTrue(!home.findViewById(R.id.home_chat_ll).isShown() && !home.findViewById(R.id.home_connect_ll).isShown());
        home.findViewById(R.id.bottom_add_tv).performClick();
        assertEquals(com.jalvolin.myapplication.zhubo.FriendRequestsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingViewModelFillsItsBindingFromTheServersTabs() {
        com.jalvolin.myapplication.databinding.ActivityRankingBinding binding = android.databinding.DataBindingUtil.inflate(
                main.getLayoutInflater(), R.layout.activity_ranking, null, false);
        com.jalvolin.myapplication.ranking.viewmodel.RankingViewModel model = new com.jalvolin.myapplication.ranking.viewmodel.RankingViewModel(main);
        binding.setViewModel(model);
        model.onCreate();
        model.renderView();
        model.initData();
        AppDriver.waitUntil(() -> model.moduleBeans.size() == 2);
        assertEquals("土豪榜", model.moduleBeans.get(1).name);
        binding.executePendingBindings();
        assertTrue(AppDriver.texts(binding.getRoot()).toString().contains("排行榜("));
        model.onDestroy();
    }

    @Test
    public void anchorIntroShowsTheCoverOfTheGivenAnchor() throws Exception {
        Intent intent = new Intent().putExtra("sellerId", "103");
        Activity intro = Robolectric.buildActivity(com.jalvolin.myapplication.anchorintroduce.AnchorIntroduceActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.texts(intro).contains("木子"));

        // the slide list opens at the given position, and each page shows its own anchor
        java.util.ArrayList<com.jalvolin.myapplication.data.RspVideoList.ListBean> videos = new java.util.ArrayList<>();
        for (String anchor : new String[]{"105,糖糖", "106,月儿"}) videos.add(new com.google.gson.Gson().fromJson("{oppositeId:'" + anchor.split(",")[0]
                + "',nickName:'" + anchor.split(",")[1] + "',follow:'0',videoPath:'v.mp4'}", com.jalvolin.myapplication.data.RspVideoList.ListBean.class));
        Intent open = new Intent().putExtra("position", 1).putParcelableArrayListExtra("videoList", videos);
        AppCompatActivity slides = Robolectric.buildActivity(com.jalvolin.myapplication.anchorintroduce.AnchorIntroduceListActivity.class, open).setup().get();
        android.support.v4.view.ViewPager pager = slides.findViewById(R.id.viewPager);
        java.util.concurrent.Callable<java.util.List<String>> shown = () -> {
            for (android.support.v4.app.Fragment f : slides.getSupportFragmentManager().getFragments()) if (f.getUserVisibleHint()) return AppDriver.texts(f.getView());
            return null;
        };
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 1 && shown.call().contains("月儿"));
        // a follow on this page leaves the other page's follow as it was
        for (android.support.v4.app.Fragment f : slides.getSupportFragmentManager().getFragments()) if (f.getUserVisibleHint()) find(f.getView(), "+关注").performClick();
        AppDriver.waitUntil(() -> shown.call().contains("已关注"));
        assertTrue(AppDriver.server.follows.contains("201>106"));
        pager.setCurrentItem(0);
        AppDriver.waitUntil(() -> shown.call().contains("糖糖"));
        assertTrue(shown.call().toString(), shown.call().contains("+关注"));
    }

    @Test
    public void withdrawalFormShowsWhatArrivesAfterTheFee() {
        Intent intent = new Intent().putExtra("walletApply", new com.google.gson.Gson().fromJson(
                "{rate:0.1,quota:'50',payAccount:'a@b.cn',tips:''}", com.jalvolin.myapplication.data.WalletApply.class));
        Activity apply = Robolectric.buildActivity(com.jalvolin.myapplication.wallet.WalletApplyActivity.class, intent).setup().get();
        ((EditText) apply.findViewById(R.id.apply_amount)).setText("17");
        assertEquals("10.0%", ((TextView) apply.findViewById(R.id.apply_handling_fee)).getText().toString());
        assertEquals("15.3元", ((TextView) apply.findViewById(R.id.apply_arrival_amount)).getText().toString());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theOldSignTabListsItsAnchorsOnceShownAndStartsAndStopsItsBanner() {
        AppDriver.server.users.get("102").put("tabs", "recommend,sign");
        com.jalvolin.myapplication.fragment.AnchorFragment anchors = new com.jalvolin.myapplication.fragment.AnchorFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(com.jalvolin.myapplication.fragment.AnchorFragment.ALIAS, "sign");
        anchors.setArguments(args);
        anchors.setUserVisibleHint(false); // as a ViewPager page not shown yet
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, anchors).commitNow();
        anchors.setUserVisibleHint(true);
        RecyclerView list = anchors.getView().findViewById(R.id.recycler_view);
        View banner = anchors.getView().findViewById(R.id.banner);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1 && banner.getVisibility() == View.VISIBLE);
        AppDriver.idle(100);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("晴天"));
        anchors.setUserVisibleHint(false); // stops the banner's auto play, then starts it again
        anchors.setUserVisibleHint(true);
    }

    @Test
    public void aTaskPageShowsItsOneTaskAsOneOfOne() {
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("task", new com.google.gson.Gson().fromJson("{taskId:'2',title:'跳支舞',price:'30'}", com.jalvolin.myapplication.data.ImUserInfoPrice.TaskBean.class));
        args.putString("oppositeId", "102");
        com.jalvolin.myapplication.task.page.TaskPageFragment page = new com.jalvolin.myapplication.task.page.TaskPageFragment();
        page.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppDriver.idle(100);
        assertEquals("1/1", ((TextView) page.getView().findViewById(R.id.index)).getText().toString());
        View list = page.getView().findViewById(R.id.list);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("跳支舞"));
    }
}
