/*
 * Hosts the app's main tabbed screen: a ViewPager of fragments that cannot be swiped, driven by a
 * TabLayout with custom tab views, along with login checks, network alerts, IM reconnection and
 * exit on double Back. onCreate picks three or four tabs from the stored "verify" flag and
 * "configure" string. It builds the fragment list in the same order as tabNames and tabIcon, then
 * attaches the adapter and creates the tabs, so tab index, page index and fragment index coincide.
 * Tab taps go through mTabLayoutListener, which may redirect to login, and page changes repaint
 * the tab colours. EventBus messages show a forced-logout dialog or toggle the message tab's red
 * dot, and reconnect and getRefreshToken call each other in a loop bounded by the sum counter.
 */
package com.jalvolin.myapplication.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.NetWork.NetConnectionObserver;
import com.jalvolin.myapplication.NetWork.NetConnectionReceiver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.PrefUtil;
import com.jalvolin.myapplication.app.AppManager;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspShowBean;
import com.jalvolin.myapplication.data.Token;
import com.jalvolin.myapplication.fragment.MessageFragment;
import com.jalvolin.myapplication.fragment.NearFragment;
import com.jalvolin.myapplication.fragment.NewMeetFragment;
import com.jalvolin.myapplication.harass.HarassController;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.mine.MineFragment;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.DataUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.LocationUtils;
import com.jalvolin.myapplication.utils.OSUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import crossoverone.statuslib.StatusUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends FragmentActivity implements NetConnectionObserver {
    /**
     * Filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding; these views are
     * null until that call.
     */
    @BindView(R.id.tab_main_viewPager)
    SViewPager viewPager;
    @BindView(R.id.tab_main_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recharge_activity_img)
    ImageView rechargeActivityImg; //充值活动图

    //Tab 几个图片
    private int[] tabIcon = new int[]{
            R.drawable.home_tab_selector,
            R.drawable.zhubo_tab_selector,
            R.drawable.msg_tab_selector,
            R.drawable.my_tab_selector
    };
    //Tab 几个名字
    private String[] tabNames = new String[]{
            "遇见",
            "认证",
            "消息",
            "我的"
    };
    /**
     * Pages in tab order. MyAdapter reads this list directly, so it must be complete before the
     * adapter is set in onCreate.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Counts refresh attempts triggered by onTokenIncorrect. Only reconnect changes it and nothing
     * resets it, so the limit covers the whole life of the activity.
     */
    private int sum = 0;//上限5次
    protected AppManager appManager = AppManager.getAppManager();//管理器
    private NetConnectionReceiver connectionReceiver = null;//网络监听广播接受者
    /**
     * Red-dot view inside the message tab, captured in setTabLayout and shown or hidden by the
     * message_prompt event.
     */
    private ImageView redPointImgView;
    /**
     * Kept so onDestroy can dismiss the forced-logout dialog.
     */
    private Dialog dialog;
    private MineModel mineModel;

    private SharedPreferencesDB sharedPreferencesDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 将后启动的Activity添加到任务管理器的栈中
        appManager.addActivity(MainActivity.this);
        //改变状态栏颜色
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // Must run before viewPager and tabLayout are used below.
        ButterKnife.bind(this);
        //注册
        EventBus.getDefault().register(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(this);
        // Default layout is three tabs; only the nearby branch below replaces it.
        tabIcon = new int[]{
                R.drawable.home_tab_selector,
                R.drawable.msg_tab_selector,
                R.drawable.my_tab_selector
        };
        tabNames = new String[]{
                "遇见",
                "消息",
                "我的"
        };
        //默认添加首页
        fragments.add(new NewMeetFragment());
        // When verify is true the nearby tab is never offered. Otherwise it appears only if the
        // stored configure string contains "nearby".
        boolean isVerify = sharedPreferencesDB.getBoolean("verify", false);
        if (!isVerify) {
            String configureInfo = sharedPreferencesDB.getString("configure", "");
            if (!TextUtils.isEmpty(configureInfo)) {
                if (configureInfo.contains("nearby")) {//显示附近
                    // Lands at index 1, right after the home fragment, matching "附近" in tabNames.
                    fragments.add(new NearFragment());
                    tabIcon = new int[]{
                            R.drawable.home_tab_selector,
                            R.drawable.near_tab_selector,
                            R.drawable.msg_tab_selector,
                            R.drawable.my_tab_selector
                    };
                    tabNames = new String[]{
                            "遇见",
                            "附近",
                            "消息",
                            "我的"
                    };
                }
            }

        } else {
            tabIcon = new int[]{
                    R.drawable.home_tab_selector,
                    R.drawable.msg_tab_selector,
                    R.drawable.my_tab_selector
            };
            tabNames = new String[]{
                    "遇见",
                    "消息",
                    "我的"
            };
        }
        //添加消息Fragment
        MessageFragment messageFragment = new MessageFragment();
        // The message page ends up at index 2 with the nearby tab and at index 1 without it, the
        // same index setTabLayout uses for the red dot.
        fragments.add(messageFragment);
        //添加我的Fragment
        MineFragment mFragment = new MineFragment();
        fragments.add(mFragment);
        //ViewPager 滑动监听
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        //设置适配器
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // With swiping off, pages change only when mTabLayoutListener calls setCurrentItem.
        viewPager.setCanScroll(false);//设置ViewPager 是否可以滑动
        // With at most four pages, a limit of 3 keeps every fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);//设置ViewPager 预加载数量
        //创建Tab
        setTabLayout();
        initUmengPermission();
        initRongPushPremission();
        //启动定位
        LocationUtils.getInstance(MyApplication.getContext()).initLocation();
        mineModel = new MineModel();
        // Registers for updateNetStatus callbacks; onDestroy removes the registration.
        MyApplication.application.addNetObserver(this);
        // One-off check at startup; later changes arrive through updateNetStatus.
        if (!AppUtils.getInstance().isNetworkAvailable(this)) {
            if (OSUtils.isOppo()) {
                ToastUtils.show("目前没有网络,请检查网络设置");
            } else {
                ToastUtils.showError(this);
            }
        }
        //注册网络广播监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new NetConnectionReceiver();
        registerReceiver(connectionReceiver, intentFilter);
    }

    //友盟申请相关权限（6.0以上）
    private void initUmengPermission() {
        //申请6.0权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime requests exist only from API 23. Below that level the manifest permissions
            // are granted at install, so nothing is asked.
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.PROCESS_OUTGOING_CALLS
                    }
                    ,123);

        }
    }

    //改变TabLayout 选中状态
    private void setTabLayoutSelect(TabLayout.Tab tab, boolean isSelect) {
        // Relies on every tab carrying the tab_main_new custom view set in setTabLayout.
        TextView textView = tab.getCustomView().findViewById(R.id.name);
        ImageView iconSelect = tab.getCustomView().findViewById(R.id.tab_iv_view);
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.color_FF6F60));
            iconSelect.setSelected(true);
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            iconSelect.setSelected(false);
        }
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Highlights the new page's tab, then resets all the others, so exactly one tab is
            // coloured at a time.
            setTabLayoutSelect(tabLayout.getTabAt(position), true);
            int tabCount = tabLayout.getTabCount();
            for (int a = 0; a < tabCount; a++) {
                if (a == position) {
                    continue;
                } else {
                    setTabLayoutSelect(tabLayout.getTabAt(a), false);
                }
            }


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffai) {

        }
    };
    /**
     * 网络监听
     *
     * @param isConnected
     */
    @Override
    public void updateNetStatus(boolean isConnected) {
        // Only a lost connection is reported; regaining it shows nothing.
        if (!isConnected) {
            ToastUtils.showError(MainActivity.this);
        }
    }

    //创建Tab
    private void setTabLayout() {
        // Each tab gets an inflated custom view whose text and icon come from the same index.
        // Index 0 starts highlighted to match the pager's first page.
        for (int a = 0; a < tabNames.length; a++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.tab_main_new, null);
            TextView textView = view.findViewById(R.id.name);
            textView.setText(tabNames[a]);
            Drawable selectDrawable = getResources().getDrawable(tabIcon[a]);
            ImageView iconSelect = view.findViewById(R.id.tab_iv_view);
            iconSelect.setImageDrawable(selectDrawable);
            if (a == 0) {//默认第一个选中
                textView.setTextColor(getResources().getColor(R.color.color_FF6F60));
                iconSelect.setSelected(true);
            }
            // Picks the message tab for the red dot: index 2 in the four-tab layout (遇见, 附近, 消息,
            // 我的), index 1 in the three-tab layout.
            if (tabNames.length == 4) {
                if (a == 2) {
                    redPointImgView = view.findViewById(R.id.red_point);
                }
            } else if (tabNames.length == 3) {
                if (a == 1) {
                    redPointImgView = view.findViewById(R.id.red_point);
                }
            }
            tab.setCustomView(view);
            if (tab.getCustomView() != null) {
                // The parent is the tab's own container view. Tagging it with the index and
                // replacing its click listener sends every tap through mTabLayoutListener, which
                // can refuse the switch.
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(a);
                tabView.setOnClickListener(mTabLayoutListener);
            }
            tabLayout.addTab(tab, a);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so its pending share callbacks receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    View.OnClickListener mTabLayoutListener = view -> {

        // Tag is the tab index stored in setTabLayout.
        int tag = (int) view.getTag();
        // Only the first tab is open without login. Any other tap with no stored userId opens
        // LoginSplashActivity and leaves the current tab unchanged.
        if (tag != 0) {//不是第一个Fragment
            if (getIsLogin()) {//未登录
                startActivity(new Intent(MainActivity.this, LoginSplashActivity.class));
                return;
            }

        }
        // The TabLayout is not linked to the pager, so the pager is moved explicitly next; its
        // onPageSelected then repaints the tab colours.
        TabLayout.Tab tab = tabLayout.getTabAt(tag);
        if (tab != null) {
            tab.select();
        }
        viewPager.setCurrentItem(tag);


        // The default "1" never matches. The refresh event is posted only when sex is "2" and
        // index 1 was tapped, whichever fragment sits there.
        String sex = sharedPreferencesDB.getString("sex", "1");
        //主播标识
        if (sex.equals("2") && tag == 1) {
            EventBus.getDefault().post(new EventMessage<>("workbench_refresh"));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(MainActivity.this);         //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate and the event handlers set up: IM connection, EventBus, location,
        // dialog, network observer and receiver, then image caches.
        RongIM.getInstance().disconnect();
        //解除注册
        EventBus.getDefault().unregister(this);
        HarassController.getInstance().destroy();
        //停止定位
        LocationUtils.getInstance(MyApplication.getContext()).remove();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        MyApplication.application.removeNetObserver(this);
        MyApplication.application.rxTimerCancel();
        // Unregisters the receiver registered in onCreate.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * Serves pages straight from fragments, so the count and order follow the list built in
     * onCreate.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    //双击退出
    private long exitTime = 0;// 退出时间；

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A second Back within 2000 ms of the first exits. For example, a first press at 10000 ms
        // differs from 0 by more than 2000, so 10000 is stored and the toast shows; a press at
        // 11500 differs by 1500, so AppExit runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtils.show("再按一次退出");
            } else {
                appManager.AppExit(this);
            }
            // Consuming Back keeps the default handling from finishing only this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Eventbus回调
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompleteMessage(EventMessage message) {
        // contented_broken builds a dialog that cannot be cancelled, forcing a choice between
        // reconnecting with the stored token and exitLogin. Each event replaces the dialog field.
        switch (message.getTag()) {
            case "contented_broken":
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("当前账户在其他设备登录")
                        .setPositiveButton("重新连接", (dialogInterface, i) -> {
                            String token = sharedPreferencesDB.getString("token", "");
                            reconnect(token);//重新连接
                            dialogInterface.dismiss();
                        })
                        .setNegativeButton("退出账号", (dialogInterface, i) -> {
                            exitLogin();
                            dialogInterface.dismiss();
                        }).setCancelable(false);
                dialog = builder.create();
                dialog.show();
                break;
            case "message_prompt":
                // The payload must be a Boolean; the cast unboxes it. redPointImgView is always
                // set, because setTabLayout gives one of the three or four tabs the red dot.
                if ((boolean) message.getObj()) {
                    redPointImgView.setVisibility(View.VISIBLE);
                } else {
                    redPointImgView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public static final String SHOWS_MAIN = "shows_main";//首页活动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventActivityMessage(EventMessage<RspShowBean.ListBean.InfoBean> eventMessage) {
        String tag = eventMessage.getTag();
        if (tag.equals(SHOWS_MAIN)) {//首页活动

        }
    }

    //是否登录
    public boolean getIsLogin() {
        // Returns true when no userId is stored, meaning nobody is logged in; callers treat true
        // as "needs login".
        return TextUtils.isEmpty(sharedPreferencesDB.getString("userId", ""));
    }

    //退出登录
    private void exitLogin() {
        // Clears the stored credentials and verification values. NEW_TASK|CLEAR_TASK then removes
        // every activity in the task, this one included, before the login screen opens.
        sharedPreferencesDB.setString("userId", "");
        sharedPreferencesDB.setString("token", "");
        sharedPreferencesDB.setString("verifyImg", "");
        sharedPreferencesDB.setString("verifyVideo", "");
        sharedPreferencesDB.setString("verifyCname", "");
        sharedPreferencesDB.setString("verifyCnid", "");
        Intent intent = new Intent(MainActivity.this, LoginSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    //重连融云
    private void reconnect(String token) {
        // Each onTokenIncorrect calls getRefreshToken, whose success calls reconnect again, so the
        // loop runs until a connection succeeds, a refresh fails or sum passes its cap.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            // Connect Token 失效的状态处理，需要重新获取 Token
            @Override
            public void onTokenIncorrect() {
                //当Token失效的时候，融云会返回onTokenIncorrect方法，提示开发者Token已经失效
                if (sum > 5) {
                    //退出登录
                    mineModel.logout(MainActivity.this);
                } else {
                    sum++;
                    //获取Rong token
                    getRefreshToken();
                }
            }

            //登陆成功
            @Override
            public void onSuccess(String userId) {
                // Read once at connect time; later changes to the stored nickname or avatar do not
                // reach the provider set below.
                String sName = sharedPreferencesDB.getString("nickName", "");
                String portraitUri = sharedPreferencesDB.getString("avatar", "");

                // A lookup for the connected userId is answered with the nickname and avatar
                // stored in preferences. Other ids get null.
                RongIM.setUserInfoProvider(userId1 -> userId.equals(userId1) ? new UserInfo(userId, sName, Uri.parse(portraitUri)) : null, true);
                // Mirrors the connected id and nickname into PrefUtil for the VideoTalk code.
                PrefUtil.getInstance().setUserId(userId);
                PrefUtil.getInstance().setUserName(sName);
            }

            //登陆失败
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    //获取Rong token
    private void getRefreshToken() {
        // On success it stores token, nickname and avatar before reconnecting, so onSuccess and a
        // later dialog reconnect read the new values. A non-success response does nothing here,
        // which ends the loop.
        ObserverOnNextListener<BaseResponse<Token>> onNextListener = new ObserverOnNextListener<BaseResponse<Token>>() {
            @Override
            public void onNext(BaseResponse<Token> buyResponse) {
                if (buyResponse.isSuccess()) {
                    sharedPreferencesDB.setString("token", buyResponse.getData().getToken());
                    sharedPreferencesDB.setString("nickName", buyResponse.getData().getNickName());
                    sharedPreferencesDB.setString("avatar", buyResponse.getData().getAvatar());
                    //登陆融云
                    reconnect(buyResponse.getData().getToken());
                }
            }
        };
        // The request carries only the common parameters that HttpAddMap adds, serialized to JSON
        // and sent as the body.
        HashMap<String, Object> map = new HashMap<>();
        //公共参数
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String sign = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);
        ApiMethods.getToken(body, new MyObserver<BaseResponse<Token>>(this, onNextListener));
    }

    /***
     * 融云 推送 申请相关权限（6.0以上）
     */

    private void initRongPushPremission() {
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(this, new ResultCallback() {
            @Override
            public void onFailed(String s, FailedType failedType) {

            }

            @Override
            public void onAreadlyOpened(String s) {

            }

            @Override
            public void onGoToSetting(String s) {

            }

            @Override
            public boolean onBeforeShowDialog(String s) {
                // Returns true only when the stored pushTime is today. In every other case it
                // first stores the current time and returns false. A ParseException also returns
                // false and leaves the stored value unchanged.
                String pushTime = sharedPreferencesDB.getString("pushTime", "");
                try {
                    if (!TextUtils.isEmpty(pushTime)) {
                        boolean isToday = DataUtils.IsToday(pushTime);
                        if (isToday) {//是当天
                            return true;
                        } else {
                            sharedPreferencesDB.setString("pushTime", DataUtils.getNowString());
                        }
                    } else {//第一次
                        sharedPreferencesDB.setString("pushTime", DataUtils.getNowString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

    }
}
