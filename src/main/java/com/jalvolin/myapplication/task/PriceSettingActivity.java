/*
 * Runs the anchor workbench screen, which shows the verification status, the video, voice and text
 * prices, and whether two task groups are complete. A verified user can change prices here.
 * onCreate binds views, registers with the default EventBus and sets the status and row
 * visibility, and every onResume fetches task info, which initData turns into price and completion
 * labels. A price row click stores that channel's option string in priceStrs and opens
 * BottomDialogPrice. A chosen price then arrives as an event in onEventCompleteMessage, which
 * calls goPriceVerify to send it and update the label on success, and the EventBus registration is
 * undone in onDestroy.
 */
package com.jalvolin.myapplication.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspTaskInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.verify.VerifyActivity;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceSettingActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.choose_chat_price)
    LinearLayout choose_chat_price;
    @BindView(R.id.choose_voice_price)
    LinearLayout choose_voice_price;
    @BindView(R.id.choose_video_price)
    LinearLayout choose_video_price;

    @BindView(R.id.verify_type)
    TextView verify_type;
    @BindView(R.id.verify_chat_price)
    TextView text_price;
    @BindView(R.id.verify_video_price)
    TextView video_price;
    @BindView(R.id.verify_voice_price)
    TextView voice_price;
    @BindView(R.id.task_setting_rl)
    RelativeLayout task_setting_rl;
    @BindView(R.id.task_setting_text)
    TextView taskSettingText;
    @BindView(R.id.truth_setting_rl)
    RelativeLayout truth_setting_rl;
    @BindView(R.id.truth_setting_text)
    TextView truthSettingText;
    /**
     * Verification code "-1", "0", "1" or "2", taken from the "verifying" extra or derived from
     * stored preferences. It is passed on to VerifyActivity.
     */
    private String verify;
    /**
     * Last price picked for any of the three channels. It is set to an empty string when the error
     * dialog's callback runs.
     */
    private String newPrice;
    /**
     * Together with audioPrice and textPrice, caches the current video, voice and text prices.
     * Each is compared with a new pick so unchanged values are not sent.
     */
    private String price;
    private String audioPrice;
    private String textPrice;
    /**
     * Option string of the channel whose price row was clicked last, returned by getPriceStrs.
     */
    private String priceStrs;
    private String avatar;
    private RspTaskInfo taskInfo;
    /**
     * Event tags that carry a picked price for each channel, handled in onEventCompleteMessage.
     */
    public static final String GET_VIDEO_PRICE = "get_video_price";
    public static final String GET_TEXT_PRICE = "get_text_price";
    public static final String GET_VOICE_PRICE = "get_voice_price";

    /**
     * Returns the option string stored by the last price row click, or null before any click.
     */
    public String getPriceStrs() {
        return priceStrs;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_setting);
        ButterKnife.bind(this);
        // Registration lets onEventCompleteMessage receive events. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();

        // Records an Umeng analytics event each time the screen is created.
        MobclickAgent.onEvent(MyApplication.getContext(),"anchor_workbench_page");
    }

    private void initView() {
        verify = getIntent().getStringExtra("verifying");
        // The home banner sends no extras: the anchor flag stored at login stands in for the status.
        if (verify == null) {
            // A true flag maps to "2" and false to "0", so this path yields only the verified or
            // unverified code.
            verify = com.jalvolin.myapplication.utils.SharedPreferencesDB.getInstance(this).getBoolean("verify", false) ? "2" : "0";
        }
        avatar = getIntent().getStringExtra("avatar");
        title.setText("主播工作台");
        // "-1" shows the failed label, "0" unverified, "2" verified and "1" in progress. Any other
        // code falls back to the unverified label, like "0".
        if (verify.equals("-1")) {
            verify_type.setText("认证失败");
        } else if (verify.equals("0")) {
            verify_type.setText("未认证");
        }  else if (verify.equals("2")) {
            verify_type.setText("已认证");
        } else if (verify.equals("1")) {
            verify_type.setText("认证中");
        }else {
            verify_type.setText("未认证");
        }
        // Only code "2" reveals the editing rows. The voice row is only ever hidden here, so when
        // verified it keeps the visibility set in the layout.
        if (verify.equals("2")) {
            choose_video_price.setVisibility(View.VISIBLE);
            choose_chat_price.setVisibility(View.VISIBLE);
            task_setting_rl.setVisibility(View.VISIBLE);
            truth_setting_rl.setVisibility(View.VISIBLE);
        } else {
            choose_video_price.setVisibility(View.GONE);
            choose_voice_price.setVisibility(View.GONE);
            choose_chat_price.setVisibility(View.GONE);
            task_setting_rl.setVisibility(View.GONE);
            truth_setting_rl.setVisibility(View.GONE);
        }
    }
    /**
     * An empty price shows "未设置" and leaves the cached field as it was. A pick then sets the
     * first price for that channel (see onEventCompleteMessage).
     */
    private void initData(RspTaskInfo taskInfo){
        // Video and voice labels show a price per minute, and the text label a price per message.
        if (!TextUtils.isEmpty(taskInfo.getVideoPrice())) {
            price = taskInfo.getVideoPrice();
            video_price.setText(price + "钻石/分钟");
        }else {
            video_price.setText("未设置");
        }
        if (!TextUtils.isEmpty(taskInfo.getAudioPrice())) {
            audioPrice = taskInfo.getAudioPrice();
            voice_price.setText(audioPrice + "钻石/分钟");
        }else {
            voice_price.setText("未设置");
        }
        if (!TextUtils.isEmpty(taskInfo.getTextPrice())) {
            textPrice = taskInfo.getTextPrice();
            text_price.setText(textPrice + "钻石/条");
        }else {
            text_price.setText("未设置");
        }
        // When the group list is null or empty, neither completion label is touched and both keep
        // their layout text.
        if (taskInfo.getList() != null && taskInfo.getList().size() != 0){
            int count = 0;
            // Group 0 feeds the task label by counting entries whose status is "1" and comparing
            // that count with the group's least value, which must parse as an int. Example:
            // statuses "1", "0", "1" with least "2" give count 2, and 2 >= 2 shows 已完成.
            if (taskInfo.getList().get(0).getList() != null && taskInfo.getList().get(0).getList().size() != 0){
                for (int i = 0; i < taskInfo.getList().get(0).getList().size(); i++) {
                    if (taskInfo.getList().get(0).getList().get(i).getStatus().equals("1")) {
                        count++;
                    }
                }
                if (count >= Integer.parseInt(taskInfo.getList().get(0).getLeast())){
                    taskSettingText.setText("已完成");
                }else {
                    taskSettingText.setText("未完成");
                }
            }else {
                taskSettingText.setText("未完成");
            }
            int truthCount = 0;
            // Group 1 feeds the truth label the same way. With only one group, or an empty group
            // 1, the label shows 未完成.
            if (taskInfo.getList().size() > 1
                    && taskInfo.getList().get(1).getList() != null
                    && taskInfo.getList().get(1).getList().size() != 0){
                for (int i = 0; i < taskInfo.getList().get(1).getList().size(); i++) {
                    if (taskInfo.getList().get(1).getList().get(i).getStatus().equals("1")) {
                        truthCount++;
                    }
                }
                if (truthCount >= Integer.parseInt(taskInfo.getList().get(1).getLeast())){
                    truthSettingText.setText("已完成");
                }else {
                    truthSettingText.setText("未完成");
                }
            }else {
                truthSettingText.setText("未完成");
            }
        }
    }
    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.choose_verify_id)
    void chooseVerifyOnClick() {
        Intent intent = new Intent(PriceSettingActivity.this, VerifyActivity.class);
        intent.putExtra("verifying", verify);
        intent.putExtra("avatar", avatar);
        startActivity(intent);
    }

    @OnClick(R.id.choose_video_price)
    void videoPriceOnClick() {
        // Nothing opens until getTaskInfo has stored taskInfo and the channel has a non-empty
        // option string. The string goes into priceStrs before the dialog is created, and the key
        // "video", "voice" or "text" names the channel.
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getVideoPriceStr())){
            priceStrs = taskInfo.getVideoPriceStr();
            new BottomDialogPrice(PriceSettingActivity.this,"video").show(getSupportFragmentManager(),"price");
        }
    }

    @OnClick(R.id.choose_voice_price)
    void voicePriceOnClick() {
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getAudioPriceStr())){
            priceStrs = taskInfo.getAudioPriceStr();
            new BottomDialogPrice(PriceSettingActivity.this,"voice").show(getSupportFragmentManager(),"price");
        }
    }

    @OnClick(R.id.choose_chat_price)
    void chatPriceOnClick() {
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getTextPriceStr())){
            priceStrs = taskInfo.getTextPriceStr();
            new BottomDialogPrice(PriceSettingActivity.this,"text").show(getSupportFragmentManager(),"price");
        }
    }
    @OnClick(R.id.task_setting_rl)
    void TaskSettingClick() {
        // Position 0 is the same group index initData uses for the task label. The whole group
        // list is passed, so the cast holds only when taskInfo.getList() is an ArrayList.
        if(taskInfo != null) {
            Intent intent = new Intent(PriceSettingActivity.this, TaskSettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("taskInfo", (ArrayList<? extends Parcelable>) taskInfo.getList());
            intent.putExtra("title", "任务设置");
            intent.putExtra("position",0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.truth_setting_rl)
    void TruthSettingClick() {
        if (taskInfo != null){
            Intent intent = new Intent(PriceSettingActivity.this, TaskSettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("taskInfo", (ArrayList<? extends Parcelable>) taskInfo.getList());
            intent.putExtra("title", "真心话设置");
            // Position 1 selects the truth group, the same index initData uses for
            // truthSettingText.
            intent.putExtra("position",1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Type 0 sends "price" (video), 1 sends "audioPrice" (voice), and any other value sends
     * "textPrice". On success the label and the cached price, audioPrice or textPrice take the new
     * value.
     */
    public void goPriceVerify(int type) {
        // The listener reads the newPrice field when the response arrives, not when the request is
        // sent. On failure the cached price stays, so picking the same value again sends another
        // request. The callback handed to the error dialog sets newPrice to an empty string.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                if (type == 0) {
                    price = newPrice;
                    video_price.setText(newPrice + "钻石/分钟");
                } else if (type == 1) {
                    audioPrice = newPrice;
                    voice_price.setText(newPrice + "钻石/分钟");
                } else {
                    textPrice = newPrice;
                    text_price.setText(newPrice + "钻石/条");
                }
            } else {
                DialogUtils.showPriceSettingErrorDialog(PriceSettingActivity.this,
                        response.getMessage(),
                        () -> newPrice = "");
            }
        };
        Map<String, Object> params = new HashMap<>();
        // An empty newPrice adds no price key, so the body holds only what HttpAddMap contributes.
        // onEventCompleteMessage never calls this with an empty value.
        if (!TextUtils.isEmpty(newPrice)) {
            if (type == 0) {
                params.put("price", newPrice);
            } else if (type == 1) {
                params.put("audioPrice", newPrice);
            } else {
                params.put("textPrice", newPrice);
            }
        }
        // Example: type 1 with newPrice "30" puts audioPrice=30 in the map, which is serialized to
        // JSON and posted through ApiMethods.applyDo.
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.applyDo(body, new MyObserver<>(
                PriceSettingActivity.this,
                observerOnNextListener));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompleteMessage(EventMessage event) {
        // newPrice is shared by all three channels. A request is made only when the new value is
        // non-empty and differs from the old one, which may still be unset.
        switch (event.getTag()) {
            case "go_verify_success":
                // Only the label changes. The verify field keeps its old code, so the next
                // VerifyActivity launch still receives that code.
                verify_type.setText("认证中");
                break;
            case GET_VIDEO_PRICE:
                newPrice = (String) event.getObj();
                // Example: with price "20", a pick of "30" sends a request with type 0. After it
                // succeeds, another pick of "30" matches price and sends nothing.
                if (!TextUtils.isEmpty(newPrice) && !newPrice.equals(price)){
                    goPriceVerify(0);
                }
                break;
            case GET_VOICE_PRICE:
                newPrice = (String) event.getObj();
                if (!TextUtils.isEmpty(newPrice) && !newPrice.equals(audioPrice)){
                    goPriceVerify(1);
                }
                break;
            case GET_TEXT_PRICE:
                newPrice = (String) event.getObj();
                if (!TextUtils.isEmpty(newPrice) && !newPrice.equals(textPrice)){
                    // Type 2 reaches the else branch of goPriceVerify, which handles the text
                    // channel.
                    goPriceVerify(2);
                }
                break;
        }
    }
    private void getTaskInfo(){
        ObserverOnNextListener<BaseResponse<RspTaskInfo>> observerOnNextListener = response -> {
            // A failed call or null data leaves the previous taskInfo and labels in place.
            if (response.isSuccess() && response.getData() != null) {
                taskInfo = response.getData();
                initData(taskInfo);
            }
        };
        // The body carries only what HttpAddMap adds to an empty map.
        Map<String, Object> params = new HashMap<>();
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getTaskInfo(body, new MyObserver<>(
                PriceSettingActivity.this,
                observerOnNextListener));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes prices and completion labels after the user returns
        // from TaskSettingActivity or VerifyActivity.
        getTaskInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
