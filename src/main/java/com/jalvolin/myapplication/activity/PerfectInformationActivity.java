/*
 * Final profile step: the user picks an avatar, enters a nickname and an optional invitation code,
 * chooses a gender, and submits these to the user-info endpoint. The avatar goes through the
 * gallery picker to onActivityResult, which starts an upload. The resulting avatar value arrives
 * later as an "uploadHead" EventBus event that fills mOssAvatar. btn checks that avatar, nickname
 * and gender are set, commitInformation posts them, and on success goMain updates preferences and
 * replaces the task with MainActivity. EventBus registration in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.jalvolin.myapplication.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspEditUserInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectInformationActivity extends BaseActivity {

    @BindView(R.id.percent_info_img)
    SimpleDraweeView imageView;
    @BindView(R.id.percent_info_edit)
    EditText editText;
    @BindView(R.id.invitation_code_edit)
    EditText invitationCodeEdit;
    @BindView(R.id.percent_info_edit_ll)
    LinearLayout percent_info_edit_ll;
    @BindView(R.id.ic_pic_choice_s_male)
    ImageView ic_pic_choice_s_male;
    @BindView(R.id.ic_pic_choice_s_famale)
    ImageView ic_pic_choice_s_famale;
    private SharedPreferencesDB sharedPreferencesDB;
    /**
     * Holds "1" after the male button and "2" after the female one; it stays empty until one is
     * tapped, and empty blocks submission.
     */
    private String gender="";
    /**
     * Filled only by an "uploadHead" event; while it is empty, btn refuses to submit.
     */
    private String mOssAvatar="";
    /**
     * Read from preferences at start to decide the percent_info_edit_ll row's visibility; goMain
     * writes it back as empty.
     */
    private String sourceId="";
    /**
     * Starts as the application's clipboard value for prefilling; btn replaces it with the trimmed
     * field text on submit.
     */
    private String invitationCode="";
    /**
     * Handles the editUserInfo reply: success moves on through goMain, while failure shows a
     * save-failed toast and leaves the screen open.
     */
    private ObserverOnNextListener<BaseResponse<RspEditUserInfo>> listener = response -> {
        if (response.isSuccess()) {
            goMain();
        }else{
            ToastUtils.show("保存失败");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        ButterKnife.bind(this);
        // Registered here, before the picker can be opened, so the upload's event can reach
        // onEventPerfectMessage.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        sharedPreferencesDB=SharedPreferencesDB.getInstance(this);
        sourceId = sharedPreferencesDB.getString("sourceId", "");
        invitationCode=MyApplication.clipboard;
        // A non-empty stored sourceId hides the percent_info_edit_ll row; an empty one shows it.
        if(!TextUtils.isEmpty(sourceId)){
            percent_info_edit_ll.setVisibility(View.GONE);
        }else{
            percent_info_edit_ll.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(invitationCode)){
            invitationCodeEdit.setText(invitationCode);
        }
        initUmengPermission();
    }
    private void initUmengPermission() {
        // Runtime requests apply only from API 23; below that nothing is requested here. Request
        // code 123 identifies this request in the permission callback.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",//读写权限
                    "android.permission.ACCESS_FINE_LOCATION",//定位精确位置
                    "android.permission.CALL_PHONE",
                    "android.permission.READ_LOGS",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.SET_DEBUG_APP",
                    "android.permission.SYSTEM_ALERT_WINDOW",
                    "android.permission.GET_ACCOUNTS",
                    "android.permission.WRITE_APN_SETTINGS",
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO",
                    "android.permission.PROCESS_OUTGOING_CALLS"};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }

    /**
     * The picked image comes back to onActivityResult, which uploads the first selected item.
     */
    private void chooseImg() {
        // The picker allows one image only, cropped 1:1 and compressed; images under 100 KB are
        // not compressed. Result code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(PerfectInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride() 此属性无效
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(true)
                .rotateEnabled(false)
                .compressSavePath(ImageUtils.getPath())// 压缩图片保存地址
                .minimumCompressSize(100)// 小于 kb的图片不压缩
                .synOrAsy(true)// 同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @OnClick(R.id.perfect_tv)
    void btn() {
        // The invitation code is optional: an empty field is still sent as an empty "code" value.
        invitationCode = invitationCodeEdit.getText().toString().trim();
        String nickname = editText.getText().toString().trim();
        // If any of the three is missing, one combined prompt is shown and nothing is sent. For
        // example, a nickname of two spaces trims to empty and is rejected.
        if (TextUtils.isEmpty(mOssAvatar)||TextUtils.isEmpty(nickname)||TextUtils.isEmpty(gender)){
            ToastUtils.show("请先完善页面信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("nickName",nickname);
        map.put("avatar",mOssAvatar);
        map.put("sex",gender);
        // The request map holds the keys nickName, avatar, sex and code; sex carries "1" or "2".
        map.put("code",invitationCode);
        commitInformation(map);
    }

    public void goMain() {
        // Because these writes happen here, sourceId and sex change only after a successful save.
        sharedPreferencesDB.setString("sourceId","");
        sharedPreferencesDB.setString("sex",gender);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes this screen and the rest of the task, leaving
        // MainActivity alone at the root, so no finish call is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled pickers are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Uses the compressed file path, matching compress(true) in chooseImg. Only the
                // first item is read, since the picker allows one.
                String path = selectList.get(0).getCompressPath();
                imageView.setVisibility(View.VISIBLE);

                // No avatar value comes back from this call; mOssAvatar is set later by
                // onEventPerfectMessage.
                UploadOOSUtils.uploadHead(path, imageView, "avatar");
            }
        }
    }

    public void commitInformation(Map<String, Object> map){
        // The map is wrapped by HttpAddMap before JSON serialization, then posted as a UTF-8 JSON
        // body.
        String s = JsonUtil.toString(new HttpAddMap(map).getMap());

        ApiMethods.editUserInfo(
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        s
                ),
                new MyObserver<BaseResponse<RspEditUserInfo>>(PerfectInformationActivity.this,listener)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPerfectMessage(EventMessage eventMessage) {
        // Tag strings map to an int key first, and only "uploadHead" maps to 0; any other tag
        // leaves -1 and nothing happens. A null tag would make the string switch throw
        // NullPointerException.
        int key = -1;
        switch (eventMessage.getTag()) {
            case "uploadHead":
                key = 0;
                break;
            default:
                break;
        }

        switch (key) {
            case 0:
                // The event object must be a String or the cast throws. The picker's cache files
                // are deleted once the avatar value is stored.
                mOssAvatar = (String) eventMessage.getObj();
                PictureFileUtils.deleteCacheDirFile(this);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The image and its container both open the same picker. Each gender button sets gender and
     * shows only its matching check mark.
     */
    @OnClick({R.id.ic_login_male, R.id.ic_login_famale,R.id.percent_info_img,R.id.percent_info_img_rl})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.ic_login_famale:
                gender = "2";
                ic_pic_choice_s_male.setVisibility(View.GONE);
                ic_pic_choice_s_famale.setVisibility(View.VISIBLE);
                break;
            case R.id.ic_login_male:
                gender = "1";
                ic_pic_choice_s_male.setVisibility(View.VISIBLE);
                ic_pic_choice_s_famale.setVisibility(View.GONE);
                break;
            case R.id.percent_info_img:
                chooseImg();
                break;
            case R.id.percent_info_img_rl:
                chooseImg();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed, so it cannot close this screen. Other keys return false
                // without calling super, so Activity's default key handling is skipped.
                return true;
        }
        return false;
    }
}
