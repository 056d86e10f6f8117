/*
 * Shows the login entry screen: a one-time agreement sheet, device id capture, and buttons for
 * WeChat, QQ, phone login or registration. The WeChat and QQ buttons authorize through the UMeng
 * social SDK, whose onComplete builds a LoginBean and hands it to login, which posts the bind type
 * and value to the server. A successful login stores profile flags and the user id, then
 * getTokenOrConnectRongIM either reuses the stored chat token or fetches a new one, connects
 * RongIM and opens MainActivity. A 404 state instead sends the bean on to registration. Token,
 * nickname and avatar pass between these methods through SharedPreferencesDB, and connectRongIM
 * retries rejected tokens through getRefreshToken while counting refreshes in sum.
 */
package com.jalvolin.myapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.jalvolin.myapplication.utils.ClipboardUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.MiitHelper;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginSplashActivity extends BaseActivity {

    /**
     * Chat token last read from preferences; connectRongIM reloads it before each connect, so the
     * stored "token" entry is what matters, not this copy.
     */
    private String token = "";

    /**
     * Used only to log the user out once token refreshes have been retried too many times.
     */
    private MineModel mineModel;
    private SharedPreferencesDB sharedPreferencesDB;

    /**
     * Agreement sheet, built lazily by initAgreement and kept so a later call can re-show the same
     * dialog instead of building a second one.
     */
    BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.app_name)
    TextView app_name;
    @BindView(R.id.userAgress_tv)
    TextView userAgress_tv;
    @BindView(R.id.userPrivate_tv)
    TextView userPrivate_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_login_splash);
        ButterKnife.bind(this);
        // The preferences instance must exist before the "h5" check below and before login
        // callbacks write to it.
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());

        // "h5" becomes true only when the agreement sheet's agree button is pressed, so the sheet
        // appears on every launch until the user accepts.
        if(!sharedPreferencesDB.getBoolean("h5",false)) {
            initAgreement();
        }

        MyApplication.clipboard = ClipboardUtils.getCopy(LoginSplashActivity.this);

        // Clears any previous user id each time this screen is created; login writes the new one
        // only after the server accepts the sign-in.
        sharedPreferencesDB.setString("userId", "");

        mineModel = new MineModel();

        // Device id capture runs only while no id is stored, so a launch that failed to get one
        // tries again next time.
        String deviceId = SharedPreferencesDB.getInstance(MyApplication.getContext()).getString("deviceId", "");
        if(TextUtils.isEmpty(deviceId)){
            initDeviceIdPermission();
        }

        // The header text is chosen by the application id: 0 selects the first label, any other
        // value the second.
        if(MyApplication.appID == 0){
            app_name.setText("猎艳");
        }else{
            app_name.setText("宝贝星");
        }
        // Setting the underline flag makes the two agreement links look like links; anti-aliasing
        // is set afterward to smooth the text.
        userAgress_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userAgress_tv.getPaint().setAntiAlias(true);

        userPrivate_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userPrivate_tv.getPaint().setAntiAlias(true);
    }

    /**
     * 申请设备权限
     */
    private void initDeviceIdPermission() {

        // API 23 to 28 asks for READ_PHONE_STATE and reads the id in onRequestPermissionsResult;
        // API 29 and up use MiitHelper instead; below 23 neither branch runs and nothing is stored
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT < 29) { //判断是否为android6.0系统版本，如果是，需要动态添加权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 123);
        }else if (Build.VERSION.SDK_INT >= 29){
                // The callback stores the first non-empty id in the order udid, oaid, vaid, aaid;
                // for example, with udid empty and oaid "x", "x" is saved. If all four are empty,
                // nothing is written.
                new MiitHelper((oaid, vaid, aaid, udid)->{
                if(!TextUtils.isEmpty(udid)){
                    SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", udid);
                }else if(!TextUtils.isEmpty(oaid)){
                    SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", oaid);
                }else if(!TextUtils.isEmpty(vaid)){
                    SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", vaid);
                }else if(!TextUtils.isEmpty(aaid)){
                    SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", aaid);
                }
            }).getDeviceIds(this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 123 must match the request code passed to requestPermissions above; other results are
        // ignored.
        if (requestCode == 123) {
            // Only the first result is checked because exactly one permission was requested; a
            // denial leaves deviceId empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //选择了“始终允许”
                getDeviceId_2();
            }
        }
    }


    @OnClick(R.id.ic_login_wechat)
    public void loginWxOnClick(){
        weChatLogin();
    }

    @OnClick(R.id.ic_login_qq)
    public void loginQqOnClick(){
        qqLogin();
    }

    @OnClick(R.id.login_phone_iv)
    public void loginPoneOnClick(){
        startActivity(new Intent(LoginSplashActivity.this , LoginActivity.class));
    }

    @OnClick(R.id.login_rg_iv)
    public void loginRgOnClick(){
        startActivity(new Intent(LoginSplashActivity.this , NewRegisteredActivity.class));
    }

    /**
     * Opens the user agreement in WebViewActivity, which reads the "title" and "url" extras; the
     * agreement sheet's own link builds the same intent.
     */
    @OnClick(R.id.userAgress_tv)
    public void userAgressOnClick(){
        Intent intent = new Intent();
        intent.setClass(LoginSplashActivity.this,WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title","用户协议");
        bundle.putString("url","http://t.app.example/protocol?pid=97");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.userPrivate_tv)
    public void userPrivateOnClick(){
        Intent intent = new Intent();
        intent.setClass(LoginSplashActivity.this,WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title","隐私政策");
        bundle.putString("url","http://t.app.example/privacy?pid=97");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 微信登录
     */
    public void weChatLogin() {
        // Records an analytics event before authorization starts, so cancelled and failed attempts
        // are counted too.
        MobclickAgent.onEvent(MyApplication.getContext(), "wechat_login");
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("UmengLogin", "goWeChatLogin, onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // uid becomes the bind value sent to the server; name only travels inside the
                // bean, for registration if the account is unknown.
                String uid = map.get("uid");
                String name = map.get("name");
                LoginBean bean = new LoginBean.Builder()
                        .setBindType("w")
                        .setBindValue(uid)
                        .setName(name)
                        .build();
                login(bean);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The install hint is shown only when the error message contains "2008"; any other
                // error is silently dropped.
                if (throwable.getMessage().contains("2008")) {
                    ToastUtils.show("您没有安装微信!");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        };
        // Starts authorization and a profile fetch; the result reaches the listener through the
        // onActivityResult forwarding below.
        UMShareAPI.get(this).getPlatformInfo(LoginSplashActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * qq登录
     */
    public void qqLogin() {
        MobclickAgent.onEvent(MyApplication.getContext(), "qq_login");
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String uid = data.get("uid");
                String name = data.get("name");
                LoginBean bean = new LoginBean.Builder()
                        .setBindType("q")
                        .setBindValue(uid)
                        .setName(name)
                        .build();
                login(bean);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.i("UmengLogin", "goQQLogin, onError:" + t.getMessage());
                if (t.getMessage().contains("2008")) {
                    ToastUtils.show("您没有安装QQ!");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        UMShareAPI.get(this).getPlatformInfo(LoginSplashActivity.this, SHARE_MEDIA.QQ, umAuthListener);
    }

    /**
     * Posts the third-party binding to the login endpoint and, through the listener, routes the
     * user by response: success continues to the chat token step, state 404 opens registration
     * with this bean, and anything else shows the server message.
     */
    private void login(LoginBean bean){
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                String identity = response.getIdentity();
                sharedPreferencesDB.setString("sex", response.getSex());
                // identity "2" sets the "verify" flag to true; every other value stores false, so
                // a stale true from an earlier account is overwritten.
                if (identity.equals("2")) {
                    sharedPreferencesDB.setBoolean("verify", true);
                } else {
                    sharedPreferencesDB.setBoolean("verify", false);
                }
                // hide becomes true only when the server's hide field is exactly "0".
                MyApplication.hide = response.get_hide().equals("0");
                String userId = ((RspLogin) response.getData()).getUserId();
                sharedPreferencesDB.setString("userId", userId);
                // Analytics sign-in is tagged with the provider from the bean's bind type, "w" or
                // "q"; other bind types sign in without an analytics profile.
                if(bean.getmBindType().equals("w")){
                    MobclickAgent.onProfileSignIn("WX", userId);
                }else if(bean.getmBindType().equals("q")){
                    MobclickAgent.onProfileSignIn("QQ", userId);
                }
                getTokenOrConnectRongIM();
            } else if (response.state == 404) {
                Intent intent = new Intent(this, NewRegisteredActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        Map<String, Object> map = new HashMap<>();
        // Third-party logins send an empty password; the server matches the account by bindType
        // and bindValue.
        map.put("passWord", "");
        map.put("bindType", bean.getmBindType());
        map.put("bindValue", bean.getmBindValue());

        // The map is wrapped by HttpAddMap before it is serialized to a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toString(new HttpAddMap(map).getMap()));
        ApiMethods.loginPhone(body, new MyObserver<BaseResponse>(this, listener));
    }

    /**
     * A stored token skips the network request and goes straight to MainActivity; getToken covers
     * the empty case and opens MainActivity only after its request succeeds.
     */
    private void getTokenOrConnectRongIM() {
        token = sharedPreferencesDB.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            getToken();
        } else {
            connectRongIM();
            startActivity(new Intent(LoginSplashActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Connects the chat client with the token currently in preferences. A rejected token triggers
     * a refresh and reconnect until sum exceeds 5, at which point the user is logged out.
     */
    private void connectRongIM() {
        token = sharedPreferencesDB.getString("token", "");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                // sum rises only after a successful refresh, so the chain is: 0 to 5 refresh and
                // reconnect, and once six refreshes have happened the next rejection logs out. A
                // failed refresh request ends the chain without logging out.
                if (sum > 5) {
                    mineModel.logout(LoginSplashActivity.this);
                } else {
                    getRefreshToken();
                }
            }

            @Override
            public void onSuccess(String doctorId) {
                // Nickname and avatar are read once here and captured by the provider below, so
                // later preference changes are not seen by it.
                String userNickName = sharedPreferencesDB.getString("nickName", "");
                String avatar = sharedPreferencesDB.getString("avatar","");

                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userId) {
                        // Profile data is supplied only for the connected user's own id; any other
                        // id gets null.
                        if (!TextUtils.equals(userId, doctorId)) {
                            return null;
                        }
                        return new UserInfo(doctorId, userNickName, Uri.parse(avatar));
                    }
                }, true);
                PrefUtil.getInstance().setUserId(doctorId);
                PrefUtil.getInstance().setUserName(userNickName);

                // Tells other screens subscribed on EventBus that the chat connection is ready.
                EventBus.getDefault().post(new EventMessage("RongRefreshMessage"));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

        });
    }

    /**
     * Number of successful token refreshes triggered by rejected tokens; it is never reset while
     * this activity lives.
     */
    private int sum = 0;

    /**
     * Requests a fresh token after a rejection, saves it with the nickname and avatar, increments
     * sum and reconnects. Unlike getToken it does not open MainActivity, because that happens in
     * the code that first called connectRongIM.
     */
    private void getRefreshToken() {

        ObserverOnNextListener<BaseResponse<Token>> listener = response -> {
            if (response.isSuccess()) {
                sharedPreferencesDB.setString("token", response.getData().getToken());
                sharedPreferencesDB.setString("nickName", response.getData().getNickName());
                sharedPreferencesDB.setString("avatar", response.getData().getAvatar());
                sum++;
                connectRongIM();
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toString(new HttpAddMap(map).getMap()));
        // The body is built from an empty map, so only what HttpAddMap adds is sent.
        ApiMethods.getToken(body, new MyObserver<BaseResponse<Token>>(this, listener));
    }

    /**
     * Fetches a chat token when none is stored, saves token, nickname and avatar, then connects
     * and opens MainActivity. If the request fails, the user stays on this screen.
     */
    private void getToken() {
        ObserverOnNextListener<BaseResponse<Token>> listener = response -> {
            if (response.isSuccess()) {
                sharedPreferencesDB.setString("token", response.getData().getToken());
                sharedPreferencesDB.setString("nickName", response.getData().getNickName());
                sharedPreferencesDB.setString("avatar", response.getData().getAvatar());
                // connectRongIM is asynchronous, so MainActivity starts without waiting for the
                // chat connection; the EventBus message tells it when the connection succeeds.
                connectRongIM();
                startActivity(new Intent(LoginSplashActivity.this, MainActivity.class));
                finish();
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toString(new HttpAddMap(map).getMap()));
        ApiMethods.getToken(body, new MyObserver<BaseResponse<Token>>(this, listener));
    }


    /**
     * 方式2, 需要先动态申请权限，然后调用TelephonyManager类的getDeviceId方法
     */
    private void getDeviceId_2() {
        // The permission is checked again before getDeviceId because reading the id without it is
        // rejected by the platform.
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        //Manifest.permission.READ_PHONE_STATE:权限申请
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String deviceId = telephonyManager.getDeviceId();
        Log.d("MiitHelper", "telephonyManager.getDeviceId()获取到的值--------" + deviceId);
        // The value is stored even if it is null or empty, in which case the next launch requests
        // the id again.
        SharedPreferencesDB.getInstance(MyApplication.getContext()).setString("deviceId", deviceId);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the UMeng SDK can deliver WeChat and QQ authorization
        // results to the listeners built above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode , data);
    }

    /**
     * Shows the agreement bottom sheet, building it on the first call and re-showing it afterward.
     * The sheet cannot be dismissed by back or outside touch, so the user must either agree, which
     * stores "h5", or refuse, which closes the activity.
     */
    private void initAgreement(){
        if(bottomSheetDialog != null && !bottomSheetDialog.isShowing()){
            bottomSheetDialog.show();
        }else {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.main_pop_private,null);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            // design_bottom_sheet is the sheet container inside the dialog; its default background
            // is made transparent so only the inflated layout's background shows.
            View view1 = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            view1.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view1);
            // A peek height equal to the screen height makes the sheet open fully expanded instead
            // of half visible.
            behavior.setPeekHeight(ScreenUtils.getScreenHeight(this));

            bottomSheetDialog.show();

            View notBtn = view.findViewById(R.id.notBtn);
            View agressBtn = view.findViewById(R.id.agressBtn);
            View userAgress = view.findViewById(R.id.userAgress);
            View userPrivate = view.findViewById(R.id.userPrivate);

            notBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing the agreement closes the login screen; "h5" stays false, so the
                    // sheet returns on the next launch.
                    finish();
                }
            });

            agressBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving the flag before dismissing means a later onCreate skips the sheet.
                    sharedPreferencesDB.setBoolean("h5",true);
                    bottomSheetDialog.dismiss();
                }
            });

            userAgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(LoginSplashActivity.this,WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title","用户协议");
                    bundle.putString("url","http://t.app.example/protocol?pid=97");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            userPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(LoginSplashActivity.this,WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title","隐私政策");
                    bundle.putString("url","http://t.app.example/privacy?pid=97");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
