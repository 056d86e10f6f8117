package com.jalvolin.myapplication.zhubo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.task.PriceSettingActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.verify.VerifyTypeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Jobs 35-38: apply to become an anchor, the workbench, prices and tasks, the private album. */
@RunWith(RobolectricTestRunner.class)
public class AnchorToolsJobsTest {
    private int files;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    @Test
    public void aUserAppliesWithTypePhotosVideosAndIdCardAndEditingLocksWhilePending() throws Exception {
        Activity main = AppDriver.openAs("201");
        Activity verify = openBanner(main, 2);
        AppDriver.waitUntil(() -> AppDriver.texts(verify).contains("您还没有完成相关认证"));

        click(verify, R.id.verify_type_ll);
        Activity type = AppDriver.next(verify);
        click(type, R.id.choose_verify_type);
        click(type, R.id.ly_pz);
        click(type, R.id.choose_verify_type_btn);

        click(verify, R.id.verify_photo_ll);
        Activity photo = AppDriver.next(verify);
        click(photo, R.id.talent_photo_img);
        pick(photo, image(), image(), image(), image(), image(), image());
        AppDriver.waitUntil(() -> AppDriver.server.objects.keySet().stream().filter(k -> k.startsWith("oss/photo/")).count() == 6);
        Thread.sleep(500); // the upload callbacks run on the OSS client's threads once the server has stored the files
        AppDriver.idle(0);
        // photo 2 is deleted and a new one picked in its place
        row(photo.findViewById(R.id.photo_recycler_view), 1).findViewById(R.id.item_talent_photo_img).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attention_ensure).performClick();
        click(photo, R.id.talent_photo_img);
        pick(photo, image());
        // pressed again ("请上传您的照片") until every upload of the batch has filled its slot
        AppDriver.waitUntil(() -> {
            click(photo, R.id.talent_photo_btn);
            AppDriver.idle(1500);
            return photo.isFinishing();
        });

