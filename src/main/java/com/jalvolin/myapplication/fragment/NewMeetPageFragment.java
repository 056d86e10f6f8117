/*
 * Builds a home screen made of a banner carousel over a tab row and a swipeable pager, where each
 * tab hosts a NewAnchorFragment keyed by an alias. On view creation two requests go out.
 * getHomePage returns a comma-separated "name|alias" tab string that fills moduleBeans, the pager
 * adapter and the custom tab views, and it may open an app update dialog. getShows returns entries
 * that are routed by their position field into the banner, an EventBus event or popup dialog
 * fragments. Pull-to-refresh and load-more reload nothing here; they only post "refresh" events
 * for the child pages.
 */
package com.jalvolin.myapplication.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.activity.NewRegisteredActivity;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBanner;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.data.RspShowBean;
import com.jalvolin.myapplication.harass.HarassController;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.task.PriceSettingActivity;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.VersionUtils;
import com.jalvolin.myapplication.verify.VerifyActivity;
import com.jalvolin.myapplication.view.AutofitViewPager;
import com.jalvolin.myapplication.view.buttomsheetdialogview.ActivityDialogFragment;
import com.jalvolin.myapplication.view.buttomsheetdialogview.FreeChatDialogFragment;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.wallet.member.RechargeMemberActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NewMeetPageFragment extends Fragment {

    @BindView(R.id.page_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.page_viewPager)
    AutofitViewPager viewPager;
    private NewMeetPageAdapter adapter;
    /**
     * Rebuilt on each successful home page response; the entry at index i matches tab i and
     * adapter page i, and initTabLayout relies on that.
     */
    private List<ModuleBean> moduleBeans = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;
    @BindView(R.id.page_banner)
    Banner mBanner;

    /**
     * Center crop followed by 4dp rounded corners on all sides; GlideImageLoader applies it to
     * every banner image, so it must exist before setBanner runs.
     */
    public MultiTransformation<Bitmap> multiLeft;
    /**
     * dialog, manager and progressBar are shared between showUpdateDialog, its click listeners and
     * the download progress handler.
     */
    private Dialog dialog;
    private DownloadManager manager;
    private ProgressBar progressBar;
    /**
     * Changed only when upLevel is "0" or "1"; any other non-empty value, or an empty one, leaves
     * the previous value in place.
     */
    private boolean forcedUpgrade = false;

    /**
     * Receives the total size in arg1 and the current progress in arg2 from downloadListener, and
     * applies them in handleMessage; progressBar is assigned in showUpdateDialog before any
     * download can start.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_new_meet_page, container, false);
        // Binds the @BindView fields and the @OnClick method, so it must run before any of them is
        // touched below.
        ButterKnife.bind(this, inflate);
        multiLeft = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(), 4), 0, RoundedCornersTransformation.CornerType.ALL));
        // The no-network view is only shown here; both requests below are still sent while
        // offline.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }
        // Must run before getData, because the home page response calls adapter.setData and
        // setupWithViewPager on the pager configured here.
        initViewPager();
        //获取模块列表
        getData();
        //获取活动数据
        getShowDta();
        return inflate;
    }

    @OnClick(R.id.no_network_refresh_btn)
    void refreshBtnClick() {
        // Retries both requests only when a connection is available; otherwise an error toast is
        // shown and nothing is sent.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            ToastUtils.showError(getActivity());
        } else {
            getShowDta();
            getData();
        }
    }

    private void initViewPager() {
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not recreated on short swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCanScroll(true);
        adapter = new NewMeetPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Refresh posts a "refresh" event with true and load-more posts one with false; the
        // indicator is closed after 500 ms whether or not any data arrived.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishRefresh(500);
            } else {
                EventBus.getDefault().post(new EventMessage<>("refresh", true));
                refreshLayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener((refreshLayout) -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishLoadmore(500);
            } else {
                EventBus.getDefault().post(new EventMessage<>("refresh", false));
                refreshLayout.finishLoadmore(500);
            }
        });
    }

    /**
     * Runs after setupWithViewPager has created one tab per adapter page, so getTabAt(i) is
     * non-null for each module. The first tab is styled by hand because the selection listener is
     * added afterwards and is not called for the tab that is already selected.
     */
    private void initTabLayout() {
        for (int i = 0; i < moduleBeans.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.tab_new_meet_page_view, null);
            TextView textView = inflate.findViewById(R.id.new_meet_page_tv);
            textView.setText(moduleBeans.get(i).name);
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_FF6F60));
                textView.setTypeface(null, Typeface.BOLD);
            }
            tabAt.setCustomView(inflate);
        }
    }

    private void getData() {
        // On success this stores the server timestamp, sets "verify" to true only when identity is
        // "2", sets the hide flag to true only when _hide is "0", and saves identity before it
        // parses the tabs.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                if (response.getIdentity().equals("2")) {
                    SharedPreferencesDB.getInstance(getContext()).setBoolean("verify", true);
                } else {
                    SharedPreferencesDB.getInstance(getContext()).setBoolean("verify", false);
                }
                if (response.get_hide().equals("0")) {
                    MyApplication.hide = true;
                } else {
                    MyApplication.hide = false;
                }
                SharedPreferencesDB.getInstance(getContext()).setString("identity", response.getIdentity());
                HomePageBean data = (HomePageBean) response.getData();
                try {
                    // Example: tabStr "Hot|hot,New|new" gives ModuleBean(0, "Hot", "hot") and
                    // ModuleBean(1, "New", "new"). An entry with no "|" throws
                    // ArrayIndexOutOfBoundsException, and the catch below then skips every later
                    // step, including the update check.
                    moduleBeans.clear();
                    String tabStr = data.getTabStr();
                    String[] split = tabStr.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        String[] split1 = s.split("\\|");
                        String name = split1[0];
                        String alias = split1[1];
                        ModuleBean moduleBean = new ModuleBean(i, name, alias);
                        moduleBeans.add(moduleBean);
                    }
                    adapter.setData(moduleBeans);
                    // Rebuilds the tabs from the adapter's page titles, so it must follow setData
                    // and come before initTabLayout, which fetches those tabs by index.
                    tabLayout.setupWithViewPager(viewPager);
                    initTabLayout();
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    // The auto list is handed to HarassController only when it is non-null and
                    // non-empty.
                    if (data.getAutolist() != null && data.getAutolist().size() != 0) {
                        HarassController.getInstance().harass(getActivity(), data.getAutolist());
                    }
                    if (!TextUtils.isEmpty(data.getUpInfo()) && !TextUtils.isEmpty(data.getUpLink()) && !TextUtils.isEmpty(data.getVersion())) {
                        //版本对比
                        String versionName = VersionUtils.getVersionName(MyApplication.getContext());
                        // Both versions have their dots removed and are compared as integers; for
                        // example, server "1.3.0" becomes 130 and installed "1.2.9" becomes 129,
                        // so the dialog opens. A non-numeric part throws NumberFormatException,
                        // which the catch logs.
                        String replace = versionName.replace(".", "");
                        String s1 = data.getVersion().replace(".", "");
                        int i1 = Integer.parseInt(s1);
                        int i2 = Integer.parseInt(replace);
                        if (i1 > i2) {
                            showUpdateDialog(getActivity(), data.getUpInfo(), data.getUpLink(), data.getVersion(), data.getUpLevel());
                        }
                    }
                } catch (Exception e) {
                    Log.e("NewMeetPage", "Failed to parse tab list", e);
                }
            }
        };
        // The request body is an empty map passed through HttpAddMap, serialized to JSON and sent
        // as UTF-8 application/json.
        HashMap<String, Object> map = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(map);
        Map<String, Object> map1 = httpAddMap.getMap();
        String toString = JsonUtil.toString(map1);
        //获取首页模块
        ApiMethods.getHomePage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString), new ProgressObserver<>(getActivity(), observerOnNextListener));
    }

    /**
     * upLevel "1" hides the close icon. The dialog is not cancelable, so back presses and outside
     * touches do nothing and the icon is the only way to close it.
     */
    private void showUpdateDialog(Context context, String uoInfo, String upLink, String version, String upLevel) {
        //如果强制升级不显示关闭按钮
        String level = upLevel;
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("0")) {
                forcedUpgrade = false;
            } else if (level.equals("1")) {
                forcedUpgrade = true;
            }
        }
        // A local copy is needed because the click lambda below can only capture an effectively
        // final variable, and forcedUpgrade is a mutable field.
        boolean finalForcedUpgrade = forcedUpgrade;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_view, null);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView textView = view.findViewById(R.id.update_version);
        TextView textView1 = view.findViewById(R.id.update_content);
        ImageView imageView = view.findViewById(R.id.update_close);
        if (finalForcedUpgrade) { //强制更新
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        Button button = view.findViewById(R.id.update_btn);
        progressBar = view.findViewById(R.id.update_progress);
        textView.setText(version);
        textView1.setText(uoInfo);
        imageView.setOnClickListener(view1 -> {
            // Closing the dialog also cancels a download that is already running, if the download
            // button has created a manager.
            dialog.dismiss();
            if (manager != null) {
                manager.cancel();
            }
        });
        button.setOnClickListener(view12 -> {
            try {
                // Swaps the button for the progress bar, releases any previous DownloadManager
                // instance and resets progress. A failure here is printed, and the download below
                // still starts.
                button.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                DownloadManager.getInstance().release();
                progressBar.setProgress(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UpdateConfiguration config = new UpdateConfiguration()
                    //输出日志
                    .setEnableLog(true)
                    //下载完成自动跳动安装页面
                    .setJumpInstallPage(true)
                    //支持断点下载
                    .setBreakpointDownload(true)
                    //设置是否显示通知栏进度
                    .setShowNotification(true)
                    //设置强制更新
                    .setForcedUpgrade(finalForcedUpgrade)
                    //设置下载过程的监听
                    .setOnDownloadListener(downloadListener);
            // Kept in the field so the close icon can cancel this download; the APK is saved as
            // appupdate.apk in an AppUpdate folder on external storage and is shared through the
            // named FileProvider authority.
            manager = DownloadManager.getInstance(getActivity());
            //在下载之前进行配置
            manager.setApkName("appupdate.apk")
                    .setAuthorities("com.jalvolin.myapplication.fileprovider")
                    //设置是否提示已是最新版本
                    .setShowNewerToast(true)
                    .setConfiguration(config)
                    .setApkUrl(upLink)
                    //设置下载保存的文件夹
                    .setDownloadPath(Environment.getExternalStorageDirectory() +
                            "/AppUpdate")
                    .setSmallIcon(R.drawable.logo)
                    .download();
        });
        // The dialog is shown with the progress bar hidden until the update button is pressed.
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending progress messages so none reach handleMessage after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /***
     * 下载监听
     */
    OnDownloadListener downloadListener = new OnDownloadListener() {
        @Override
        public void start() {
        }

        // The only callback that acts: it packs max and progress into a Message and hands it to
        // handler, which updates progressBar in handleMessage.
        @Override
        public void downloading(int max, int progress) {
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

    private void getShowDta() {
        // identity is stored again from this response, independently of getData, so whichever
        // response arrives last sets the saved value.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                SharedPreferencesDB.getInstance(getActivity()).setString("identity", response.getIdentity());
                RspShowBean data = (RspShowBean) response.getData();
                List<RspShowBean.ListBean> list = new ArrayList<>();
                // Nothing happens, including no banner update, unless the response has a non-empty
                // list.
                if (data != null && data.getList() != null && data.getList().size() != 0) {
                    list.clear();
                    list.addAll(data.getList());
                    // Cleared before setBanner appends to it, so a repeated successful load does
                    // not stack old URLs on top of new ones.
                    images.clear();
                    List<HomePageBanner> homePageBanners = new ArrayList<>();
                    homePageBanners.clear();
                    for (int i = 0; i < list.size(); i++) {
                        // "app-main" entries become banner items, with a null oppositeId stored as
                        // "". "float-main" info is posted as a "shows_main" event. "pop-main"
                        // items whose url is "register" or "freechat" open the matching dialog.
                        if (list.get(i).getPosition().equals("app-main")) {
                            mBanner.setVisibility(View.VISIBLE);
                            List<RspShowBean.ListBean.InfoBean> info = list.get(i).getInfo();
                            for (RspShowBean.ListBean.InfoBean infoBean : info) {
                                HomePageBanner homePageBanner = new HomePageBanner();
                                homePageBanner.setImgUrl(infoBean.getImagePath());
                                homePageBanner.setClickUrl(infoBean.getParams().getUrl());
                                homePageBanner.setTypes(infoBean.getTypes());
                                if (infoBean.getParams().getOppositeId() == null) {
                                    homePageBanner.setOppositeId("");
                                } else {
                                    homePageBanner.setOppositeId(infoBean.getParams().getOppositeId());
                                }
                                homePageBanners.add(homePageBanner);
                            }
                        } else if (list.get(i).getPosition().equals("float-main")) {
                            if (list.get(i).getInfo() != null) {
                                EventBus.getDefault().post(new EventMessage<>("shows_main", list.get(i).getInfo()));
                            }
                        } else if (list.get(i).getPosition().equals("pop-main")) {
                            if (list.get(i).getInfo() != null && list.get(i).getInfo().size() > 0) {
                                List<RspShowBean.ListBean.InfoBean> info = list.get(i).getInfo();
                                if (info != null && info.size() > 0) {
                                    for (RspShowBean.ListBean.InfoBean infoBean : info) {
                                        // Each popup item is tried on its own, so an item with
                                        // missing params is skipped silently and the rest are
                                        // still shown.
                                        try {
                                            //判断是否显示注册窗
                                            if (infoBean.getParams().getUrl().equals("register")) {
                                                showActivityDialog(infoBean.getTypes(), infoBean.getImagePath(), infoBean.getParams().getUrl(), infoBean.getParams().getOppositeId() == null ? "" : infoBean.getParams().getOppositeId());
                                            } else if (infoBean.getParams().getUrl().equals("freechat")) {
                                                showFreeChatDialog(infoBean.getImagePath(), infoBean.getParams().getList());
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called even when no "app-main" entry was found; the banner then gets an
                    // empty image list and stays in whatever visibility it had.
                    setBanner(homePageBanners);
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(map);
        Map<String, Object> map1 = httpAddMap.getMap();
        String toString = JsonUtil.toString(map1);
        MyObserver myObserver = new MyObserver(getActivity(), observerOnNextListener);
        ApiMethods.getShows(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString), myObserver);
    }

    /**
     * The popup receives its type, image, url and oppositeId through arguments. It is added
     * through the child fragment manager so it is tied to this fragment, and
     * commitAllowingStateLoss avoids the exception a plain commit throws after state has been
     * saved.
     */
    private void showActivityDialog(String types, String imagePath, String url, String oppositeId) {
        ActivityDialogFragment activityDialogFragment = new ActivityDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", types);
        bundle.putString("imagePath", imagePath);
        bundle.putString("url", url);
        bundle.putString("oppositeId", oppositeId);
        activityDialogFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(activityDialogFragment, "ActivityDialog");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(activityDialogFragment);
    }

    private void showFreeChatDialog(String imagePath, List<RspShowBean.ListBean.InfoBean.ParamsBean.ListX> list) {
        //免费聊天
        FreeChatDialogFragment freeChatDialogFragment = new FreeChatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        // putParcelableArrayList needs an ArrayList, hence the raw cast; a list of another type
        // would throw ClassCastException, which the caller's try block absorbs.
        bundle.putParcelableArrayList("listXList", (ArrayList) list);
        freeChatDialogFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(freeChatDialogFragment, "freeChatDialog");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(freeChatDialogFragment);
    }

    /**
     * Highlights the selected tab and resets the one that lost selection. It needs the custom
     * views set by initTabLayout, because getCustomView returns null for a tab without one.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.new_meet_page_tv);
            tab.getPosition();
            textView.setTextColor(getResources().getColor(R.color.color_FF6F60));
            textView.setTypeface(null, Typeface.BOLD);
        }


        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.new_meet_page_tv);
            tab.getPosition();
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            textView.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Holds the module list and one prebuilt page fragment per module; getItem returns the stored
     * instance instead of creating one, so setData must run before the pager asks for pages.
     */
    public class NewMeetPageAdapter extends FragmentStatePagerAdapter {
        private List<ModuleBean> mData = new ArrayList<>();
        private List<Fragment> fragments = new ArrayList<>();

        public NewMeetPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab text that setupWithViewPager uses before initTabLayout replaces
            // each tab with a custom view.
            return mData.get(position).name;
        }

        /**
         * Replaces both lists together so counts and positions stay aligned, gives each new
         * NewAnchorFragment its module alias under "alias", and notifies the pager.
         */
        public void setData(List<ModuleBean> list) {
            mData.clear();
            mData.addAll(list);
            fragments.clear();
            for (int i = 0; i < mData.size(); i++) {
                ModuleBean moduleBean = mData.get(i);
                NewAnchorFragment newAnchorFragment = new NewAnchorFragment();
                Bundle bundle = new Bundle();
                bundle.putString("alias", moduleBean.alias);
                newAnchorFragment.setArguments(bundle);
                fragments.add(newAnchorFragment);
            }
            notifyDataSetChanged();
        }


    }

    /**
     * Banner image URLs, appended in the same order as the homePageBanners list, so a click
     * position indexes both.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Loads each banner path with Glide and the rounded multiLeft transform, using the hosting
     * activity rather than the context passed in.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).apply(RequestOptions.bitmapTransform(multiLeft))
                    .into(imageView);
        }
    }

    /**
     * Sets up the carousel with a 5000 ms auto-play delay and then starts it. The click handler
     * reads type, click URL and oppositeId at the tapped position: types "10" and "12" open
     * WebViewActivity with the URL, type "15" routes by clickUrl, and any other type does nothing.
     */
    private void setBanner(List<HomePageBanner> homePageBanners) {
        for (HomePageBanner homePageBanner : homePageBanners) {
            images.add(homePageBanner.imgUrl);
        }
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(position -> {
            String types = homePageBanners.get(position).getTypes();
            //ClickUrl
            String clickUrl = homePageBanners.get(position).getClickUrl();
            String oppositeId = homePageBanners.get(position).getOppositeId();
            Intent intent = new Intent();
            if (types.equals("10") || types.equals("12")) {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", clickUrl);
                startActivity(intent);
            } else if (types.equals("15")) {
                // getIsLogin() is true when no user id is stored
                if (clickUrl.equals("register") && getIsLogin()) {
                    startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
                } else if (getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginSplashActivity.class));
                } else if (clickUrl.equals("recharge")) {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                } else if (clickUrl.equals("apply")) {
                    startActivity(new Intent(getActivity(), VerifyActivity.class));
                } else if (clickUrl.equals("masterInfo")) {
                    startActivity(new Intent(getActivity(), PriceSettingActivity.class));
                } else if (clickUrl.equals("masterInfo")) {
                    startActivity(new Intent(getActivity(), RechargeMemberActivity.class));
                } else if (clickUrl.equals("home")) {
                    // A "home" target opens HomePageActivity only when an oppositeId is present,
                    // passing it as "sellerId"; otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(oppositeId)) {
                        Intent intent1 = new Intent(getActivity(), HomePageActivity.class);
                        intent1.putExtra("sellerId", oppositeId);
                        startActivity(intent1);
                    }
                }
            }
        });
        mBanner.start();
    }

    public boolean getIsLogin() {
        // The "" default means a missing key counts the same as an empty id.
        String userId = SharedPreferencesDB.getInstance(getActivity()).getString("userId", "");
        return TextUtils.isEmpty(userId);
    }

    /**
     * Auto-play is tied to onStart and onStop, so the carousel only cycles while the fragment is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }
}
