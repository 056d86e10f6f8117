/*
 * Shows and drives a verification screen: it loads the current status from the server, fills the
 * rows for ID card, type, talent video and self photo, and submits an application once a video and
 * a photo are chosen. onCreate reads the status and avatar from the Intent, then getVerify fetches
 * server data whose status replaces the Intent value before initData paints the rows. Picks made
 * on other screens come back as EventBus messages, are held in fields and copied to
 * SharedPreferences, and initView reads them back so a draft survives reopening. A successful
 * submit clears those saved keys, posts GO_VERIFY_SUCCESS and closes the screen.
 */
package com.jalvolin.myapplication.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.VerifyInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 * <p>
 * 方法说明:认证界面
 */
public class VerifyActivity extends BaseActivity {

    /**
     * Tags matched in onEventVeifyMessage; the payloads of VERIFY_TAG, VERIFY_VIDEO and
     * VERIFY_PHOTO are read there as Strings.
     */
    public static final String VERIFY_TAG = "verify_tag";
    public static final String VERIFY_VIDEO = "verify_video";
    public static final String VERIFY_PHOTO = "verify_photo";
    public static final String VERIFY_ID_CARD = "verify_id_card";
    /**
     * Posted by goVerify after a successful submit; this class has no handler for it.
     */
    public static final String GO_VERIFY_SUCCESS = "go_verify_success";

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.verify_sex_text)
    TextView verify_sex;
    @BindView(R.id.verify_img)
    SimpleDraweeView avatarImg;
    @BindView(R.id.verify_id_text)
    TextView verify_id;
    @BindView(R.id.verify_type_text)
    TextView verify_type;
    @BindView(R.id.verify_video_text)
    TextView verify_video;
    @BindView(R.id.verify_photo_text)
    TextView verify_photo;
    @BindView(R.id.verify_vioce_text)
    TextView verify_vioce;
    @BindView(R.id.verify_btn)
    Button verifyBtn;
    @BindView(R.id.verify_tishi)
    TextView verify_tishi;
    /**
     * Status string: "-1" failed, "0" not started, "1" in review, "2" verified, and unknown values
     * are treated like "0". Seeded from the Intent extra and overwritten by the server's value in
     * getVerify; "1" and "2" lock editing.
     */
    private String verify;
    private String avatar;
    /**
     * Chosen type id and name, kept as empty strings rather than null so the TextUtils.isEmpty
     * checks and the submit map work before any choice is made.
     */
    private String cname = "", cnid = "";
    /**
     * Uploaded video path and photo path; a non-empty value means the item counts as uploaded and
     * can no longer be changed from this screen.
     */
    private String mOssVideo = "";
    private String mImgPathStr = "";
    /**
     * Server data from getVerify; null until that call succeeds, which the click handlers check
     * before reading it.
     */
    private VerifyInfo verifyInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        // Registered before the fetch so messages from child screens reach onEventVeifyMessage;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            verify = getIntent().getStringExtra("verifying");
            avatar = getIntent().getStringExtra("avatar");
        }
        initView();
        // initView must run first so the saved draft fields are already set when the async
        // response reaches initData.
        getVerify();
    }

    private void initView() {
        title.setText(R.string.verify_title);
        if (!TextUtils.isEmpty(avatar)) {
            avatarImg.setImageURI(avatar);
        }
        // Restores the draft kept by onEventVeifyMessage; these keys are emptied only by a
        // successful goVerify.
        cname = SharedPreferencesDB.getInstance(VerifyActivity.this).getString("verifyCname", "");
        cnid = SharedPreferencesDB.getInstance(VerifyActivity.this).getString("verifyCnid", "");
        mImgPathStr = SharedPreferencesDB.getInstance(VerifyActivity.this).getString("verifyImg", "");
        mOssVideo = SharedPreferencesDB.getInstance(VerifyActivity.this).getString("verifyVideo", "");
    }

    /**
     * Fills each row from the status: for "1" or "2" the server values are shown and photo and
     * video read as uploaded, otherwise the local draft decides. For example, status "0" with a
     * saved video but no photo shows the video as uploaded and the photo as not uploaded.
     */
    private void initData(VerifyInfo verifyInfo) {
        initTitle(verify);
        // The ID row uses its own status from getCardVerify, separate from the overall status in
        // verify.
        verify_id.setText(initVerify(verifyInfo.getCardVerify()));
        if (verify.equals("1") || verify.equals("2")) {
            if (!TextUtils.isEmpty(verifyInfo.getChannel())) {
                verify_type.setText(verifyInfo.getChannel());
            }
        } else {
            if (!TextUtils.isEmpty(cname)) {
                verify_type.setText(cname);
            } else {
                verify_type.setText("未选择");
            }
        }
        //显示本人照片
        if (verify.equals("1") || verify.equals("2")) {
            //认证中或已认证时显示已上传
            verify_photo.setText("已上传");
        } else {
            if (!TextUtils.isEmpty(mImgPathStr)) {
                verify_photo.setText("已上传");
            } else {
                verify_photo.setText("未上传");
            }
        }
        //显示才艺视频
        if (verify.equals("1") || verify.equals("2")) {
            //认证中或已认证时显示已上传
            verify_video.setText("已上传");
        } else {
            if (!TextUtils.isEmpty(mOssVideo)) {
                verify_video.setText("已上传");
            } else {
                verify_video.setText("未上传");
            }
        }

    }

    /**
     * Posts {"from": "verify"}, wrapped by HttpAddMap, as a JSON body; on success stores the data
     * and status and repaints, otherwise toasts the server message and leaves the rows as initView
     * set them.
     */
    private void getVerify() {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                verifyInfo = (VerifyInfo) response.getData();
                // Replaces the Intent status before initData, so the server's value decides what
                // is shown and what is locked.
                verify = response.getVerify();
                initData(verifyInfo);
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("from", "verify");
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.getVerifyInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(VerifyActivity.this, listener));
    }


    @OnClick(R.id.verify_id_ll)
    void idCardOnClick() {
        // Does nothing until getVerify has succeeded, and nothing when the card status is empty.
        if (verifyInfo != null) {
            if (!TextUtils.isEmpty(verifyInfo.getCardVerify())) {
                int status = Integer.parseInt(verifyInfo.getCardVerify());
                // Only states 1 and 2 block; -1, 0 or any other number opens IDCardActivity.
                if (status == 1 || status == 2) {
                    //认证中,已认证无法修改
                    String info = "暂无法修改";
                    ToastUtils.show(info);
                } else {
                    //"认证失败,未认证"可以修改信息
                    startActivity(new Intent(this, IDCardActivity.class));
                }
            }
        }
    }

    @OnClick(R.id.verify_type_ll)
    void typeOnClick() {
        // The constant comes first in equals, so a null status counts as editable.
        if ("1".equals(verify) || "2".equals(verify)) {
            //认证中或已认证时无法修改
            String info = "暂无法修改";
            ToastUtils.show(info);
        } else {
            Intent intent = new Intent(this, VerifyTypeActivity.class);
            // Passes the server's channel, or null when the fetch has not finished.
            intent.putExtra("channel", verifyInfo != null ? verifyInfo.getChannel() : null);
            startActivity(intent);
        }
    }

    @OnClick(R.id.verify_video_ll)
    void videoOnClick() {
        if ("1".equals(verify) || "2".equals(verify)) {
            //认证中或已认证时无法修改
            String info = "暂无法修改";
            ToastUtils.show(info);
        } else {
            // A stored video path blocks picking again even when the overall status allows edits;
            // only a successful submit clears it.
            if (!TextUtils.isEmpty(mOssVideo)) {
                //已上传无法修改
                String info = "暂无法修改";
                ToastUtils.show(info);
            } else {
                Intent intent = new Intent(this, VerifyVideoActivity.class);
                // The server's video path, not the local draft, is handed to the picker.
                intent.putExtra("video", verifyInfo != null ? verifyInfo.getVideoPath() : null);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.verify_photo_ll)
    void photoOnClick() {
        if ("1".equals(verify) || "2".equals(verify)) {
            //认证中或已认证时无法修改
            String info = "暂无法修改";
            ToastUtils.show(info);
        } else {
            if (!TextUtils.isEmpty(mImgPathStr)) {
                //已上传无法修改
                String info = "暂无法修改";
                ToastUtils.show(info);
            } else {
                Intent intent = new Intent(this, VerifyPhotoActivity.class);
                intent.putExtra("photo", verifyInfo != null ? verifyInfo.getImagePath() : null);
                startActivity(intent);
            }
        }
    }

    /**
     * Sets the header text and shows the submit button and hint only in states where a new
     * application can be sent: -1, 0 and unknown values.
     */
    private void initTitle(String verify) {
        String veryfyState;
        switch (verify) {
            case "-1":
                veryfyState = "您的相关认证申请失败";
                verifyBtn.setVisibility(View.VISIBLE);
                verify_tishi.setVisibility(View.VISIBLE);
                break;
            case "0":
                veryfyState = "您还没有完成相关认证";
                verifyBtn.setVisibility(View.VISIBLE);
                verify_tishi.setVisibility(View.VISIBLE);
                break;
            case "1":
                veryfyState = "您的相关认证申请中";
                verifyBtn.setVisibility(View.GONE);
                verify_tishi.setVisibility(View.GONE);
                break;
            case "2":
                veryfyState = "您的相关认证申请成功";
                verifyBtn.setVisibility(View.GONE);
                verify_tishi.setVisibility(View.GONE);
                break;
            default:
                veryfyState = "您还没有完成相关认证";
                verifyBtn.setVisibility(View.VISIBLE);
                verify_tishi.setVisibility(View.VISIBLE);
                break;
        }
        verify_sex.setText(veryfyState);
    }

    /**
     * Maps a card status to its row label; any value other than -1, 1 or 2, including "0", becomes
     * not verified.
     */
    private String initVerify(String verify) {
        String veryfyState;
        switch (verify) {
            case "-1":
                veryfyState = "认证失败";
                break;
            case "1":
                veryfyState = "认证中";
                break;
            case "2":
                veryfyState = "已认证";
                break;
            default:
                veryfyState = "未认证";
                break;
        }
        return veryfyState;
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    /**
     * Checks the video before the photo, so with both missing only the video toast shows. The type
     * is not checked: cnid and cname go out as they stand, possibly empty, under guildId and
     * cname.
     */
    @OnClick(R.id.verify_btn)
    void setNextBtn() {
        if (TextUtils.isEmpty(mOssVideo)) {
            ToastUtils.show("请上传才艺视频");
        } else {
            if (TextUtils.isEmpty(mImgPathStr)) {
                ToastUtils.show("请上传本人图片");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("guildId", cnid);
                map.put("cname", cname);
                map.put("videoPath", mOssVideo);
                map.put("imagePath", mImgPathStr);
                goVerify(map);
            }
        }
    }

    /**
     * 申请认证
     *
     * @param map params
     */
    public void goVerify(Map<String, Object> map) {
        // On success the four draft keys are emptied so the next visit starts blank, a success
        // event is counted and GO_VERIFY_SUCCESS is posted before the screen closes; on failure
        // the draft stays for a retry.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                //清空本地保存的认证信息
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyImg", "");
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyVideo", "");
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCname", "");
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCnid", "");
                //友盟统计成功次数
                MobclickAgent.onEvent(MyApplication.getContext(), "verify_success");
                ToastUtils.show("开启直播成功");
                EventBus.getDefault().post(new EventMessage<>(GO_VERIFY_SUCCESS));
                VerifyActivity.this.finish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.applyDo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(VerifyActivity.this, listener));
    }

    /**
     * Runs on the main thread because each branch writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVeifyMessage(EventMessage message) {
        switch (message.getTag()) {
            case VERIFY_TAG://选择认证类型
                String type = (String) message.getObj();
                // The payload splits at the first comma. For example, "12,Star" gives cnid "12"
                // and cname "Star", and "12,A,B" gives cname "A,B". Without a comma the name is
                // stored and cnid is cleared.
                if (type.contains(",")) {
                    cnid = type.substring(0, type.indexOf(","));
                    cname = type.substring(type.indexOf(",") + 1);
                    verify_type.setText(cname);
                    SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCname", cname);
                    SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCnid", cnid);
                } else {
                    cname = type;
                    cnid = "";
                    verify_type.setText(type);
                    SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCname", type);
                    SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyCnid", cnid);
                }
                break;
            case VERIFY_VIDEO://才艺视频
                // Kept both in the field and in preferences so initView can restore it if the
                // screen is recreated.
                mOssVideo = (String) message.getObj();
                verify_video.setText("已上传");
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyVideo", mOssVideo);
                break;
            case VERIFY_PHOTO://本人图片
                mImgPathStr = (String) message.getObj();
                SharedPreferencesDB.getInstance(VerifyActivity.this).setString("verifyImg", mImgPathStr);
                verify_photo.setText("已上传");
                break;
            case VERIFY_ID_CARD://身份认证
                // Only the label changes; verifyInfo keeps the fetched card status, so
                // idCardOnClick still goes by that value until the next fetch.
                UniversalToast.makeText(VerifyActivity.this, "您的身份认证提交成功,请等待审核", 0).show();
                verify_id.setText("认证中");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
