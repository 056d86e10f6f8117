/*
 * Lets the user bind a payout account by entering the account, the real name and an SMS code sent
 * to the phone number stored in shared preferences. sendCode asks the server for a code. On
 * success it starts a 60-second countdown on the send button, and taps during the countdown are
 * ignored. setBindBtn reads the three fields and, when none is empty, goBind posts them to
 * ApiMethods.walletBind. A successful bind posts a "wallet_bind_success" EventBus message and
 * closes the screen. onDestroy cancels any running countdown.
 */
package com.jalvolin.myapplication.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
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
import com.jalvolin.myapplication.data.RspSmsCode;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import xyz.bboylin.universialtoast.UniversalToast;

public class WalletBindActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.bind_payaccount)
    EditText accountEdit;
    @BindView(R.id.bind_truename)
    EditText trueNameEdit;
    @BindView(R.id.bind_code)
    EditText bindCodeEdit;
    @BindView(R.id.bind_phone)
    TextView bindPhone;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    @BindView(R.id.send_code)
    Button sendCodeBtn;



    private String account;
    private String trueName;
    private String bindCode;
    /**
     * Starts empty, matching the default that initView passes to getString, so the phone label
     * shows nothing when no phone is saved.
     */
    private String phoneNum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bind);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("绑定支付宝");

        phoneNum = SharedPreferencesDB.getInstance(this).getString("phone","");
        bindPhone.setText(phoneNum);

        accountEdit.addTextChangedListener(mTextWatcher);
        trueNameEdit.addTextChangedListener(mTextWatcher);
        bindCodeEdit.addTextChangedListener(mTextWatcher);
    }

    /**
     * Keeps the three string fields in step with the inputs after every edit. setBindBtn reads the
     * inputs again anyway, so the values sent match the fields at the moment of the tap.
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
            account = accountEdit.getText().toString();
            trueName = trueNameEdit.getText().toString();
            bindCode = bindCodeEdit.getText().toString();
        }
    };

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.bind_btn)
    void setBindBtn() {
        account = accountEdit.getText().toString();
        trueName = trueNameEdit.getText().toString();
        bindCode = bindCodeEdit.getText().toString();

        // All three fields must be non-empty. The SMS code is checked here even though goBind
        // reads it from the bindCode field rather than from a parameter.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(trueName) && !TextUtils.isEmpty(bindCode)) {
            goBind(account,trueName);
        }else {
            ToastUtils.show("请完善绑定信息");
        }
    }

    private void goBind(String account,String trueName) {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // The event is posted before finish, so subscribers learn of the binding as
                    // the screen closes.
                    EventBus.getDefault().post(new EventMessage<String>("wallet_bind_success"));
                    UniversalToast.makeText(WalletBindActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    UniversalToast.makeText(WalletBindActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        Map<String, Object> params = new HashMap<>();
        params.put("trueName",trueName);
        params.put("payAccount",account);
        // bindCode is the field value that setBindBtn set just before calling goBind.
        params.put("codes",bindCode);
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        MyObserver observer = new MyObserver<BaseResponse>(this, listener);
        ApiMethods.walletBind(body, observer);
    }

    @OnClick(R.id.send_code)
    void sendCode() {
        // The flag is true while a countdown runs, so repeated taps send no new request until
        // onFinish resets it.
        if (mCountDownTill) {
            return;
        }

        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<RspSmsCode>>() {
            @Override
            public void onNext(BaseResponse<RspSmsCode> response) {
                if (response.isSuccess()) {
                    RspSmsCode data = response.getData();
                    // Any earlier timer is cancelled before a new one is made, so two countdowns
                    // never write to the button at the same time.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    // Runs for 60 s and ticks each second. The label shows the whole seconds left,
                    // so 59999 ms left gives "(59秒)" followed by the resend text.
                    mTimer = new CountDownTimer(60000, 1000) {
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
                    };
                    mTimer.start();
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }
        };

        Map<String, Object> params = new HashMap<>();
        // The request names only the send type. This screen passes no phone number.
        params.put("sendType","bindAccount");

        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ProgressObserver observer = new ProgressObserver<BaseResponse<RspSmsCode>>(this, listener);
        ApiMethods.sendSms(body, observer);
    }

    /**
     * True from the first countdown tick until onFinish. sendCode reads it to ignore taps.
     */
    boolean mCountDownTill;

    private CountDownTimer mTimer;

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from touching the button after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
