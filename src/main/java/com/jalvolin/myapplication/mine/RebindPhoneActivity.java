/*
 * Binds a phone number to the account in one of two modes, chosen by whether the intent carries a
 * LoginBean under "data". Without one, the rebind button calls bindPhone and saves the returned
 * userId and the phone in preferences. With one, the phone field is filled from the stored "phone"
 * and locked, and reverseBind sends the bean's bind type and value, then finishes on success.
 * sendCode requests an SMS code, remembers existId for reverseBind, and starts a 60-second
 * countdown; mCountDownTill blocks repeat sends while it runs. Every request is a map turned into
 * JSON through HttpAddMap and sent by ApiMethods with a ProgressObserver that calls the matching
 * listener.
 */
package com.jalvolin.myapplication.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.LoginBean;
import com.jalvolin.myapplication.data.RspLogin;
import com.jalvolin.myapplication.data.RspReverseBind;
import com.jalvolin.myapplication.data.RspSmsCode;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 手机换绑
 */
public class RebindPhoneActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.rebind_phone)
    EditText rebindPhoneEdit;
    @BindView(R.id.rebind_code)
    EditText rebindCodeEdit;
    @BindView(R.id.rebind_password)
    EditText rebindPasswordEdit;
    @BindView(R.id.send_code)
    Button sendCodeBtn;
    private SharedPreferencesDB sharedPreferencesDB;
    private String rebindPhone;
    private String rebindCode;
    /**
     * Sent as passWord only when non-empty.
     */
    private String rebindPass = "";
    /**
     * Loaded from preferences in initData; when it is non-empty, bindPhone sends sendType
     * "rebind".
     */
    private String phoneNum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebind_phone);
        ButterKnife.bind(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        initView();
        initData();
    }

    private void initData() {
        phoneNum = SharedPreferencesDB.getInstance(this).getString("phone","");
        mLoginBean = (LoginBean) getIntent().getSerializableExtra("data");
        // Only the locked state of the phone field differs between the modes; the password field
        // is hidden in both.
        if (mLoginBean!=null){
            rebindPhoneEdit.setText(phoneNum);
            rebindPhoneEdit.setFocusable(false);
            rebindPasswordEdit.setVisibility(View.GONE);
        }else {
            rebindPhoneEdit.setFocusable(true);
            rebindPasswordEdit.setVisibility(View.GONE);
        }

    }

    private void initView() {
        title.setText("绑定手机号");
    }

    @OnClick(R.id.back)
    void backClick() {
        finish();
    }

    @OnClick(R.id.rebind_btn)
    void rebindClick() {
        // The field values are taken at click time, and the code is passed on as typed, without
        // any check here.
        rebindPhone = rebindPhoneEdit.getText().toString();
        rebindCode = rebindCodeEdit.getText().toString();
        if (mLoginBean==null){
            bindPhone();
        }else {
            reverseBind(rebindPhone,rebindCode);
        }

    }

    @OnClick(R.id.send_code)
    void sendCode() {
        // Set by the timer's ticks and cleared in onFinish, so taps during the countdown are
        // ignored.
        if (mCountDownTill) {
            return;
        }
        rebindPhone = Objects.requireNonNull(rebindPhoneEdit.getText()).toString();
        // Only a length of exactly 11 characters is accepted, with no digit check; a 10-character
        // entry shows the error_phone_number toast.
        if (!TextUtils.isEmpty(rebindPhone)&&rebindPhone.length()==11){
            ObserverOnNextListener<BaseResponse<RspSmsCode>> listener = response -> {
                if (response.isSuccess()) {
                    // Kept for reverseBind, which sends it as userId when it is non-empty.
                    existId = response.getData().getExistId();
                    // Counts 60000 ms in 1000 ms steps. The label shows whole remaining seconds by
                    // integer division, so 59800 ms shows "(59s)" followed by the resend text.
                    mCountDownTimer = new CountDownTimer(60000, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCountDownTill = true;
                            sendCodeBtn.setText("(" + millisUntilFinished / 1000 + "s)" + getString(R.string.send_code_btn_re));
                        }

                        @Override
                        public void onFinish() {
                            mCountDownTill = false;
                            sendCodeBtn.setText(getString(R.string.registered_send_code_btn));
                        }
                    }.start();
                }else {
                    ToastUtils.show(response.getMessage());
                }
            };
            Map<String, Object> map = new HashMap<>();
            // In reverse mode the bean's bind type goes out with sendType "reverse"; otherwise the
            // request is a "bind" with bindType "m".
            if (mLoginBean!=null){
                String type = mLoginBean.getmBindType();
                map.put("sendType","reverse");
                map.put("bindType",type==null?"":type);
            }else {
                map.put("sendType","bind");
                map.put("bindType","m");
            }
            map.put("phone", rebindPhone);
            String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
            ApiMethods.sendSms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr),
                    new ProgressObserver<>(this, listener));
        } else {
            ToastUtils.show(getString(R.string.error_phone_number));
        }

    }
    /**
     * Posts phone, codes and sendType, plus passWord when one is set. On success it stores the
     * returned userId and the phone, and on failure it shows the server message.
     */
    private void bindPhone(){
        ObserverOnNextListener<BaseResponse<RspLogin>> listener = response -> {
            if (response.isSuccess()){
                String userId = response.getData().getUserId();
                sharedPreferencesDB.setString("userId",userId);
                // Stored under "phone", the key read in initData. The screen stays open on success.
                sharedPreferencesDB.setString("phone",rebindPhone);
            }else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("phone",rebindPhone);
        map.put("codes",rebindCode);
        // "rebind" when a phone is already stored under "phone", otherwise an empty sendType.
        if (!TextUtils.isEmpty(phoneNum)){
            map.put("sendType","rebind");
        }else {
            map.put("sendType","");
        }
        // passWord is left out of the request entirely when rebindPass is empty.
        if (!TextUtils.isEmpty(rebindPass)){
            map.put("passWord",rebindPass);
        }
        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.bindPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr),
                new ProgressObserver<>(this, listener));
    }
    /**
     * Set from the intent in initData; null selects bind mode and non-null selects reverse mode.
     */
    private LoginBean mLoginBean;
    /**
     * Empty until a sendCode response succeeds, so reverseBind omits userId if no code was
     * requested on this screen.
     */
    private String existId ="";
    /**
     * 换绑
     * @param phone 手机号
     * @param code 验证码
     */
    private void reverseBind(String phone,String code){
        // rebindClick only calls this when mLoginBean is non-null; the check repeats that
        // condition.
        if (mLoginBean!=null){
            String type = mLoginBean.getmBindType();
            String value =  mLoginBean.getmBindValue();
           // Success stores the returned userId and closes the screen; failure shows the
           // response's msg field.
           ObserverOnNextListener<BaseResponse<RspReverseBind>> listener = response -> {
                if (response.isSuccess()){
                    String userId = response.getData().getUserId();
                    sharedPreferencesDB.setString("userId",userId);
                    finish();
                }else {
                    ToastUtils.show(response.msg);
                }
            };
            Map<String,Object> map = new HashMap<>();
            map.put("phone",phone);
            // Null bind type or value from the bean is sent as an empty string.
            map.put("bindType",type==null?"":type);
            map.put("bindValue",value==null?"":value);
            map.put("codes",code);
            if (!TextUtils.isEmpty(existId)){
                map.put("userId",existId);
            }
            String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
            ApiMethods.reverseBind(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr),
                    new ProgressObserver<>(this, listener));
        }
    }

    /**
     * Package-private flag, true while a countdown is running.
     */
    boolean mCountDownTill;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching sendCodeBtn after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
