/*
 * Runs the phone-and-password sign-in screen. goLogin checks the two fields, and login posts them
 * as JSON. On success, login stores the user's profile flags and id in SharedPreferencesDB, then
 * getTokenOrConnectRongIM either reuses a stored token or fetches one, connects to RongIM and
 * opens MainActivity. When RongIM rejects a token, getRefreshToken stores a fresh one and
 * reconnects, counting attempts in sum until mineModel.logout is called instead. The preferences
 * store is the state these steps share: the token requests write token, nickName and avatar, and
 * connectRongIM reads them.
 */
package com.jalvolin.myapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.PrefUtil;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.LoginBean;
import com.jalvolin.myapplication.data.RspLogin;
import com.jalvolin.myapplication.data.Token;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Description： 登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_phone)
    EditText loginPhone;//  手机号码
    @BindView(R.id.login_password)
    EditText loginPassword; // 密码

    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.app_name)
    TextView app_name;

    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.phone_ll_line)
    ImageView phone_ll_line;
    @BindView(R.id.pwd_ll)
    LinearLayout pwd_ll;
    @BindView(R.id.pwd_ll_line)
    ImageView pwd_ll_line;

    private SharedPreferencesDB sharedPreferencesDB;
    private String phoneNumber;
    private String passWord;
    private String token;
    private MineModel mineModel;
    /**
     * Static handle to the live instance, set in initViews. onDestroy clears it only if it still
     * points at this instance, so an older screen being destroyed does not wipe a newer screen's
     * reference.
     */
    public static LoginActivity loginActivity;
    /**
     * Counts token refreshes after RongIM rejected a token, and is never reset within this
     * instance. Example: rejections one to six see sum 0 to 5, each refreshes and raises it,
     * reaching 6; the seventh rejection sees 6 > 5 and logs out.
     */
    private int sum = 0;

    /**
     * Keeps phoneNumber and passWord in step with the two fields on every edit. goLogin rereads
     * both fields anyway, so the request does not depend on this watcher having fired.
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
            //获取EditText的文字
            phoneNumber = Objects.requireNonNull(loginPhone.getText()).toString();
            passWord = Objects.requireNonNull(loginPassword.getText()).toString();
        }
    };

    private InputMethodManager imm;    //用来控制软键盘的关闭与开启

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view is attached, so the window's contents are kept out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_login);
        // Must run before initViews, which reads bound fields such as app_name and loginPhone that
        // are still null until binding.
        ButterKnife.bind(this);
        initViews();
        getDeviceId_2();
    }

    @Override
    protected void onDestroy() {
        if (loginActivity == this) {
            loginActivity = null;
        }
        super.onDestroy();
    }

    private void initViews() {
        // MyApplication.appID picks which of two display names is shown: 0 gives the first, any
        // other value the second.
        if (MyApplication.appID == 0) {
            app_name.setText("猎艳");
        } else {
            app_name.setText("宝贝星");
        }

        loginActivity = this;
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // Clears the stored user id on entry, so it stays empty until a login succeeds and login
        // writes the new one.
        sharedPreferencesDB.setString("userId", "");

        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //设置监听
        loginPhone.addTextChangedListener(mTextWatcher);
        loginPassword.addTextChangedListener(mTextWatcher);

        mineModel = new MineModel();

        initEditTextFocus();
    }

    /**
     * Checks run in this order: a non-empty password shorter than 6 characters, then a non-empty
     * phone number that is not exactly 11 characters, then either field empty. Example: phone
     * 12345 with password abc stops at the password check. An empty phone with password abcdef
     * passes the first two checks and gets the empty-field toast.
     */
    @OnClick(R.id.login_btn)
    void goLogin() {
        imm.hideSoftInputFromWindow(loginBtn.getWindowToken(), 0);
        String passWord1 = Objects.requireNonNull(loginPassword.getText()).toString();
        phoneNumber = loginPhone.getText().toString();
        passWord = passWord1;

        if (!TextUtils.isEmpty(passWord) && passWord.length() < 6) {
            ToastUtils.show(getString(R.string.registered_hint_password_more_six));
            return;
        }

        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() != 11) {
            ToastUtils.show(getString(R.string.registered_hint_phone_error));
            return;
        }

        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(passWord)) {
            ToastUtils.show("请输入手机号或密码");
        } else {
            // This button only ever builds a bean with bindType m. The w, q and 404 branches in
            // login are never reached from here.
            LoginBean loginBean = new LoginBean.Builder()
                    .setBindType("m")
                    .setBindValue(phoneNumber)
                    .build();
            login(loginBean);
            // The label switches to the in-progress text once the request has started. Failure
            // paths in login, connectRongIM's onError and getRefreshToken set it back.
            loginBtn.setText(R.string.logining);
        }
    }

    @OnClick({R.id.back, R.id.forget_password, R.id.registered_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.forget_password: //忘记密码
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.registered_text://注册
                registered();
                break;
            default:
                break;
        }
    }

    /**
     * Sends passWord together with the bean's bindType and bindValue, wrapped by HttpAddMap and
     * serialised to a JSON body. MyObserver hands the parsed response to the listener.
     */
    private void login(LoginBean loginBean) {
        imm.hideSoftInputFromWindow(loginBtn.getWindowToken(), 0);
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                // On success, stores sex and sets verify true only when identity is 2.
                // MyApplication.hide becomes true only when get_hide is 0. It then saves userId
                // and phone before the token step.
                MyApplication.timestamp = response.getTimestamp();
                String identity = response.getIdentity();
                sharedPreferencesDB.setString("sex", response.getSex());

                if (identity.equals("2")) {
                    sharedPreferencesDB.setBoolean("verify", true);
                } else {
                    sharedPreferencesDB.setBoolean("verify", false);
                }

                if (response.get_hide().equals("0")) {
                    MyApplication.hide = true;
                } else {
                    MyApplication.hide = false;
                }

                String userId = ((RspLogin) response.getData()).getUserId();
                sharedPreferencesDB.setString("userId", userId);
                sharedPreferencesDB.setString("phone", phoneNumber);

                // Reports the sign-in to the analytics agent with a provider tag chosen by bind
                // type: no tag for m, WX for w, QQ for q. Any other type reports nothing.
                if (loginBean.getmBindType().equals("m")) {
                    MobclickAgent.onProfileSignIn(userId);
                } else if (loginBean.getmBindType().equals("w")) {
                    MobclickAgent.onProfileSignIn("WX", userId);
                } else if (loginBean.getmBindType().equals("q")) {
                    MobclickAgent.onProfileSignIn("QQ", userId);
                }

                getTokenOrConnectRongIM();
            } else if (loginBean.getmBindType().equals("m")) {
                loginBtn.setText(R.string.login_btn);
                Toast.makeText(LoginActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (response.state == 404) {
                //新的管道登录
                Intent intent = new Intent(LoginActivity.this, NewRegisteredActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", loginBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        Map<String, Object> maps = new HashMap<>();
        maps.put("passWord", passWord);
        maps.put("bindType", loginBean.getmBindType());
        maps.put("bindValue", loginBean.getmBindValue());
        HttpAddMap addMap = new HttpAddMap(maps);
        String json = JsonUtil.toString(addMap.getMap());
        ApiMethods.loginPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(this, listener));
    }

    /**
     * If a token is already stored, it connects and moves to MainActivity at once; otherwise
     * getToken fetches one first. The connection is asynchronous, so MainActivity starts before
     * the connection result is known.
     */
    private void getTokenOrConnectRongIM() {
        token = sharedPreferencesDB.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            getToken();
        } else {
            connectRongIM();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }

    private void connectRongIM() {
        // Rereads the token from preferences rather than using the field, so it picks up the value
        // getToken or getRefreshToken has just saved.
        token = sharedPreferencesDB.getString("token", "");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("LoginActivity", "Token异常");
                if (sum > 5) {
                    mineModel.logout(LoginActivity.this);
                } else {
                    getRefreshToken();
                }
            }

            @Override
            public void onSuccess(String userId) {
                String nickName = sharedPreferencesDB.getString("nickName", "");
                String avatar = sharedPreferencesDB.getString("avatar", "");
                // Answers only for the connected user's own id, building the info from the stored
                // nickName and avatar; any other id gets null.
                RongIM.setUserInfoProvider(id -> userId.equals(id) ? new UserInfo(userId,
                        nickName, Uri.parse(avatar)) : null, true);
                PrefUtil.getInstance().setUserId(userId);
                PrefUtil.getInstance().setUserName(nickName);
                // Posts a RongRefreshMessage event so EventBus subscribers can react once the
                // connection succeeds.
                EventBus.getDefault().post(new EventMessage<>("RongRefreshMessage"));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Connection errors other than a rejected token only restore the login button
                // label.
                loginBtn.setText(R.string.login_btn);
            }
        });
    }

    private void getRefreshToken() {
        // Posts an empty map, the same as getToken. On success it saves token, nickName and
        // avatar, increments sum and reconnects, which can lead back to onTokenIncorrect until sum
        // passes 5.
        ObserverOnNextListener<BaseResponse<Token>> listener = response -> {
            if (response.isSuccess()) {
                sharedPreferencesDB.setString("token", response.getData().getToken());
                sharedPreferencesDB.setString("nickName", response.getData().getNickName());
                sharedPreferencesDB.setString("avatar", response.getData().getAvatar());
                sum++;
                connectRongIM();
            } else {
                loginBtn.setText(R.string.login_btn);
            }
        };
        Map<String, Object> maps = new HashMap<>();
        HttpAddMap addMap = new HttpAddMap(maps);
        String json = JsonUtil.toString(addMap.getMap());
        ApiMethods.getToken(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(this, listener));
    }

    private void getToken() {
        // Unlike getRefreshToken, success here also opens MainActivity and finishes this screen,
        // and sum is left unchanged. A failed response does nothing.
        ObserverOnNextListener<BaseResponse<Token>> listener = response -> {
            if (response.isSuccess()) {
                sharedPreferencesDB.setString("token", response.getData().getToken());
                sharedPreferencesDB.setString("nickName", response.getData().getNickName());
                sharedPreferencesDB.setString("avatar", response.getData().getAvatar());
                connectRongIM();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        };
        Map<String, Object> maps = new HashMap<>();
        HttpAddMap addMap = new HttpAddMap(maps);
        String json = JsonUtil.toString(addMap.getMap());
        ApiMethods.getToken(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(this, listener));
    }

    private void registered() {
        //新的管道注册
        Intent intent = new Intent(this, NewRegisteredActivity.class);
        startActivity(intent);
    }

    //获取手机设备唯一标识
    private void getDeviceId_2() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice;
        // Without READ_PHONE_STATE it returns before storing anything. Nothing in this class
        // requests that permission, so deviceId is saved only if it was granted beforehand.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        tmDevice = tm.getDeviceId();
        SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", tmDevice);
    }

    //输入框获取焦点事件
    private void initEditTextFocus() {
        // On focus, a row gets the drawable background with its separator line hidden; losing
        // focus restores a plain white background and shows the line. The password row below
        // behaves the same way.
        loginPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phone_ll.setBackground(getDrawable(R.drawable.bg_login_phone));
                    phone_ll_line.setVisibility(View.GONE);
                } else {
                    phone_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    phone_ll_line.setVisibility(View.VISIBLE);
                }
            }
        });

        loginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwd_ll.setBackground(getDrawable(R.drawable.bg_login_phone));
                    pwd_ll_line.setVisibility(View.GONE);
                } else {
                    pwd_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    pwd_ll_line.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
