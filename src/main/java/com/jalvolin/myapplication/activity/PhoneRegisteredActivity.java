package com.jalvolin.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.PrefUtil;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.LoginBean;
import com.jalvolin.myapplication.data.RspLogin;
import com.jalvolin.myapplication.data.RspReverseBind;
import com.jalvolin.myapplication.data.RspSmsCode;
import com.jalvolin.myapplication.data.Token;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.PhoneNumberUtil;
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

public class PhoneRegisteredActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.send_code)
    Button sendCodeBtn;
    @BindView(R.id.registered_btn)
    Button registeredBtn;
    @BindView(R.id.registered_code)
    EditText registeredCodeEdit;
    @BindView(R.id.registered_phone)
    EditText registeredPhoneEdit;
    @BindView(R.id.registered_password)
    EditText registeredPasswordEdit;
    @BindView(R.id.bind_code_edit)
    EditText bind_code_edit;
    @BindView(R.id.bind_phone_edit)
    EditText bind_phone_edit;
    @BindView(R.id.bind_send_code)
    Button bind_send_code;
    @BindView(R.id.agree_check_box)
    CheckBox agreeCheckBox;
    @BindView(R.id.user_agreement)
    TextView userAgreementText;
    @BindView(R.id.registered_view)
    RelativeLayout registered_view;
    @BindView(R.id.bind_view)
    LinearLayout bind_view;
    @BindView(R.id.sex_radio)
    RadioGroup radioGroup;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.sex_tips)
    TextView sexTips;
    @OnClick(R.id.back) void setBack(){
        finish();
    }

    @OnClick(R.id.text_right) void settextRight(){
        registeredPhone("");
    }

    boolean mCountDownTill;
    private String phoneNumber, passWord;
    private InputMethodManager imm;
    private boolean mRegistered;
    private String existId = "";
    private SharedPreferencesDB sharedPreferencesDB;
    private LoginBean mLoginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        mLoginBean = (LoginBean) intent.getSerializableExtra("data");
        setContentView(R.layout.activity_phone_registered);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        if (mLoginBean != null) {
            registered_view.setVisibility(View.GONE);
            bind_view.setVisibility(View.VISIBLE);
            //友盟统计事件
            MobclickAgent.onEvent(MyApplication.getContext(), "bind_phone_page");
            title.setText("绑定手机号");
            text_right.setVisibility(View.GONE);
            text_right.setText("跳过");
        } else {
            title.setText("注册");
            text_right.setVisibility(View.GONE);
            registered_view.setVisibility(View.VISIBLE);
            bind_view.setVisibility(View.GONE);
            String appName = getResources().getString(R.string.app_name);
            if (appName.contains("猎艳")) {
                userAgreementText.setText("《猎艳用户协议》");
            } else {
                userAgreementText.setText("《宝贝星用户协议》");
            }
            //友盟统计事件
            MobclickAgent.onEvent(MyApplication.getContext(), "registered_page");
        }

    }

    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);   //隐藏键盘
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        registeredPasswordEdit.addTextChangedListener(mTextWatcher);
        registeredCodeEdit.addTextChangedListener(mTextWatcher);
        registeredPhoneEdit.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //处理EditText的改变
            phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
            Objects.requireNonNull(registeredPasswordEdit.getText()).toString();
        }
    };

    @OnClick(R.id.send_code)
    void sendCode() {
        if (mCountDownTill)
            return;
        imm.hideSoftInputFromWindow(sendCodeBtn.getWindowToken(), 0);
        phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
        if (PhoneNumberUtil.isMobileNO(phoneNumber)) {
            ObserverOnNextListener<BaseResponse> listener = response -> {
                //请求成功
                if (response.isSuccess()) {
                    new CountDownTimer(60000, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCountDownTill = true;
                            sendCodeBtn.setText("(" + millisUntilFinished / 1000 + "秒)" + getString(R.string.send_code_btn_re));
                        }

                        @Override
                        public void onFinish() {
                            mCountDownTill = false;
                            sendCodeBtn.setText(getString(R.string.registered_send_code_btn));

                        }
                    }.start();
                } else {
                    Toast.makeText(MyApplication.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();

                }
            };
            Map<String, Object> params = new HashMap<>();
            if (mLoginBean != null) {
                String bindType = mLoginBean.getmBindType();
                params.put("sendType", "reverse");
                params.put("bindType", bindType == null ? "" : bindType);
            } else {
                params.put("sendType", "reg");
                params.put("bindType", "m");
            }
            params.put("phone", phoneNumber);
            HttpAddMap httpAddMap = new HttpAddMap(params);
            final String json = JsonUtil.toString(httpAddMap.getMap());
            ApiMethods.sendSms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                    new ProgressObserver<>(PhoneRegisteredActivity.this, listener));
        } else {
            Toast.makeText(PhoneRegisteredActivity.this, getString(R.string.error_phone_number), Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick(R.id.registered_btn)
    void registeredNext() {
        imm.hideSoftInputFromWindow(registeredBtn.getWindowToken(), 0);
        phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
        String code = Objects.requireNonNull(registeredCodeEdit.getText()).toString();
        passWord = Objects.requireNonNull(registeredPasswordEdit.getText()).toString();

        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code)  || TextUtils.isEmpty(passWord)) {
            Toast.makeText(PhoneRegisteredActivity.this, getString(R.string.error_register), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(passWord) && (passWord.length() < 6)) {
            ToastUtils.show(getString(R.string.registered_hint_password_more_six));
            return;
        }
        if (!TextUtils.isEmpty(phoneNumber) && (phoneNumber.length() != 11)) {
            ToastUtils.show(getString(R.string.registered_hint_phone_error));
            return;
        }

        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(PhoneRegisteredActivity.this, "请同意用户协议", Toast.LENGTH_SHORT).show();
        } else {
            registeredPhone(code);
        }


    }

    @OnClick(R.id.bind_send_code)
    void sendBindCode() {
        if (mCountDownTill)
            return;
        phoneNumber = Objects.requireNonNull(bind_phone_edit.getText()).toString();
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            ObserverOnNextListener<BaseResponse> listener = response -> {
                //请求成功
                if (response.isSuccess()) {
                    RspSmsCode data = (RspSmsCode) response.getData();
                    existId = data.getExistId();
                    if (!TextUtils.isEmpty(existId))
                        mRegistered = true;
                    new CountDownTimer(60000, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCountDownTill = true;
                            bind_send_code.setText("(" + millisUntilFinished / 1000 + "秒)" + getString(R.string.send_code_btn_re));
                        }

                        @Override
                        public void onFinish() {
                            mCountDownTill = false;
                            bind_send_code.setText(getString(R.string.registered_send_code_btn));
                        }
                    }.start();
                } else {
                    Toast.makeText(MyApplication.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                }
            };
            Map<String, Object> params = new HashMap<>();
            if (mLoginBean != null) {
                String bindType = mLoginBean.getmBindType();
                params.put("sendType", "reverse");
                params.put("bindType", bindType == null ? "" : bindType);
            } else {
                params.put("sendType", "reg");
                params.put("bindType", "m");
            }
            params.put("phone", phoneNumber);
            HttpAddMap httpAddMap = new HttpAddMap(params);
            final String json = JsonUtil.toString(httpAddMap.getMap());
            ApiMethods.sendSms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                    new ProgressObserver<>(PhoneRegisteredActivity.this, listener));
        } else {
            Toast.makeText(PhoneRegisteredActivity.this, getString(R.string.error_phone_number), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.bind_btn)
    void bindOnClick() {
        phoneNumber = Objects.requireNonNull(bind_phone_edit.getText()).toString();
        String code = Objects.requireNonNull(bind_code_edit.getText()).toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请完善绑定信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mRegistered)
            reverseBind(phoneNumber, code);
        else
            registeredPhone(code);
    }

    private void registeredPhone(String code) {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            //请求成功
            if (response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                String identity = response.getIdentity();
                sharedPreferencesDB.setString("sex", response.getSex());
                if (identity.equals("2")) {
                    sharedPreferencesDB.setBoolean("verify", true);
                } else {
                    sharedPreferencesDB.setBoolean("verify", false);
                }
                MyApplication.hide = response.get_hide().equals("0");
                String userId = ((RspLogin) response.getData()).getUserId();
                sharedPreferencesDB.setString("userId", userId);
                sharedPreferencesDB.setString("phoneNum", phoneNumber);
                sharedPreferencesDB.setString("sourceId", ((RspLogin) response.getData()).getSourceId());
                MobclickAgent.onProfileSignIn(userId);
                getToken();
                MobclickAgent.onEvent(MyApplication.getContext(), "registration_success");
                startActivity(new Intent(this, ChooseFriendTgActivity.class));
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("phone", phoneNumber);
        }
        if (!TextUtils.isEmpty(passWord)) {
            params.put("passWord", passWord);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("codes", code);
        }
        params.put("clipboard", MyApplication.clipboard);
        if (mLoginBean == null) {
            params.put("bindType", "m");
            params.put("sendType", "reg");
        } else {
            String bindType = mLoginBean.getmBindType();
            params.put("bindType", bindType == null ? "" : bindType);
            String bindValue = mLoginBean.getmBindValue();
            params.put("bindValue", bindValue == null ? "" : bindValue);
            params.put("sendType", "reverse");
        }
        HttpAddMap httpAddMap = new HttpAddMap(params);
        final String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.registeredPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new ProgressObserver<>(PhoneRegisteredActivity.this, listener));
    }

    private void reverseBind(String phone, String code) {
        if (mLoginBean != null) {
            String type = mLoginBean.getmBindType();
            String value = mLoginBean.getmBindValue();
            ObserverOnNextListener<BaseResponse> listener = response -> {
                if (response.isSuccess()) {
                    MyApplication.timestamp = response.getTimestamp();
                    String userId = ((RspReverseBind) response.getData()).getUserId();
                    sharedPreferencesDB.setString("userId", userId);
                    sharedPreferencesDB.setString("phoneNum", phone);
                    if (mLoginBean.getmBindType().equals("w")) {
                        MobclickAgent.onProfileSignIn("WX", userId);//微信登录
                    } else if (mLoginBean.getmBindType().equals("q")) {
                        MobclickAgent.onProfileSignIn("QQ", userId);//qq登录
                    }
                    MobclickAgent.onEvent(MyApplication.getContext(), "binding_success");
                    getToken();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    ToastUtils.show(response.msg);
                }
            };
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("bindType", type == null ? "" : type);
            params.put("bindValue", value == null ? "" : value);
            params.put("codes", code);
            if (!TextUtils.isEmpty(existId))
                params.put("userId", existId);
            HttpAddMap httpAddMap = new HttpAddMap(params);
            final String json = JsonUtil.toString(httpAddMap.getMap());
            ApiMethods.reverseBind(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                    new ProgressObserver<>(PhoneRegisteredActivity.this, listener));
        }
    }

    private void getToken() {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                sharedPreferencesDB.setString("token", ((Token) response.getData()).getToken());//获取token
                sharedPreferencesDB.setString("nickName", ((Token) response.getData()).getNickName());//获取昵称
                sharedPreferencesDB.setString("avatar", ((Token) response.getData()).getAvatar());//获取头像
                getConnectRongIM();//连接融云
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(map);
        final String json = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getToken(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(PhoneRegisteredActivity.this, listener));
    }

    private void getConnectRongIM() {
        RongIM.connect(sharedPreferencesDB.getString("token", ""), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                getToken();
            }

            @Override
            public void onSuccess(String s) {
                String nickName = sharedPreferencesDB.getString("nickName", "");
                String avatar = sharedPreferencesDB.getString("avatar", "");
                PrefUtil.getInstance().setUserId(s);
                PrefUtil.getInstance().setUserName(nickName);
                RongIM.setUserInfoProvider(targetId -> {
                    if (!s.equals(targetId)) {
                        return null;
                    }
                    Uri uri = Uri.parse(avatar);
                    return new UserInfo(s, nickName, uri);
                }, true);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toast.makeText(PhoneRegisteredActivity.this, "IM连接错误", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @OnCheckedChanged(R.id.agree_check_box)
    void agreeCheckBox() {
        phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
        if (agreeCheckBox.isChecked()) {
            agreeCheckBox.setChecked(true);
        } else {
            agreeCheckBox.setChecked(false);
        }
    }

    @OnClick(R.id.user_agreement)
    void userAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://terms.example/protocol?pid=97");
        Intent intent = new Intent(PhoneRegisteredActivity.this, WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
