/*
 * Collects a phone number and a new password and checks both locally. It then requests an SMS code
 * and, on success, opens InputCodeActivity in mode 2 with the phone, the password and the existId
 * from the reply. The text watcher keeps phoneNumber and passWord in step with the fields, and the
 * click handler and sendCode read the fields again before use. Focus listeners swap each input row
 * between a framed background and a plain one with a separator line.
 */
package com.jalvolin.myapplication.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.LoginBean;
import com.jalvolin.myapplication.data.RspSmsCode;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.PhoneNumberUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.change_password_phone_edit)
    EditText phoneEdit;
    @BindView(R.id.change_password_edit)
    EditText passwordEdit;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    private String mNewUserId;
    private String passWord;
    private String phoneNumber;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView, so the screen is kept out of screenshots and
        // the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initViews();
    }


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

    private void initViews() {
        // An appID of 0 selects one app title; any other value selects the other.
        if (MyApplication.appID == 0) {
            app_name.setText("猎艳");
        } else {
            app_name.setText("宝贝星");
        }
        // Keeps the keyboard from opening by itself when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // imm must be set here because sendCode uses it to hide the keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        passwordEdit.addTextChangedListener(mTextWatcher);
        phoneEdit.addTextChangedListener(mTextWatcher);
        initEditTextFocus();
    }

    /**
     * Only afterTextChanged does work: after every edit it copies both fields.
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
            phoneNumber = Objects.requireNonNull(phoneEdit.getText()).toString();
            passWord = Objects.requireNonNull(passwordEdit.getText()).toString();

        }
    };

    private InputMethodManager imm;

    @OnClick({R.id.back, R.id.login_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.login_btn:
                phoneNumber = Objects.requireNonNull(phoneEdit.getText()).toString();
                passWord = Objects.requireNonNull(passwordEdit.getText()).toString();
                // The phone must be exactly 11 characters; no digit check is made here.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
                    ToastUtils.show(getString(R.string.registered_hint_phone_error));
                    return;
                }
                // A password passes only if it is non-empty, at least 6 characters long and
                // accepted by PhoneNumberUtil.isPsd. "abc12" fails on length before isPsd is
                // reached.
                if (!TextUtils.isEmpty(passWord) && passWord.length() >= 6 && PhoneNumberUtil.isPsd(passWord)) {
                    sendCode();
                } else {
                    ToastUtils.show(getString(R.string.registered_hint_password_more_six));
                }
                break;
        }
    }

    LoginBean loginBean;

    private void sendCode() {
        // Hides the keyboard before the request starts.
        imm.hideSoftInputFromWindow(loginBtn.getWindowToken(), 0);
        phoneNumber = Objects.requireNonNull(phoneEdit.getText()).toString();
        // The 11-character rule is checked again, with a different message, because sendCode reads
        // the field afresh.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            Toast.makeText(this, getString(R.string.error_phone_number), Toast.LENGTH_SHORT).show();
            return;
        }
        ObserverOnNextListener listener = response -> {
            // The listener is raw, so the reply is cast to the SMS code response type without a
            // check.
            BaseResponse<RspSmsCode> response1 = (BaseResponse<RspSmsCode>) response;
            if (response1.isSuccess()) {

                // Mode 2, with the existId from the SMS reply, passes the rest of the flow to
                // InputCodeActivity; this screen is not finished and stays beneath it.
                InputCodeActivity.action(ForgetPasswordActivity.this, 2, phoneNumber, passWord, response1.getData().getExistId(), loginBean);
            } else {
                // On failure one long toast joins two messages, and the typed phone and password
                // are kept for another try.
                Toast.makeText(MyApplication.getContext(), getString(R.string.get_sms_error) + getString(R.string.send_code_error), Toast.LENGTH_LONG).show();
            }
        };
        Map<String, Object> params = new HashMap<>();
        // Request body: sendType "find", an empty bindType and the phone, wrapped by HttpAddMap
        // before being serialised to JSON.
        params.put("sendType", "find");
        params.put("bindType", "");
        params.put("phone", phoneNumber);
        HttpAddMap json = new HttpAddMap(params);
        String jsonStr = JsonUtil.toString(json.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.sendSms(requestBody, new ProgressObserver(this, listener));
    }

    private void initEditTextFocus() {
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The focused row gets the framed background and hides its separator line; losing
                // focus restores the white background and the line.
                if (hasFocus) {
                    phone_ll.setBackground(getDrawable(R.drawable.bg_login_phone));
                    phone_ll_line.setVisibility(View.GONE);
                } else {
                    phone_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    phone_ll_line.setVisibility(View.VISIBLE);
                }
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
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
