/*
 * A lazily created tab page that loads one home-page tab's entries from the server, with
 * pull-to-refresh and load-more. For the "sign" tab only, it also fetches display slots that fill
 * a banner carousel, post a floating-window event and open promo dialogs. onCreateViewLazy binds
 * the views and reads the tab alias from the arguments before it starts the first load. initData
 * and getShowDta share the list, images and mCurrentPage state, and both post JSON bodies through
 * ApiMethods. Scrolling hides or restores the activity's tab bar and tells the parent MeetFragment
 * to switch layout, while banner autoplay and analytics tracking follow the lazy lifecycle
 * callbacks.
 */
package com.jalvolin.myapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.activity.NewRegisteredActivity;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.adapter.AnchorAdapter;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBanner;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.RspShowBean;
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
import com.jalvolin.myapplication.verify.VerifyActivity;
import com.jalvolin.myapplication.view.buttomsheetdialogview.ActivityDialogFragment;
import com.jalvolin.myapplication.view.buttomsheetdialogview.FreeChatDialogFragment;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.wallet.member.RechargeMemberActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AnchorFragment extends LazyFragment {
    /**
     * Argument key whose value becomes mAlias, which is sent as the "tab" request field.
     */
    public static final String ALIAS = "alias";

    /**
     * Backing list shared with the adapter. A refresh empties it and each successful response
     * appends to it, so entries accumulate across pages.
     */
    private List<HomePageBean.ListBean> list = new ArrayList<>();
    private AnchorAdapter adapter;
    private String mAlias;
    /**
     * Banner image URLs, emptied when a show response with slots is parsed and then filled by
     * setBanner.
     */
    private List<String> images = new ArrayList<>();

    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;
    @BindView(R.id.anchor_nested_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    View noData;
    /**
     * Tab bar owned by the host activity, looked up in initNestedScrollView rather than bound by
     * ButterKnife.
     */
    private LinearLayout main_tab_Layout;
    Banner mBanner;

    ClassicsHeader header_classics;
    RelativeLayout anchor_fragment_rl;
    /**
     * Last page loaded successfully: it is reset to 1 on refresh and incremented only when a
     * load-more succeeds.
     */
    private int mCurrentPage = 1;
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_anchor);
        // ButterKnife fills the annotated fields and click handlers, and the unannotated views
        // below are looked up by hand.
        ButterKnife.bind(this, getContentView());
        anchor_fragment_rl = (RelativeLayout) findViewById(R.id.anchor_fragment_rl);
        header_classics = (ClassicsHeader) findViewById(R.id.header_classics);
        mBanner = (Banner) findViewById(R.id.banner);
        // On KitKat and later, the content and the refresh header get a top margin of status bar
        // height plus tab height so they start below the tab bar. For example, 72px + 144px gives
        // 216px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
            int height = (int) (statusBarHeight + getResources().getDimension(R.dimen.home_tab_height));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anchor_fragment_rl.getLayoutParams();
            params.setMargins(0, height, 0, 0);
            anchor_fragment_rl.setLayoutParams(params);
            // The header's params are SmartRefreshLayout's own type, so this cast depends on the
            // header's parent being that layout.
            SmartRefreshLayout.LayoutParams headparams = (SmartRefreshLayout.LayoutParams) header_classics.getLayoutParams();
            headparams.setMargins(0, height, 0, 0);
            header_classics.setLayoutParams(headparams);
        }
        if (getArguments() != null) {
            mAlias = getArguments().getString(ALIAS);
        }
        initView();
        // The first load counts as a refresh, so it starts from page 1 with an empty list.
        initData(true);
        // Only the "sign" tab requests the banner and dialog data.
        if (!TextUtils.isEmpty(mAlias)) {
            if (mAlias.equals("sign")) {
                getShowDta();
            }
        }
        initNestedScrollView();
        // The offline check only reveals the no-network view; both requests above have already
        // been issued.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        adapter = new AnchorAdapter(getActivity(), list, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page, and its
        // listener in initNestedScrollView sees the movement.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // When offline, the refresh shows an error toast and ends its animation after 500 ms
            // without sending a request.
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshlayout.finishRefresh(500);
                return;
            }
            // A pull-to-refresh reloads the list and, for the sign tab, the show data as well.
            initData(true);
            if (!TextUtils.isEmpty(mAlias)) {
                if (mAlias.equals("sign")) {
                    getShowDta();
                }
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // When offline, load-more shows the same toast and ends after 500 ms; otherwise it
            // asks for the page after mCurrentPage.
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshlayout.finishLoadmore(500);
                return;
            }
            initData(false);
        });
    }


    @OnClick(R.id.refresh_btn)
    void refreshBtnClick() {
        // The retry button checks the network first, while the empty-view tap below reloads
        // without checking.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            ToastUtils.showError(getActivity());
            return;
        }
        initData(true);
    }
    @OnClick(R.id.no_data)
    public void onNoDataClick(){
        initData(true);
    }
    /**
     * Loads one page for mAlias. A refresh resets the counter and empties the list before
     * requesting page 1, so the response replaces the content. A load-more requests mCurrentPage +
     * 1 and appends the result.
     */
    private void initData(boolean isRefresh) {
        noData.setVisibility(View.GONE);
        ObserverOnNextListener<BaseResponse<HomePageBean>> listener = response -> {
            if (response.isSuccess()) {
                // Every successful home-page response stores the server timestamp in the
                // application-wide field.
                MyApplication.timestamp = response.getTimestamp();
                if (!isRefresh) {
                    // The counter advances only on success, so a failed load-more asks for the
                    // same page next time. For example, after page 1 a load-more requests page 2,
                    // and the counter becomes 2 only once page 2 arrives.
                    mCurrentPage++;
                }
                HomePageBean data = response.getData();
                // A null or empty page leaves the list unchanged.
                if (data.getList() == null || data.getList().size() == 0) {
                } else {
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                }

                // The empty state depends on the accumulated list, so an empty later page keeps
                // the earlier items visible.
                if (list.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    // Having any content also hides the no-network view.
                    no_network_view.setVisibility(View.GONE);
                }
            }
            // For any response that reaches this listener, the matching refresh or load-more
            // animation ends, whether or not it succeeded.
            if(isRefresh){
                smartRefreshLayout.finishRefresh();
            }else{
                smartRefreshLayout.finishLoadmore();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", mAlias);
        if (isRefresh) {
            mCurrentPage = 1;
            // The list is cleared before the request is sent, so it stays empty until the response
            // arrives.
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // A load-more asks for the next page; the counter moves only when that page arrives.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        // The tab and page map passes through HttpAddMap, and the map it returns is serialized to
        // JSON and posted as the request body.
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getHomePage(body, new ProgressObserver(getContext(), listener));
    }

    private void initNestedScrollView() {
        main_tab_Layout = (LinearLayout) getActivity().findViewById(R.id.main_tab_Layout);
        // The cast selects the NestedScrollView listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scrolling down hides the tab bar and refresh header and calls changeLayout(0) on the
            // parent. Scrolling up shows them again, resets the bar's translation and calls
            // changeLayout(1). Equal positions do neither.
            if (scrollY > oldScrollY) {
                main_tab_Layout.setVisibility(View.GONE);
                header_classics.setVisibility(View.GONE);
                // This fragment must be nested inside a MeetFragment, or the cast throws.
                MeetFragment meetFragment = (MeetFragment) getParentFragment();
                meetFragment.changeLayout(0);
            }
            if (scrollY < oldScrollY) {
                main_tab_Layout.animate().translationY(0);
                main_tab_Layout.setVisibility(View.VISIBLE);
                header_classics.setVisibility(View.VISIBLE);
                MeetFragment meetFragment = (MeetFragment) getParentFragment();
                meetFragment.changeLayout(1);
            }
        });
    }

    /**
     * 获取showapi
     */
    private void getShowDta() {
        // The response is dispatched slot by slot on its position: "app-main" builds the banner
        // entries, "float-main" posts a "shows_main" event and "pop-main" may open dialogs.
        ObserverOnNextListener<BaseResponse<RspShowBean>> listener = response -> {
            if (response.isSuccess()) {
                // Every successful response saves its identity to preferences, even when it has no
                // slots.
                SharedPreferencesDB.getInstance(getActivity()).setString("identity", response.getIdentity());
                RspShowBean rspShowBean = response.getData();
                List<RspShowBean.ListBean> showApIList = new ArrayList<>();
                // With no slots the banner is hidden. When slots exist but none is app-main, the
                // visibility is left as it was and setBanner still runs with an empty list.
                if (rspShowBean == null || rspShowBean.getList() == null || rspShowBean.getList().size() == 0) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    showApIList.clear();
                    showApIList.addAll(rspShowBean.getList());
                    // images is cleared here because setBanner only appends, so a repeated show
                    // request does not double the carousel.
                    images.clear();
                    List<HomePageBanner> mbanner = new ArrayList<>();
                    mbanner.clear();
                    for (int i = 0; i < showApIList.size(); i++) {
                        // equals is called on the position, so every slot needs a non-null
                        // position.
                        if (showApIList.get(i).getPosition().equals("app-main")) {//首页banner：app-main
                            mBanner.setVisibility(View.VISIBLE);
                            //banner
                            List<RspShowBean.ListBean.InfoBean> banner = showApIList.get(i).getInfo();
                            for (RspShowBean.ListBean.InfoBean listBean : banner) {
                                HomePageBanner homePageBanner = new HomePageBanner();
                                homePageBanner.setImgUrl(listBean.getImagePath());
                                homePageBanner.setClickUrl(listBean.getParams().getUrl());
                                homePageBanner.setTypes(listBean.getTypes());
                                // A missing oppositeId is stored as an empty string rather than
                                // null.
                                if (listBean.getParams().getOppositeId() == null) {
                                    homePageBanner.setOppositeId("");
                                } else {
                                    homePageBanner.setOppositeId(listBean.getParams().getOppositeId());
                                }
                                mbanner.add(homePageBanner);
                            }
                        } else if (showApIList.get(i).getPosition().equals("float-main")) {//悬浮窗：float-main
                            if (showApIList.get(i).getInfo() != null) {
                                EventBus.getDefault().post(new EventMessage<List<RspShowBean.ListBean.InfoBean>>("shows_main", showApIList.get(i).getInfo()));
                            }
                        }else if(showApIList.get(i).getPosition().equals("pop-main")){//弹窗：pop-main
                            // Only pop-main items whose url is "register" or "freechat" open a
                            // dialog; other urls are ignored. An exception while reading or
                            // showing one item is swallowed, so only that item is skipped and the
                            // loop goes on.
                            if (showApIList.get(i).getInfo() != null && showApIList.get(i).getInfo().size() > 0) {
                                List<RspShowBean.ListBean.InfoBean> pop = showApIList.get(i).getInfo();
                                if (pop != null && pop.size() > 0) {
                                    for (RspShowBean.ListBean.InfoBean listBean : pop) {
                                        try {
                                            if (listBean.getParams().getUrl().equals("register")){//新用户注册
                                                showActivityDialog(listBean.getTypes(), listBean.getImagePath(), listBean.getParams().getUrl(), listBean.getParams().getOppositeId() == null ? "" : listBean.getParams().getOppositeId());
                                            }else if (listBean.getParams().getUrl().equals("freechat")){//1V1免费聊天
                                                showFreeChatDialog(listBean.getImagePath(), listBean.getParams().getList());
                                            }
                                        }catch (Exception e){

                                        }
                                    }
                                }
                            }
                        }
                    }
                    //banner数据
                    setBanner(mbanner);

                }
            }
        };
        // The show request starts from an empty map.
        HashMap<String, Object> map = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String json = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // This response is delivered through MyObserver rather than ProgressObserver.
        ApiMethods.getShows(body, new MyObserver(getActivity(), listener));
    }

    /**
     * Adds the promo dialog as a child fragment with its fields as arguments.
     * commitAllowingStateLoss lets this run from a network callback even after the state has been
     * saved.
     */
    private void showActivityDialog(String type, String imagePath, String url, String oppositeId){
        ActivityDialogFragment activityDialogFragment = new ActivityDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("type",type);
        mBundle.putString("imagePath",imagePath);
        mBundle.putString("url",url);
        mBundle.putString("oppositeId",oppositeId);
        activityDialogFragment.setArguments(mBundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(activityDialogFragment,"ActivityDialog");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(activityDialogFragment);
    }

    /**
     * Passes the free-chat options to the dialog as a parcelable list; the cast requires the list
     * it is given to be an ArrayList.
     */
    private void showFreeChatDialog(String imagePath,List<RspShowBean.ListBean.InfoBean.ParamsBean.ListX> list){
        FreeChatDialogFragment freeChatDialogFragment = new FreeChatDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("imagePath",imagePath);
        mBundle.putParcelableArrayList("listXList", (ArrayList) list);
        freeChatDialogFragment.setArguments(mBundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(freeChatDialogFragment,"freeChatDialog");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(freeChatDialogFragment);
    }
    /**
     * 设置banner
     */
    private void setBanner(List<HomePageBanner> list) {
        // Appends each entry's image URL, so list order sets the carousel positions that the click
        // listener later indexes.
        for (HomePageBanner homePageBanner:list){
            images.add(homePageBanner.getImgUrl());
        }
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        // The position indexes the same list that supplied the images, so the two stay aligned.
        mBanner.setOnBannerListener(position -> {
            String types = list.get(position).getTypes();//跳转页面类型
            String clickUrl = list.get(position).getClickUrl();//跳转链接说明
            String oppositeId = list.get(position).getOppositeId();//跳转目标公用id
            Intent intent = new Intent();
            if (types.equals("10")||types.equals("12")) {//10:资讯，12:资讯详情
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", clickUrl);
                startActivity(intent);
            } else if (types.equals("15")) {
                // getIsLogin is true when no user id is stored. A logged-out user therefore gets
                // the register screen for "register" and the login splash for every other url. The
                // later url checks run only for logged-in users.
                if (clickUrl.equals("register")&&getIsLogin()) {//注册
                    startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
                } else if (getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginSplashActivity.class));
                } else if (clickUrl.equals("recharge")) {//充值
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                } else if (clickUrl.equals("apply")) {//主播认证
                    startActivity(new Intent(getActivity(), VerifyActivity.class));
                } else if (clickUrl.equals("masterInfo")) {//填写主播资料
                    startActivity(new Intent(getActivity(), PriceSettingActivity.class));
                } else if (clickUrl.equals("masterInfo")) {//升级vip
                    startActivity(new Intent(getActivity(), RechargeMemberActivity.class));
                } else if (clickUrl.equals("home") && !TextUtils.isEmpty(oppositeId)) {//主播详情
                    intent = new Intent(getActivity(), AnchorDetailActivity.class);
                    intent.putExtra("sellerId", oppositeId);
                    startActivity(intent);
                }

            }
        });

//      banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    //未登录时返回true
    public boolean getIsLogin() {
        // Only the stored userId is read, and any non-empty value counts as logged in.
        return TextUtils.isEmpty(SharedPreferencesDB.getInstance(getActivity()).getString("userId", ""));
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The carousel auto-plays only while the fragment is started.
        mBanner.startAutoPlay();
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        mBanner.stopAutoPlay();
    }

    /**
     * Banner image loader that creates drawee views and loads each path as a URI, so every path
     * must be a URL string.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Paths come from images, so the cast to String holds.
            imageView.setImageURI(Uri.parse((String)path));
        }

        @Override
        public ImageView createImageView(Context context) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
            return simpleDraweeView;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onPageStart here pairs with onPageEnd in onPauseLazy to time this page in analytics.
        MobclickAgent.onPageStart("AnchorFragment");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd("AnchorFragment");
    }
}
