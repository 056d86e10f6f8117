package com.jalvolin.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.Token;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashActivity extends AppCompatActivity{

    @BindView(R.id.sp_jump_btn)
    Button spJumpBtn;
    @BindView(R.id.sp_bg)
    ImageView sp_bg;
    @BindView(R.id.copyright)
    TextView copyright;
    private SharedPreferencesDB sharedPreferencesDB;

    private String userId;
    private String token;
    private MineModel mineModel;
    /**
     * Counts successful token refreshes. A rejected token starts a refresh while sum is 0 to 5;
     * after six refreshes sum is 6, and the next rejection logs out instead, which bounds the
     * loop.
     */
    private int sum = 0; //刷新token
    /**
     * 定时器
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000L, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // userId is read again from preferences, so the choice reflects what is stored when
            // the timer ends, not what onCreate saw.
            userId = sharedPreferencesDB.getString("userId", "");
            if (TextUtils.isEmpty(userId)) {
                goLogin();
            } else {
                goMain();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher starts this activity on top of an already running task, finishing here
        // returns to that task instead of showing the splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        //隐藏手机底部的虚拟按键
        hideBottomUIMenu();
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(this);
        mineModel = new MineModel();
        initUserInfo();
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        String rights = getResources().getString(R.string.copyright) + year;
        copyright.setText(rights);
    }


    /**
     * 计时开始
     */
    private void startClock() {
        spJumpBtn.setVisibility(View.INVISIBLE);
        countDownTimer.start();
    }


    private void goMain() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    private void goLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginSplashActivity.class);
        startActivity(intent);
        finish();
    }





    /**
     * The IM connection and token requests are asynchronous, so the one-second timer started below
     * does not wait for them to finish.
     */
    private void initUserInfo() {
        token = sharedPreferencesDB.getString("token", "");
        userId = sharedPreferencesDB.getString("userId", "");
        if (!TextUtils.isEmpty(userId)) {
            if (TextUtils.isEmpty(token)) {
                getToken();
            } else {
                connectRongCloudIM();
            }
        }
        startClock();
    }


    private void connectRongCloudIM() {
        token = sharedPreferencesDB.getString("token", "");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // sum above 5 means six refreshes have already been rejected, so the user is
                // logged out rather than sent into another refresh.
                if (sum > 5) {
                    mineModel.logout(SplashActivity.this);
                } else {
                    getRefreshToken();
                }
            }
            @Override
            public void onSuccess(String s) {
                String nickName = sharedPreferencesDB.getString("nickName", "");
                String avatar = sharedPreferencesDB.getString("avatar", "");
                // Publishes the stored nickname and avatar as the current IM user's profile under
                // the stored userId.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId,nickName, Uri.parse(avatar)));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * 刷新token信息
     */
    private void getRefreshToken(){
        // Only a successful response stores the new token and reconnects; a failed response ends
        // the loop without action, leaving navigation to the timer.
        ObserverOnNextListener<BaseResponse> userInfoListener = baseResponse -> {
            if (baseResponse.isSuccess()) {
                sharedPreferencesDB.setString("token", ((Token) baseResponse.getData()).getToken());
                sharedPreferencesDB.setString("nickName", ((Token) baseResponse.getData()).getNickName());
                sharedPreferencesDB.setString("avatar", ((Token) baseResponse.getData()).getAvatar());
                sum ++;
                connectRongCloudIM();
            }
        };
        Map<String, Object> maps = new HashMap<>();
        // The JSON body contains only what HttpAddMap adds to the empty map, since no other
        // entries are put into it.
        String strEntity = JsonUtil.toString(new HttpAddMap(maps).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        ApiMethods.getToken(requestBody, new MyObserver<>(this, userInfoListener ));

    }



    /**
     * 获取token信息
     */
    private void getToken() {
        ObserverOnNextListener<BaseResponse> userInfoListener = baseResponse -> {
            if (baseResponse.isSuccess()) {
                sharedPreferencesDB.setString("token", ((Token) baseResponse.getData()).getToken());
                sharedPreferencesDB.setString("nickName", ((Token) baseResponse.getData()).getNickName());
                sharedPreferencesDB.setString("avatar", ((Token) baseResponse.getData()).getAvatar());
                connectRongCloudIM();
            } else {
                // The timer is cancelled before MainActivity opens, so onFinish cannot start a
                // second activity after this one finishes.
                countDownTimer.cancel();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        };
        Map<String, Object> maps = new HashMap<>();
        String strEntity = JsonUtil.toString(new HttpAddMap(maps).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        ApiMethods.getToken(requestBody, new MyObserver<>(this, userInfoListener ));
    }




    /**
     * Hides the navigation and status bars; the immersive-sticky flag lets a swipe show them
     * briefly before they hide again.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from starting an activity after this one has been destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
