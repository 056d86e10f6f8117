/*
 * Full-screen incoming-call screen. It shows the caller's avatar and nickname from a JSON "extra"
 * intent string and alerts by vibration or ringtone depending on the ringer mode. The answer and
 * hang-up buttons both post a status code through orderTime. The screen closes only when the
 * server reports success; otherwise the server message is toasted and the screen stays. The back
 * key is swallowed, the screen stays on while resumed, and the alert that was started is stopped
 * in onDestroy using flags recorded when it began.
 */
package com.jalvolin.myapplication.timeMessage;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.MediaPlayerUtil;
import com.jalvolin.myapplication.utils.RxTimerUtil;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeMessageActivity extends BaseActivity {

    @BindView(R.id.rc_calling_large_Mask)
    AsyncImageView rc_calling_large_Mask;
    @BindView(R.id.rc_voip_user_avatar)
    AsyncImageView rc_voip_user_avatar;
    @BindView(R.id.rc_voip_user_name)
    TextView rc_voip_user_name;

    private RxTimerUtil timerUtil;

    /**
     * Default to empty, so missing keys leave the avatar URI empty and the name blank.
     */
    private String nickName = "";
    private String avatar = "";

    private boolean mRinging;
    private boolean mVibrate;

    private String extra = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_time_message);
        ButterKnife.bind(this);
        timerUtil = new RxTimerUtil();
        initData();
        initCallingEvent();
    }

    private void initData() {
        extra = getIntent().getStringExtra("extra");
        Log.i("TimeMessageActivity", "------------" + extra);
        try {
            // Malformed JSON is caught and printed, leaving the views at their layout defaults.
            // Valid JSON always sets all three views, even when neither key is present.
            JSONObject jsonObject = new JSONObject(extra);
            if (jsonObject.has("avatar")) {
                avatar = jsonObject.optString("avatar");
            }
            if (jsonObject.has("nickName")) {
                nickName = jsonObject.optString("nickName");
            }
            rc_calling_large_Mask.setAvatar(Uri.parse(avatar));
            rc_voip_user_avatar.setAvatar(Uri.parse(avatar));
            rc_voip_user_name.setText(nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //语音来电震动或者响铃
    private void initCallingEvent() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes both vibrate, normal mode rings, and any other mode starts no
        // alert. Each branch first stops any ring already playing.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                MediaPlayerUtil.stopRing();
                mVibrate = true;
                MediaPlayerUtil.startVibrator();
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                MediaPlayerUtil.stopRing();
                mVibrate = true;
                MediaPlayerUtil.startVibrator();
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                MediaPlayerUtil.stopRing();
                // These flags record which alert was started, so stopRing knows what to stop.
                mRinging = true;
                MediaPlayerUtil.playRing(this);
                break;
        }
    }

    @OnClick(R.id.rc_voip_call_hang_up)
    void hangUpOnClick() {
        // Rejecting does not close the screen by itself; it stays until the server confirms.
        orderTime("-3");
    }

    @OnClick({R.id.rc_voip_call_answer})
    void answerOnClick() {
        orderTime("2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen awake only while the call screen is in front; onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the alert however the screen ends, including the finish after a successful server
        // reply.
        stopRing();
    }

    /**
     * 停止播放铃声或者震动
     */
    private void stopRing() {
        // Each flag is reset after stopping, so a second call does nothing.
        if (mRinging) {
            MediaPlayerUtil.stopRing();
            mRinging = false;
        }
        if (mVibrate) {
            MediaPlayerUtil.stopRing();
            mVibrate = false;
        }
    }

    private void clearMessage() {
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "-1", new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.i("TimeMessageActivity", "clearMessagesUnreadStatus onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.i("TimeMessageActivity", "clearMessagesUnreadStatus onError: " + e.getMessage());
            }
        });
    }

    private void orderTime(String doStatus) {
        // On success the screen finishes, which stops the alert through onDestroy. On failure the
        // server message is toasted and the user can try again.
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    finish();
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }
        };

        Map<String, Object> params = new HashMap<>();
        params.put("doStatus", doStatus);//2：接受，-3：拒绝
        // The single status parameter goes through HttpAddMap before being serialised, then is
        // sent as a UTF-8 JSON request body.
        String audioClientQuitString = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody b = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), audioClientQuitString);
        ApiMethods.orderTime(b, new ProgressObserver<>(this, listener));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the call can only be left through answer or hang-up. Other keys
        // return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