        click(verify, R.id.verify_video_ll);
        Activity video = AppDriver.next(verify);
        for (int slot : new int[]{R.id.life_show_video_img, R.id.life_show_video2_img}) {
            click(video, slot);
            File f = file(".mp4");
            ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            pick(video, f);
            AppDriver.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        click(video, R.id.talent_video_btn);
        AppDriver.idle(1500);
        assertEquals("已上传", ((TextView) verify.findViewById(R.id.verify_video_text)).getText().toString());

        click(verify, R.id.verify_id_ll);
        Activity id = AppDriver.next(verify);
        EditText card = id.findViewById(R.id.id_card_edit);
        card.setText("110101199001011234");
        assertEquals("暂不支持男性用户认证", ShadowToast.getTextOfLatestToast());
        assertEquals("", card.getText().toString());
        card.setText("110101199001011224");
        ((EditText) id.findViewById(R.id.name_edit)).setText("王芳");
        for (int slot : new int[]{R.id.id_card_zheng_rl, R.id.id_card_fan_rl, R.id.id_card_rl}) {
            click(id, slot);
            File f = image();
            pick(id, f);
            // a picture this small is uploaded as it is, and the file is deleted once the upload is reported
            AppDriver.waitUntil(() -> !f.exists());
            AppDriver.idle(100);
        }
        click(id, R.id.id_card_btn);
        AppDriver.waitUntil(id::isFinishing);
        assertEquals("您的身份认证提交成功,请等待审核", ShadowToast.getTextOfLatestToast());

        click(verify, R.id.verify_btn);
        AppDriver.waitUntil(verify::isFinishing);
        assertEquals("开启直播成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> me = AppDriver.server.users.get("201");
        assertEquals("1", me.get("verify"));
        assertEquals("1", me.get("cardVerify"));
        Map<String, Object> apply = null;
        for (Map<String, Object> a : AppDriver.server.applies) if (a.containsKey("guildId")) apply = a;
        assertEquals("个人", apply.get("cname"));
        assertEquals(6, apply.get("imagePath").toString().split(",").length);
        Set<String> stored = new HashSet<>();
        for (String key : apply.get("imagePath").toString().split(",")) if (AppDriver.server.objects.containsKey("oss/" + key)) stored.add(key);
        assertEquals(6, stored.size());
        assertEquals(2, apply.get("videoPath").toString().split(",").length);

        Activity again = openBanner(main, 2);
        AppDriver.waitUntil(() -> AppDriver.texts(again).contains("您的相关认证申请中"));
        assertTrue(AppDriver.texts(again).contains("个人"));
        click(again, R.id.verify_photo_ll);
        assertEquals("暂无法修改", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, again.findViewById(R.id.verify_btn).getVisibility());
    }

    @Test
    public void failedUploadsOfTheApplicationSaySoAndEachIdCardPhotoKeepsItsSlot() throws Exception {
        Activity main = AppDriver.openAs("201");
        Activity verify = openBanner(main, 2);
        AppDriver.waitUntil(() -> AppDriver.texts(verify).contains("您还没有完成相关认证"));
        click(verify, R.id.verify_photo_ll);
        Activity photo = AppDriver.next(verify);
        click(photo, R.id.talent_photo_img);
        File lostPhoto = image();
        failUpload(() -> pick(photo, lostPhoto));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(photo, R.id.back);

        click(verify, R.id.verify_id_ll);
        Activity id = AppDriver.next(verify);
        ((EditText) id.findViewById(R.id.id_card_edit)).setText("110101199001011224");
        ((EditText) id.findViewById(R.id.name_edit)).setText("王芳");
        click(id, R.id.id_card_zheng_rl);
        File lostFront = image();
        failUpload(() -> pick(id, lostFront));
        // the front is picked again, and the back right after it, before either upload is reported
        click(id, R.id.id_card_zheng_rl);
        File front = image();
        pick(id, front);
        id.findViewById(R.id.id_card_fan_rl).performClick();
        File back = image();
        pick(id, back);
        AppDriver.waitUntil(() -> !front.exists() && !back.exists());
        AppDriver.idle(100);
        click(id, R.id.id_card_rl);
        File face = image();
        pick(id, face);
        AppDriver.waitUntil(() -> !face.exists());
        AppDriver.idle(100);
        click(id, R.id.id_card_btn);
        AppDriver.waitUntil(id::isFinishing);
        Map<String, Object> sent = AppDriver.server.applies.get(AppDriver.server.applies.size() - 1);
        Set<String> stored = new HashSet<>();
        for (String slot : new String[]{"cardImage", "cardImage2", "cardImage3"}) {
            if (AppDriver.server.objects.containsKey("oss/" + sent.get(slot))) stored.add((String) sent.get(slot));
        }
        assertEquals(sent.toString(), 3, stored.size());
    }

    @Test
    public void theTypeRowOpensWhenTheStatusCouldNotBeLoaded() throws Exception {
        Activity main = AppDriver.openAs("201");
        openBanner(main, 2).finish();
        // the network goes away before the screen is opened again
        AppDriver.server.stop();
        Activity verify = openBanner(main, 2);
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        click(verify, R.id.verify_type_ll);
        assertEquals(VerifyTypeActivity.class, AppDriver.next(verify).getClass());
    }

    @Test
    public void anAnchorCertifiesVoiceAndVideoOnTheWorkbenchAndSwitchesAnswering() throws Exception {
        Activity main = AppDriver.openAs("101");
        clickText(main, "我的认证");
        Activity zhubo = AppDriver.next(main);
        RecyclerView rows = zhubo.findViewById(R.id.recycler_view);
        AppDriver.waitUntil(() -> AppDriver.texts(row(rows, 1)).contains("未认证"));

        row(rows, 0).findViewById(R.id.item_verify_tv).performClick();
        Activity voice = AppDriver.next(zhubo);
        click(voice, R.id.ic_aut_setpage);
        pick(voice, image());
        AppDriver.waitUntil(() -> voice.findViewById(R.id.voice_set_iv).getVisibility() == View.VISIBLE);
        click(voice, R.id.record_rl);
        Activity recorder = AppDriver.next(voice);
        shadowOf(recorder.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(recorder, R.id.ic_aut_recording);
        Thread.sleep(3100);
        click(recorder, R.id.ic_aut_recording);
        // the device's recorder would have written the file it was given
        java.lang.reflect.Field recorded = recorder.getClass().getDeclaredField("voice_file");
        recorded.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) recorded.get(recorder))) {
            out.write(new byte[]{1, 2, 3});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) recorded.get(recorder)), new ShadowMediaPlayer.MediaInfo(3100, 0));
        click(recorder, R.id.ic_aut_paly);
        java.lang.reflect.Field utils = recorder.getClass().getDeclaredField("playerUtils"), player = utils.getType().getDeclaredField("mMediaPlayer");
        utils.setAccessible(true);
        player.setAccessible(true);
        assertTrue(((android.media.MediaPlayer) player.get(utils.get(recorder))).isPlaying());
        failUpload(() -> click(recorder, R.id.ic_aut_finish));
        assertFalse(recorder.isFinishing());
        click(recorder, R.id.ic_aut_finish);
        AppDriver.waitUntil(() -> AppDriver.texts(voice).contains("已录制"));
        click(voice, R.id.voice_verify_tv);
        AppDriver.waitUntil(voice::isFinishing);

        row(rows, 1).findViewById(R.id.item_verify_tv).performClick();
        Activity video = AppDriver.next(zhubo);
        click(video, R.id.ic_aut_setpage);
        pick(video, image());
        AppDriver.waitUntil(() -> video.findViewById(R.id.video_set_iv).getVisibility() == View.VISIBLE);
        click(video, R.id.record_rl);
        pick(video, file(".mp4"));
        AppDriver.waitUntil(() -> AppDriver.texts(video).contains("已上传"));
        click(video, R.id.video_verify_tv);
        AppDriver.waitUntil(video::isFinishing);

        AppDriver.waitUntil(() -> AppDriver.texts(row(rows, 0)).contains("审核中") && AppDriver.texts(row(rows, 1)).contains("审核中"));
        for (String type : new String[]{"15", "20"}) {
            Map<String, Object> apply = null;
            for (Map<String, Object> a : AppDriver.server.applies) if (type.equals(a.get("type"))) apply = a;
            assertTrue(AppDriver.server.objects.containsKey("oss/" + apply.get("coverPath")));
            assertTrue(AppDriver.server.objects.containsKey("oss/" + apply.get("filePath")));
        }

        SwitchButton answer = row(rows, 0).findViewById(R.id.switch_button);
        assertTrue(answer.isChecked());
        answer.toggle();
        AppDriver.waitUntil(() -> "1".equals(AppDriver.server.users.get("101").get("audioReceive")));
    }

    @Test
    public void anAnchorSetsPricesAndChoosesTasksFromTheHomeBanner() throws Exception {
        // the login of an anchor stored this flag
        SharedPreferencesDB.getInstance(RuntimeEnvironment.getApplication()).setBoolean("verify", true);
        Activity main = AppDriver.openAs("101");
        AppCompatActivity prices = (AppCompatActivity) openBanner(main, 3);
        AppDriver.waitUntil(() -> AppDriver.texts(prices).contains("30钻石/分钟"));
        // the last pick goes back to the first video price in the same visit
        int[] rows = {R.id.choose_video_price, R.id.choose_voice_price, R.id.choose_chat_price, R.id.choose_video_price};
        String[] keys = {"price", "audioPrice", "textPrice", "price"};
        String[] chosen = {"80", "50", "5", "30"};
        String[] shown = {"80钻石/分钟", "50钻石/分钟", "5钻石/条", "30钻石/分钟"};
        for (int i = 0; i < 4; i++) {
            click(prices, rows[i]);
            RecyclerView options = prices.getSupportFragmentManager().findFragmentByTag("price").getView().findViewById(R.id.bottom_price_recycleview);
            row(options, i < 3 ? 3 : 1).performClick();
            String key = keys[i], value = chosen[i], label = shown[i];
            AppDriver.waitUntil(() -> AppDriver.texts(prices).contains(label) && AppDriver.server.users.get("101").get(key).equals(value));
        }

        click(prices, R.id.task_setting_rl);
        Activity tasks = AppDriver.next(prices);
        RecyclerView list = tasks.findViewById(R.id.recharge__data_recycleview);
        int[][] steps = {{0, R.id.dialog_open}, {1, R.id.dialog_open}, {0, R.id.dialog_close}};
        String[] open = {"1,", "1,2,", "2,"};
        for (int i = 0; i < 3; i++) {
            row(list, steps[i][0]).performClick();
            ShadowDialog.getLatestDialog().findViewById(steps[i][1]).performClick();
            String ids = open[i];
            // the app has taken the answer in once the row shows the new status
            int position = steps[i][0], status = steps[i][1] == R.id.dialog_open ? R.drawable.bg_task_data_status_open : R.drawable.bg_task_data_status_close;
            AppDriver.waitUntil(() -> ids.equals(AppDriver.server.users.get("101").get("taskIds"))
                    && shadowOf(((ImageView) row(list, position).findViewById(R.id.item_status_img)).getDrawable()).getCreatedFromResId() == status);
        }
        // opening the one open task again does not count it twice: closing it is still refused
        for (int button : new int[]{R.id.dialog_open, R.id.dialog_close}) {
            row(list, 1).performClick();
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        AppDriver.waitUntil(() -> "请至少开启1个任务哦!".equals(ShadowToast.getTextOfLatestToast()));
        click(tasks, R.id.task_setting_back);
        Activity again = openBanner(main, 3);
        AppDriver.waitUntil(() -> AppDriver.texts(again).contains("已完成"));

        // the truth questions are a group of their own: opening one keeps the tasks chosen above
        click(again, R.id.truth_setting_rl);
        Activity truths = AppDriver.next(again);
        RecyclerView truthList = truths.findViewById(R.id.recharge__data_recycleview);
        assertTrue(AppDriver.texts(truths).contains("真心话设置") && AppDriver.texts(row(truthList, 0)).contains("初恋是几岁"));
        row(truthList, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_open).performClick();
        AppDriver.waitUntil(() -> "2,4,".equals(AppDriver.server.users.get("101").get("taskIds")));
        Activity both = openBanner(main, 3);
        AppDriver.waitUntil(() -> "已完成".equals(((TextView) both.findViewById(R.id.truth_setting_text)).getText().toString()));
        assertEquals("已完成", ((TextView) both.findViewById(R.id.task_setting_text)).getText().toString());
    }

    @Test
    public void anAnchorUploadsDeletesAndViewsPrivatePhotos() throws Exception {
        Activity main = AppDriver.openAs("101");
        clickText(main, "相册");
        Activity album = AppDriver.next(main);
        RecyclerView grid = album.findViewById(R.id.photo_recycler_view);
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 3 && AppDriver.texts(grid).contains("超私密"));

        click(album, R.id.text_right);
        int before = AppDriver.server.photos.size();
        pick(album, image(), image(), image(), image());
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = AppDriver.server.photos.get(AppDriver.server.photos.size() - 1);
        assertEquals("101", added.get("userId"));
        // the batch is stored once, each photo under its own key
        Set<String> stored = new HashSet<>();
        for (Map<String, Object> p : AppDriver.server.photos.subList(before, AppDriver.server.photos.size())) {
            if (AppDriver.server.objects.containsKey(p.get("imagePath").toString().replace(AppDriver.server.url(), ""))) stored.add(p.get("imagePath").toString());
        }
        assertEquals(4, AppDriver.server.photos.size() - before);
        assertEquals(4, stored.size());
        assertTrue(AppDriver.texts(grid).contains("审核中"));

        row(grid, 0).performLongClick();
        click(album, R.id.ly_pz);
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        for (Map<String, Object> p : AppDriver.server.photos) assertTrue(!"p0".equals(p.get("photoId")));

        row(grid, 1).performClick();
        Activity viewer = AppDriver.next(album);
        assertTrue(AppDriver.texts(viewer).contains("2/6"));
    }

    @Test
    public void thePhotoPressedBeforeARefreshIsTheOneDeleted() throws Exception {
        Activity main = AppDriver.openAs("101");
        clickText(main, "相册");
        Activity album = AppDriver.next(main);
        RecyclerView grid = album.findViewById(R.id.photo_recycler_view);
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        row(grid, 0).performLongClick();
        // the grid is pulled to refresh before the delete is confirmed
        ((SmartRefreshLayout) album.findViewById(R.id.photo_refresh_layout)).autoRefresh();
        click(album, R.id.ly_pz);
        AppDriver.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, AppDriver.server.photos.size());
        for (Map<String, Object> p : AppDriver.server.photos) assertTrue(!"p0".equals(p.get("photoId")));
    }

    @Test
    public void aPriceTheServerNoLongerOffersIsRefusedWithItsMessage() throws Exception {
        SharedPreferencesDB.getInstance(RuntimeEnvironment.getApplication()).setBoolean("verify", true);
        AppCompatActivity prices = (AppCompatActivity) openBanner(AppDriver.openAs("101"), 3);
        AppDriver.waitUntil(() -> AppDriver.texts(prices).contains("30钻石/分钟"));
        AppDriver.server.settings.put("videoPriceStr", "20,30,50");
        click(prices, R.id.choose_video_price);
        RecyclerView options = prices.getSupportFragmentManager().findFragmentByTag("price").getView().findViewById(R.id.bottom_price_recycleview);
        row(options, 3).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.price_error_text) != null);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("价格不在可选范围内"));
        assertEquals("30", AppDriver.server.users.get("101").get("price"));
        assertTrue(AppDriver.texts(prices).contains("30钻石/分钟"));
    }

    @Test
    public void aFirstPriceIsSetAndAnOpenSheetStillSetsOneAfterTheScreenIsRecreated() {
        SharedPreferencesDB.getInstance(RuntimeEnvironment.getApplication()).setBoolean("verify", true);
        AppDriver.server.users.get("101").put("audioPrice", "");
        AppDriver.openAs("101");
        ActivityController<PriceSettingActivity> screen = Robolectric.buildActivity(PriceSettingActivity.class).setup();
        AppDriver.waitUntil(() -> AppDriver.texts(screen.get()).contains("未设置"));
        click(screen.get(), R.id.choose_voice_price);
        row(options(screen.get()), 3).performClick();
        AppDriver.waitUntil(() -> "50".equals(AppDriver.server.users.get("101").get("audioPrice")));

        // the price sheet is open when the screen is recreated, as on a rotation
        click(screen.get(), R.id.choose_video_price);
        PriceSettingActivity again = screen.recreate().get();
        row(options(again), 3).performClick();
        AppDriver.waitUntil(() -> "80".equals(AppDriver.server.users.get("101").get("price")));
    }

    private static RecyclerView options(AppCompatActivity prices) {
        AppDriver.idle(0);
        return prices.getSupportFragmentManager().findFragmentByTag("price").getView().findViewById(R.id.bottom_price_recycleview);
    }

    /** Runs this with the OSS endpoint at a closed port, so the upload it starts fails, and waits for the toast that says so. */
    private static void failUpload(AppDriver.Steps start) throws Exception {
        int shown = ShadowToast.shownToastCount();
        AppDriver.withClosedStorage(start);
        AppDriver.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("上传失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle(0);
    }

    /** The list row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    /** Clicks the row that shows this text. */
    private static void clickText(Activity a, String text) {
        TextView label = find(a.getWindow().getDecorView(), text);
        ((View) label.getParent()).performClick();
        AppDriver.idle(0);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the home banner at this position and opens the screen it starts. */
    private static Activity openBanner(Activity main, int position) throws Exception {
        AppDriver.waitUntil(() -> banner(main.getWindow().getDecorView()) != null);
        Banner banner = banner(main.getWindow().getDecorView());
        java.lang.reflect.Field f = Banner.class.getDeclaredField("mImageViews");
        f.setAccessible(true);
        AppDriver.waitUntil(() -> ((java.util.List<?>) f.get(banner)).size() > position);
        ((View) ((java.util.List<?>) f.get(banner)).get(position)).performClick();
        return AppDriver.next(main);
    }

    private static Banner banner(View v) {
        if (v instanceof Banner && v.isShown()) return (Banner) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Banner b = banner(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Answers the picker the activity started last with these files. */
    private static void pick(Activity a, File... picked) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picked[0]));
        for (int i = 1; i < picked.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(picked[i])));
        data.setClipData(clip);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
    }

    private File image() throws Exception {
        File f = file(".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private File file(String suffix) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + (files++) + suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }
}
