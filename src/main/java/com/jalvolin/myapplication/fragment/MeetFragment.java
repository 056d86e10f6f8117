/*
 * Hosts a screen with top tabs. After its views are bound, it styles the tab strip, sets up a
 * pager fed by HomeAdapter, and requests the home page data. A successful response stores the
 * timestamp and identity and builds the tab list from a comma-separated "name|child" string. It
 * may also pass an auto list to HarassController and may open an APK update dialog. Download
 * progress travels from downloadListener through handler to the dialog's progress bar. A
 * notification banner shows while NotificationUtil reports notifications disabled, unless the user
 * dismissed it in this fragment instance.
 */
package com.jalvolin.myapplication.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.harass.HarassController;
import com.jalvolin.myapplication.home.HomeAdapter;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.MomentSearchActivity;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.NotificationUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.VersionUtils;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeetFragment extends BaseFragment {

    /**
     * The same list is reused across requests: each successful response clears and refills it,
     * then hands it to the adapter. The loop index becomes each module's first constructor
     * argument.
     */
    private List<ModuleBean> moduleBeans = new ArrayList<>();

    @BindView(R.id.meet_pst)
    PagerSlidingTabStrip strip;

    @BindView(R.id.meet_viewPager)
    SViewPager viewPager;

    private HomeAdapter mHomeAdapter;

    private Dialog dialog;

    @BindView(R.id.meet_tab_ll)
    LinearLayout meet_tab_ll;

    private LinearLayout main_tab_Layout;

    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    @BindView(R.id.refresh_btn)
    Button refresh_btn;

    private DownloadManager manager;
    private ProgressBar progressBar;
    /**
     * Changed only when the server sends level "0" or "1"; any other value keeps the last setting,
     * which is false until then.
     */
    private boolean forcedUpgrade = false;  //是否强制升级

    @BindView(R.id.meet_search)
    ImageView meet_search;

    @BindView(R.id.notification_rl)
    RelativeLayout notification_rl;

    /**
     * Set when the user taps ignore and never reset in this instance, so onResume and changeLayout
     * keep the banner hidden afterwards.
     */
    private boolean ignore_notification = false;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_meet_view);
        // Binding has to come first because initView and getData both use the bound views.
        ButterKnife.bind(this, getContentView());

        // From KitKat on, the top bar gets top padding equal to the status bar height, so its
        // content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
            meet_tab_ll.setPadding(0, statusBarHeight, 0, 0);
        }
        initView();
        getData();

    }


    /**
     * Every page selection calls this with 1. translationY(0) animates the bar back from any
     * vertical offset before it is made visible. The banner returns only if notifications are
     * reported off and the user has not ignored it.
     */
    public void changeLayout(int type) {
        //type==0 隐藏顶部栏，其它值显示，并显示动画
        if (type == 0) {
            meet_tab_ll.setVisibility(View.GONE);
            notification_rl.setVisibility(View.GONE);
        } else {
            meet_tab_ll.animate().translationY(0);
            meet_tab_ll.setVisibility(View.VISIBLE);
            if (!NotificationUtil.isNotificationEnabled(getActivity()) && !ignore_notification) {
                notification_rl.animate().translationY(0);
                notification_rl.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initView() {

        // If there is no network at start, the no-network view is shown. Its refresh button
        // retries getData only when the network is back and otherwise shows an error toast. Only a
        // successful response hides the view again.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
            refresh_btn.setOnClickListener(view -> {
                if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                    ToastUtils.showError(getActivity());
                    return;
                }
                getData();
            });
        }

        initPagerSlidingTab();
        initViewPager();
    }


    private void initViewPager() {
        // main_tab_Layout is part of the host activity's layout, not this fragment's, so it is
        // looked up through getActivity() and needs the activity to be attached.
        main_tab_Layout = getActivity().findViewById(R.id.main_tab_Layout);
        mHomeAdapter = new HomeAdapter(getChildFragmentManager());
        viewPager.setCanScroll(true);
        viewPager.setAdapter(mHomeAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when the user switches between them.
        viewPager.setOffscreenPageLimit(3);
        //切换页面时重新显示顶部栏和底部栏
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Selecting any page brings both this fragment's top bar and the activity's bottom
                // tab bar back to offset 0 and makes them visible.
                changeLayout(1);
                main_tab_Layout.animate().translationY(0);
                main_tab_Layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPagerSlidingTab() {
        // Fully transparent underline and divider colours leave only the indicator drawn. Sizes go
        // through dip2px so they scale with screen density.
        strip.setUnderlineColor(0x00000000);
        strip.setIndicatorColor(getResources().getColor(R.color.themeColor));
        strip.setIndicatorHeight(AppUtils.getInstance().dip2px((4)));
        strip.setAllCaps(false);
        strip.setDividerColor(0x00000000);
        strip.setTypeface(null, 0);
        strip.setTextColor(getResources().getColor(R.color.video_price));
        strip.setSelectedTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
        strip.setSelectedTextBold(true);
        strip.setSelectedTextSize(AppUtils.getInstance().dip2px(21));
        strip.setOverScrollMode(View.OVER_SCROLL_NEVER);
        strip.setBackgroundColor(getResources().getColor(R.color.white));
        strip.setTextSize(AppUtils.getInstance().dip2px((16)));
        strip.setTabPaddingLeftRight(AppUtils.getInstance().dip2px(10));
        strip.setShouldExpand(false);
    }

    @OnClick(R.id.meet_search)
    void searchOnClick() {
        startActivity(new Intent(getContext(), MomentSearchActivity.class));
    }

    @OnClick(R.id.ignore_notification_tv)
    void ignoreNotificationClick() {
        ignore_notification = true;
        notification_rl.setVisibility(View.GONE);

    }

    @OnClick(R.id.open_notification_tv)
    void openNotificationClick() {
        NotificationUtil.gotoSet(getActivity());
    }

    // 接口返回 识别码 timestamp 首页
    private void getData() {
        ObserverOnNextListener<BaseResponse> listener = (response) -> {
            // A failed response is ignored: no views change and the no-network view keeps whatever
            // state it had.
            if (response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                SharedPreferencesDB.getInstance(getContext()).setString("identity", response.getIdentity());
                HomePageBean data = (HomePageBean) response.getData();
                try {
                    no_network_view.setVisibility(View.GONE);
                    moduleBeans.clear();
                    //解析每个模块的名字
                    String moduleStr = data.getTabStr();
                    // Entries are separated by commas, and each entry splits on a literal "|" into
                    // name and child. For example, "A|x,B|y" gives modules (0,A,x) and (1,B,y). An
                    // entry without "|" or a null string throws; the catch below logs it and the
                    // rest of this response handling is skipped.
                    String[] split = moduleStr.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String[] split1 = split[i].split("\\|");
                        String name = split1[0];
                        String child = split1[1];
                        ModuleBean moduleBean = new ModuleBean(i, name, child);
                        moduleBeans.add(moduleBean);
                    }
                    mHomeAdapter.setData(moduleBeans);
                    // The strip is attached only after the adapter has received the newly parsed
                    // modules.
                    strip.setViewPager(viewPager);
                    meet_search.setVisibility(View.VISIBLE);

                    // Only a non-null, non-empty auto list is passed on.
                    if (!(data.getAutolist() == null || data.getAutolist().size() == 0)) {
                        HarassController.getInstance().harass(getActivity(), data.getAutolist());
                    }

                    // The update check needs info, link and version all present. Dots are stripped
                    // and the remaining digits compared as integers. For example, server "1.2.1"
                    // gives 121 and local "1.2.0" gives 120, so the dialog opens; an equal or
                    // lower value shows nothing. A non-numeric version throws
                    // NumberFormatException, which the catch handles.
                    if (!TextUtils.isEmpty(data.getUpInfo()) && !TextUtils.isEmpty(data.getUpLink()) && !TextUtils.isEmpty(data.getVersion())) {
                        String versionName = VersionUtils.getVersionName(MyApplication.getContext()).replace(".", "");
                        String replace = data.getVersion().replace(".", "");
                        int version = Integer.parseInt(replace);
                        int version1 = Integer.parseInt(versionName);
                        //服务器版本大于本地才显示自动更新
                        if (version > version1) {
                            showUpdateDialog(getActivity(), data.getUpInfo(), data.getUpLink(), data.getVersion(), data.getUpLevel());
                        }
                    }
                } catch (Exception e) {
                    Log.e("MeetFragment", "Failed to parse tab list", e);
                }

            }
        };
        // The request body starts from an empty map wrapped by HttpAddMap and is serialized to
        // JSON, then sent as UTF-8.
        HashMap<String, Object> paramsPublic = new HashMap<>();
        String jsonStr = JsonUtil.toString(new HttpAddMap(paramsPublic).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // ProgressObserver receives the result and passes it to listener, which runs the parsing
        // above.
        ApiMethods.getHomePage(requestBody, new ProgressObserver<>(getActivity(), listener));
    }

    //apk下载
    OnDownloadListener downloadListener = new OnDownloadListener() {
        // start, done, cancel and error are left empty, so only download progress is acted on
        // here.
        @Override
        public void start() {
        }

        @Override
        public void downloading(int max, int progress) {
            // Max goes in arg1 and progress in arg2, so handler can apply both to progressBar on
            // its own thread instead of the calling thread.
            Message message = new Message();
            message.arg1 = max;
            message.arg2 = progress;
            handler.sendMessage(message);
        }

        @Override
        public void done(File apk) {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void error(Exception e) {
        }
    };


    //应用更新版本
    private void showUpdateDialog(Context context, String info, String httpUrl, String version, String updateLevel) {
        // Sets forcedUpgrade from the server's level: "0" turns it off, "1" turns it on, and an
        // empty or other value leaves it unchanged.
        if (!TextUtils.isEmpty(updateLevel)) {
            if (updateLevel.equals("0")) {
                forcedUpgrade = false;
            } else if (updateLevel.equals("1")) {
                forcedUpgrade = true;
            }
        }
        // The local copy is captured by the click handlers and the configuration, which fixes the
        // mode for this dialog even if forcedUpgrade changes later.
        boolean foreUpdate = forcedUpgrade;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_view, null);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        // Back and outside touches cannot close the dialog. In forced mode the close button is
        // also hidden, so the download button is the only action left.
        dialog.setCancelable(false);
        TextView update_version = view.findViewById(R.id.update_version);
        TextView update_content = view.findViewById(R.id.update_content);
        ImageView update_close = view.findViewById(R.id.update_close);
        if (foreUpdate == true) {
            update_close.setVisibility(View.GONE);
        } else {
            update_close.setVisibility(View.VISIBLE);
        }
        Button update_btn = view.findViewById(R.id.update_btn);
        progressBar = view.findViewById(R.id.update_progress);

        update_version.setText(version);
        update_content.setText(info);


        // Closing dismisses the dialog and, if a download manager was obtained earlier, cancels
        // it.
        update_close.setOnClickListener(view1 -> {
            dialog.dismiss();
            if (manager != null) {
                manager.cancel();
            }
        });

        update_btn.setOnClickListener(view12 -> {
            try {
                // The button is swapped for the progress bar, and any earlier DownloadManager
                // instance is released before a new one is configured. Exceptions here are only
                // printed, so the download still goes ahead.
                update_btn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                DownloadManager.getInstance().release();
                progressBar.setProgress(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UpdateConfiguration configuration = new UpdateConfiguration()
                    //输出日志
                    .setEnableLog(true)
                    //下载完成自动跳动安装页面
                    .setJumpInstallPage(true)
                    .setBreakpointDownload(true)
                    //设置是否显示通知栏进度
                    .setShowNotification(true)
                    //设置强制更新
                    .setForcedUpgrade(foreUpdate)
                    //设置下载过程的监听
                    .setOnDownloadListener(downloadListener);
            // The APK is saved as appupdate.apk in the AppUpdate folder of external storage, and
            // the library is told to jump to the install page when the download finishes.
            manager = DownloadManager.getInstance(getActivity());
            manager.setApkName("appupdate.apk")
                    .setAuthorities("com.jalvolin.myapplication.fileprovider")
                    .setShowNewerToast(true)
                    .setConfiguration(configuration)
                    .setApkUrl(httpUrl)
                    .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                    .setSmallIcon(R.drawable.logo)
                    .download();
        });
        dialog.show();
    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that initializes the
     * fragment. Messages arrive only after a download starts, by which point progressBar has been
     * assigned.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressBar.setMax(msg.arg1);
            progressBar.setProgress(msg.arg2);
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        //umeng 统计 onResume start
        MobclickAgent.onPageStart("MeetFragment");

        // Checked again on every resume so the banner reflects changes made in system settings,
        // for example after returning from openNotificationClick.
        if (!NotificationUtil.isNotificationEnabled(getActivity()) && !ignore_notification) {
            notification_rl.setVisibility(View.VISIBLE);
        } else {
            notification_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Ends the analytics page session that onResume started under the same name.
        super.onPause();
        //umeng 统计 onPause end
        MobclickAgent.onPageEnd("MeetFragment");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending progress messages so none reach progressBar after destruction; the
        // download itself is not cancelled here.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
