/*
 * Collects a real name, an 18-character ID number and three ID photos, then submits them for
 * verification. Each photo tap sets flag and opens the picker. The pick result starts an upload
 * and records the upload's returned name in uploadSlots with its slot number. A later "uploadHead"
 * EventBus event looks that name up to fill cardImage, cardImage2 or cardImage3. Submitting sends
 * the request only once all five values are non-empty, so the activity must stay registered on
 * EventBus from onCreate to onDestroy for upload results to arrive.
 */
package com.jalvolin.myapplication.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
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

import xyz.bboylin.universialtoast.UniversalToast;

public class IDCardActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name_edit)
    EditText name;
    @BindView(R.id.id_card_edit)
    EditText id_card;
    @BindView(R.id.id_card_zheng_icon)
    ImageView imageView1;
    @BindView(R.id.id_card_fan_icon)
    ImageView imageView2;
    @BindView(R.id.id_card_icon)
    ImageView imageView3;
    @BindView(R.id.id_card_zheng_img)
    SimpleDraweeView id_card_zheng;
    @BindView(R.id.id_card_fan_img)
    SimpleDraweeView id_card_fan;
    @BindView(R.id.id_card_img)
    SimpleDraweeView id_card_img;

    /**
     * trueName and card are refreshed from the text fields at submit time; card is also
     * overwritten by the watcher on every edit.
     */
    private String trueName = "";
    private String card = "";
    /**
     * Each holds an uploaded object name and stays empty until its "uploadHead" event arrives,
     * which keeps setNextBtn from submitting.
     */
    private String cardImage = "";
    private String cardImage2 = "";
    private String cardImage3 = "";
    /**
     * Names the photo slot for the current pick: 1 pairs with id_card_zheng, 2 with id_card_fan, 3
     * with id_card_img. Zero means no pick has started. The pick result reads it.
     */
    private int flag = 0;
    /**
     * The slot each started upload fills, keyed by the object name its "uploadHead" event carries.
     */
    private Map<String, Integer> uploadSlots = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_id_card);
        // Binding must come before initView, which uses the bound title and id_card views.
        ButterKnife.bind(this);
        // Registration is needed so upload results reach onEventCompleteMessage.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        title.setText("用户身份证认证");
        id_card.addTextChangedListener(mTextWatcher);
    }


    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.id_card_btn)
    void setNextBtn() {
        trueName = name.getText().toString().trim();
        card = id_card.getText().toString().trim();
        // All five must be non-empty; for example, if the back photo's upload has not reported
        // back yet, cardImage2 is still "" and the toast shows instead of a request.
        if (!TextUtils.isEmpty(trueName) && !TextUtils.isEmpty(card) && !TextUtils.isEmpty(cardImage)
                && !TextUtils.isEmpty(cardImage2) && !TextUtils.isEmpty(cardImage3)) {
            idCardVerify();
        } else {
            ToastUtils.show("请完善用户身份证认证信息");
        }
    }

    @OnClick(R.id.id_card_zheng_rl)
    void setIdCardZheng() {
        // flag is set before the picker opens because the result is read later, in
        // onActivityResult, which only sees this field.
        flag = 1;
        chooseImg();
    }

    @OnClick(R.id.id_card_fan_rl)
    void setIdCardFan() {
        flag = 2;
        chooseImg();
    }

    @OnClick(R.id.id_card_rl)
    void setIdCardImg() {
        flag = 3;
        chooseImg();
    }

    /**
     * Opens the picker for exactly one compressed image. The request code PictureConfig.CHOOSE_REQUEST must match the case
     * in onActivityResult.
     */
    private void chooseImg() {
        // Single image only, with the camera allowed and compressed output saved under
        // ImageUtils.getPath(); onActivityResult reads the compressed path, so compress(true) is
        // needed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)
                .hideBottomControls(true)
                .isGif(false)
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)
                .synOrAsy(true) //true为异步 false为同步
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void idCardVerify() {
        // On success the activity closes after the toast; on failure it stays open and shows the
        // server's message.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                UniversalToast.makeText(this, "您的身份认证提交成功,请等待审核", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> data = new HashMap<>();
        data.put("trueName", trueName);
        data.put("card", card);
        data.put("cardImage", cardImage);
        data.put("cardImage2", cardImage2);
        data.put("cardImage3", cardImage3);
        // The body is the JSON of signData.getMap(), not of data itself, so what HttpAddMap holds
        // is what is sent.
        HttpAddMap signData = new HttpAddMap(data);
        String json = JsonUtil.toString(signData.getMap());
        // MyObserver delivers the parsed BaseResponse to listener.
        ApiMethods.verify(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new MyObserver<BaseResponse>(this, listener));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; any other result is ignored.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A cancelled or empty pick returns without touching any slot or icon.
                if (selectList == null || selectList.size() == 0) return;
                String compressPath = selectList.get(0).getCompressPath();
                // A flag outside 1 to 3, such as 0, starts no upload.
                switch (flag) {
                    case 1:
                        // The name the upload will have is kept with its slot. The upload's
                        // result arrives later as an "uploadHead" event carrying that name.
                        uploadSlots.put(UploadOOSUtils.uploadHead(compressPath, id_card_zheng, "privacy"), 1);
                        // Hides the placeholder icon for this slot once its upload has started.
                        imageView1.setVisibility(View.GONE);
                        break;
                    case 2:
                        uploadSlots.put(UploadOOSUtils.uploadHead(compressPath, id_card_fan, "privacy"), 2);
                        imageView2.setVisibility(View.GONE);
                        break;
                    case 3:
                        uploadSlots.put(UploadOOSUtils.uploadHead(compressPath, id_card_img, "privacy"), 3);
                        imageView3.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    /**
     * MAIN thread delivery keeps the field writes on the UI thread, the same thread setNextBtn
     * reads them on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompleteMessage(EventMessage message) {
        // The returned object is stored in the slot whose pick started that upload.
        if (message.getTag().equals("uploadHead")) {
            //上传成功，获取返回object,执行下一步操作
            Integer slot = uploadSlots.remove(message.getObj());
            switch (slot == null ? 0 : slot) {
                case 1:
                    cardImage = (String) message.getObj();
                    break;
                case 2:
                    cardImage2 = (String) message.getObj();
                    break;
                case 3:
                    cardImage3 = (String) message.getObj();
                    // The picker's cache directory is cleared only after a slot 3 result.
                    PictureFileUtils.deleteCacheDirFile(this);
                    break;
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            card = id_card.getText().toString().trim();
            // Checks only full 18-character input, so partial typing is not inspected.
            if (!TextUtils.isEmpty(card) && card.length() == 18) {
                // substring(16, 17) is the 17th character; for example, a '3' there gives 3 % 2 =
                // 1 and the field is cleared, while a '4' is kept.
                int sex = Integer.parseInt(card.substring(16, 17));
                if (sex % 2 != 0) {
                    ToastUtils.show("暂不支持男性用户认证");
                    // Clearing the field fires afterTextChanged again with empty text, which fails
                    // the isEmpty check and stops there.
                    id_card.setText("");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so events are no longer delivered to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
