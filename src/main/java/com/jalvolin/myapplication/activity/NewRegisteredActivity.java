/*
 * Collects a phone number and, when registering, a password, validates them and asks the server to
 * text a verification code, then opens InputCodeActivity with the result. The mode is set once in
 * onCreate from the "data" intent extra: a LoginBean there means the bind-phone flow with the
 * password row hidden, and no LoginBean means the register flow. onViewClick validates input into
 * the phoneNumber and passWord fields, and sendCode reads those same fields, builds the request
 * and, on a successful reply, forwards them with mLoginBean. onCreate must bind views before
 * initViews and initData, because both touch bound views.
 */
package com.jalvolin.myapplication.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册
 */
public class NewRegisteredActivity extends BaseActivity {
    @BindView(R.id.login_phone)
    EditText registeredPhoneEdit;//电话
    @BindView(R.id.login_password)
    EditText registeredPasswordEdit;//密码
    @BindView(R.id.login_btn)
    TextView loginBtn;//下一步
    /**
     * Title text, set to the bind or register wording by initData.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.app_name)
    TextView app_name;//APPNAME
    /**
     * Each row has a divider image, and the two change together: the row background changes on
     * focus and its divider hides while the field has focus. The password pair is hidden entirely
     * in bind mode.
     */
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.pwd_ll)
    LinearLayout pwd_ll;
    @BindView(R.id.phone_ll_line)
    ImageView phone_ll_line;
    @BindView(R.id.pwd_ll_line)
    ImageView pwd_ll_line;

    /**
     * Set in initViews and used by sendCode to close the keyboard, so sendCode depends on
     * initViews having run.
     */
    private InputMethodManager imm;
    private String phoneNumber="";
    /**
     * Only the register branch of onViewClick reads the password field, so in bind mode this keeps
     * its initial value. It is passed on to InputCodeActivity in both modes.
     */
    private String passWord="";
    /**
     * Non-null means bind-phone mode; it decides the title, the visible rows, which fields are
     * validated, and the sendType and bindType sent with the SMS request.
     */
    private LoginBean mLoginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays
        // while phone and password are entered.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        mLoginBean= (LoginBean) this.getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_new_rg);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        // Only appID 0 gets the first name; any other value gets the second.
        if(MyApplication.appID==0){
            app_name.setText("猎艳");
        }else{
            app_name.setText("宝贝星");
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_HIDDEN);//activity的主窗口与其内容之间的交互模式
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//初始化键盘
    }

    private void initData() {
        // In bind mode the focus listeners are not installed, so the phone row keeps its layout
        // background.
        if (mLoginBean!=null){
            MobclickAgent.onEvent(MyApplication.getContext(), "bind_phone_page");
            tv1.setText("绑定手机");
            pwd_ll.setVisibility(View.GONE);
            pwd_ll_line.setVisibility(View.GONE);
        }else{
            tv1.setText("注册");
            pwd_ll.setVisibility(View.VISIBLE);
            pwd_ll_line.setVisibility(View.VISIBLE);
            initEditTextFocus();
            MobclickAgent.onEvent(MyApplication.getContext(), "registered_page");
        }
    }

    /**
     * On focus, each field paints its row with the bg_login_phone drawable and hides its divider;
     * on blur it restores a white row and shows the divider.
     */
    private void initEditTextFocus() {
        registeredPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                /*此处为得到焦点时的处理内容*/
                if (hasFocus) {
                    phone_ll.setBackground(getDrawable( R.drawable.bg_login_phone));
                    phone_ll_line.setVisibility(View.GONE);
                } else {
                    phone_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    phone_ll_line.setVisibility(View.VISIBLE);
                    /*此处为失去焦点时的处理内容*/
                }
            }});

        registeredPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                /*此处为得到焦点时的处理内容*/
                if (hasFocus) {
                    pwd_ll.setBackground(getDrawable( R.drawable.bg_login_phone));
                    pwd_ll_line.setVisibility(View.GONE);
                } else {
                    pwd_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    pwd_ll_line.setVisibility(View.VISIBLE);
                    /*此处为失去焦点时的处理内容*/
                }
            }});
    }

    @OnClick({R.id.back,R.id.login_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                // requireNonNull throws if the EditText returns null text rather than passing null
                // on.
                phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
                // Only the length is checked here: exactly 11 characters passes. A 10- or
                // 12-character entry shows the phone error toast and nothing is sent.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length()!=11){
                    ToastUtils.show(getString(R.string.registered_hint_phone_error));
                    return;
                }
                // Password rules apply only in register mode: at least 6 characters, and
                // PhoneNumberUtil.isPsd must accept it. A 5-character entry stops here with the
                // password hint.
                if(mLoginBean==null){
                    passWord = Objects.requireNonNull(registeredPasswordEdit.getText()).toString();
                    if(TextUtils.isEmpty(passWord) || passWord.length()<6||!PhoneNumberUtil.isPsd(passWord)){
                        ToastUtils.show(getString(R.string.registered_hint_password_more_six));
                        return;
                    }
                }
                sendCode();
                break;
        }
    }
    /**
     * Normally reached after the checks in onViewClick, so the repeated length check below passes
     * there; its else toast covers calls that skip those checks.
     */
    private void sendCode() {
        imm.hideSoftInputFromWindow(loginBtn.getWindowToken(), 0);
        phoneNumber = Objects.requireNonNull(registeredPhoneEdit.getText()).toString();
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length()==11) {
            // Runs when the sendSms call delivers its response through ProgressObserver; the
            // lambda captures this activity as the context for InputCodeActivity.action.
            ObserverOnNextListener<BaseResponse<RspSmsCode>> listener= response -> {
                if (response.isSuccess()) {
                    String existId = response.getData().getExistId();
                    // A non-empty existId from the server goes on with flag 1; otherwise flag 0
                    // and an empty id are sent. Both branches pass the same phone, password and
                    // mLoginBean.
                    if(!TextUtils.isEmpty(existId)){
                        //手机号已注册
                        InputCodeActivity.action(this, 1,phoneNumber,passWord,existId,mLoginBean);
                    }else{
                        //手机号未注册
                        InputCodeActivity.action(this,0,phoneNumber,passWord,"",mLoginBean);
                    }
                } else {
                    Toast.makeText(MyApplication.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                }
            };
            Map<String, Object> map = new HashMap<>();
            // Bind mode sends sendType "reverse" and the LoginBean's bind type, with null turned
            // into an empty string. Register mode sends "reg" and "m".
            if(mLoginBean!=null){
                String bindType = mLoginBean.getmBindType();
                map.put("sendType","reverse");
                map.put("bindType",bindType==null?"":bindType);
            }else{
                map.put( "sendType","reg");
                map.put("bindType", "m");
            }
            map.put("phone", phoneNumber);
            //发送验证码申请
            String sendSms= JsonUtil.toString(new HttpAddMap(map).getMap());
            // The map passes through HttpAddMap before JSON serialization, and the body is posted
            // with a UTF-8 JSON media type.
            ApiMethods.sendSms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendSms),new ProgressObserver<BaseResponse<RspSmsCode>>(this, listener));
        } else {
            Toast.makeText(this, getString(R.string.error_phone_number), Toast.LENGTH_SHORT).show();
        }
    }


}
