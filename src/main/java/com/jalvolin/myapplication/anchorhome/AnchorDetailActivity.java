/*
 * Shows one anchor's detail page, built from a header with an avatar image, a content area with a
 * banner, tag flow, moment list and audio clip, and a bottom action bar. onCreate wires the
 * content binding to an AnchorDetailViewModel, registers on the event bus and asks the view model
 * to render the seller id taken from the intent. Results come back as EventMessage tags handled on
 * the main thread, and list insertions in the view model drive the banner, tags and moments.
 * Sharing takes two steps: shareInfo fetches share parameters into a field, and a later
 * "choose_share" event opens the share board with them. The static instance points at the latest
 * created or resumed page and is cleared on destroy only if it still points here.
 */
package com.jalvolin.myapplication.anchorhome;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.report.ReportActivity;
import com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel;
import com.jalvolin.myapplication.anchorhome.viewmodel.BottomAnchorViewModel;
import com.jalvolin.myapplication.anchorhome.viewmodel.HeaderAnchorDetailViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.data.RspHomeShare;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.databinding.ActivityAnchorDetailBinding;
import com.jalvolin.myapplication.databinding.BottomAnchorDetailBinding;
import com.jalvolin.myapplication.databinding.HeaderAnchorDetailBinding;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.mine.CompleteInformationActivity;
import com.jalvolin.myapplication.moment.adapter.MyMomentAdapter;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.PhoneUtils;
import com.jalvolin.myapplication.utils.RecoderPlayerUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogAnchorFeatures;
import com.jalvolin.myapplication.view.buttomsheetdialogview.RecommendAnchorFragment;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Type arguments give the base activity its header, content and bottom bindings; the header and
 * bottom views come from the getHeaderLayout and getBottomLayout overrides below.
 */
public class AnchorDetailActivity extends BaseHeaderActivity<HeaderAnchorDetailBinding, ActivityAnchorDetailBinding, BottomAnchorDetailBinding> {
    private AnchorDetailViewModel mViewModel;
    private ActivityAnchorDetailBinding mBinding;
    /**
     * Stays null until the "success_response_anchor_detail" event arrives, which is why
     * setHeaderImgUrl and onReportClick check for null.
     */
    private RspAnchorDetail mRspAnchorDetail;
    /**
     * The logged-in user's identity, read from preferences (default "1") each time the anchor
     * identity changes; it is null before the first change.
     */
    private String mUserIdentity;

    private BottomAnchorDetailBinding mBottomBinding;
    /**
     * Written only by executeVirtualBar, which sizes the bottom placeholder to it.
     */
    private int mVirtualBarHeight;
    /**
     * Read from the SELLER_ID intent extra and used for rendering, the share dialog, share
     * requests and the recommend fragment.
     */
    private String mSellerId;
    private RecoderPlayerUtils playerUtils;
    /**
     * Play toggle for the audio clip; the "onCompletion" event resets it so that the next tap
     * starts playback again instead of stopping it.
     */
    private boolean isPlay = false;
    public static AnchorDetailActivity instance;
    public static final String SELLER_ID = "sellerId";
    //分享
    private BottomDialogAnchorFeatures bottomDialogAnchorFeatures = null;
    /**
     * Last share parameters returned by a successful shareInfo call; UMShare does nothing while
     * this is null.
     */
    private RspHomeShare share;
    /**
     * The logged-in user's seller id from preferences, "" when absent; being equal to mSellerId
     * marks this page as the user's own.
     */
    private String userId;
    /**
     * Copy of the view model's image list that the banner reads; the page counter also divides by
     * its size.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
        // Inflated with no parent, and its root becomes the whole content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_anchor_detail, null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new AnchorDetailViewModel(this);
        mBinding.setViewModel(mViewModel);
        // Registered before the view model is asked to render, so result events posted from then
        // on reach onEventAnchorDetail.
        EventBusUtils.register(this);
        mViewModel.onCreate();
        setMotion(setHeaderPicView(), true);
        // Attaches the identity callback before renderView, so an identity change caused by the
        // response is observed.
        initContentView();
        //获取当前登录用户的主播ID
        userId = SharedPreferencesDB.getInstance(this).getString("userSellerId", "");
        mSellerId = getIntent().getStringExtra(SELLER_ID);
        // Starts loading; the detail arrives later through the event handler, not as a return
        // value.
        mViewModel.renderView(mSellerId);
        //初始化分享dialog
        bottomDialogAnchorFeatures = new BottomDialogAnchorFeatures(this, mSellerId, 1);
        //初始化语音播放
        playerUtils = new RecoderPlayerUtils();
        // The view model and the tap handler in initAudio share this one player instance.
        mViewModel.setPlayerUtils(playerUtils);
        mViewModel.setRatingBar(mBinding.ratingBar);
        // The init methods below attach callbacks that react only to insertions into the view
        // model's observable lists.
        initAudio(mBinding);
        initComments(mBinding, mViewModel);
        initMoment(mBinding, mViewModel);
        initBanner(mBinding, mViewModel);
        // Static reference to the instance in front. It is set again in onResume and cleared in
        // onDestroy.
        instance = this;
        // Must run after userId and mSellerId are assigned above, since it compares them.
        initTitleBar();
        //侧滑
        initSwipe();
    }

    /**
     * Sets up swipe-to-close for this page; its listener callbacks are empty, so swiping has no
     * side effects here.
     */
    private void initSwipe() {
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)//设置是否可滑动
                .setSwipeEdge(200)//可滑动的范围。px。200表示为左边200px的屏幕
                .setSwipeEdgePercent(0.2f)//可滑动的范围。百分比。0.2表示为左边20%的屏幕
                .setSwipeSensitivity(0.5f)//对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setScrimColor(Color.GRAY)//底层阴影颜色
                .setClosePercent(0.8f)//触发关闭Activity百分比
                .setSwipeRelateEnable(false)//是否与下一级activity联动(微信效果)
                .setSwipeRelateOffset(500)//activity联动时的偏移量
                .setDisallowInterceptTouchEvent(false)//不抢占事件（事件将先由子View处理再由滑动关闭处理）
                .addListener(new SwipeListener() {
                    @Override
                    public void onScroll(float percent, int px) {//滑动的百分比与距离
                    }
                    @Override
                    public void onEdgeTouch() {//当开始滑动
                    }
                    @Override
                    public void onScrollToClose() {//当滑动关闭
                    }
                });
    }

    /**
     * Chooses between the owner view and the visitor view. For example, with a preference of "123"
     * and an extra of "123", edit is shown, while share, the fourth row and the attention icon are
     * hidden and moments is set false. Any mismatch, including a missing extra against "", gives
     * the visitor view.
     */
    private void initTitleBar() {
        if (TextUtils.equals(userId, mSellerId)) {
            baseHeaderTitleBarBinding.share.setVisibility(View.GONE);
            baseHeaderTitleBarBinding.edit.setVisibility(View.VISIBLE);
            baseHeaderTitleBarBinding.edit.setOnClickListener(v -> startActivity(new Intent(AnchorDetailActivity.this, CompleteInformationActivity.class)));
            mBinding.userHomePageFourRl.setVisibility(View.GONE);
            mBinding.attentionImg.setVisibility(View.GONE);
            mViewModel.moments.set(false);
        } else {
            baseHeaderTitleBarBinding.share.setVisibility(View.VISIBLE);
            // shareInfo runs asynchronously, so the dialog opens before the new parameters are
            // stored in share.
            baseHeaderTitleBarBinding.share.setOnClickListener(v -> {
                shareInfo("", mSellerId);
                bottomDialogAnchorFeatures.show(getSupportFragmentManager(), "anchor");
            });
            //统计主播主页pv
            MobclickAgent.onEvent(MyApplication.getContext(), "anchor_detail_page");
        }
    }

    private void initContentView() {
        initIdentity();
    }

    /**
     * Decides whether the bottom bar is visible by comparing the anchor's identity with the
     * logged-in user's.
     */
    private void initIdentity() {
        mViewModel.identity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cast holds because this callback is registered only on the identity
                // ObservableField<String>.
                String identity = ((ObservableField<String>) sender).get();
                mUserIdentity = SharedPreferencesDB.getInstance(AnchorDetailActivity.this).getString("identity", "1");
                // 与对方身份相同时隐藏底部栏
                boolean isTaUser = mUserIdentity.equals(identity);
                // Reaches the view model through mBottomBinding, which getBottomLayout sets. For
                // example, user "1" and anchor "2" show the bar, while "1" and "1" hide it.
                mBottomBinding.getViewModel().setBottomVisible(!isTaUser);
            }
        });
    }

    @Override
    protected View getHeaderLayout() {
        // Builds the header binding with its own view model and hands only the root view to the
        // base class.
        HeaderAnchorDetailBinding headerAnchorDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_anchor_detail, null, false);
        HeaderAnchorDetailViewModel detailViewModel = new HeaderAnchorDetailViewModel(this);
        headerAnchorDetailBinding.setViewModel(detailViewModel);
        return headerAnchorDetailBinding.getRoot();
    }

    private void initAudio(ActivityAnchorDetailBinding binding) {
        // The image resource must be set first so that getDrawable returns the animation drawable
        // the cast below expects.
        binding.commentsAnchorPlayImg.setImageResource(R.drawable.bg_audio_play_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.commentsAnchorPlayImg.getDrawable();
        // Each tap alternates stop and start on the same drawable, so the animation follows the
        // playback state.
        binding.commentsAnchorPlayLl.setOnClickListener(v -> {
            if (isPlay) {
                playerUtils.stop(animationDrawable);
                isPlay = false;
            } else {
                playerUtils.start(animationDrawable);
                isPlay = true;
            }
        });
    }

    /**
     * Keeps the tag flow layout in step with the view model's tag list.
     */
    private void initComments(ActivityAnchorDetailBinding binding, AnchorDetailViewModel detailViewModel) {
        detailViewModel.mList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                // Rebuilds the layout from the whole list (sender), not just the inserted range;
                // removals and changes leave the layout as it was.
                setMyFlowLayout(binding.userFlow, sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {

            }
        });
    }

    /**
     * Style values are applied before setViews so the tag views are created with them.
     */
    private void setMyFlowLayout(FlowLayout layout, List<String> list) {
        layout.setTextSize(11);
        layout.setTextColor(getResources().getColor(R.color.record_title));
        layout.setBackgroundResource(R.drawable.bg_frame);
        layout.setHorizontalSpacing(10);
        layout.setVerticalSpacing(6);
        layout.setTextPaddingH(9);
        layout.setTextPaddingV(4);
        layout.setViews(list, null);
    }

    /**
     * Feeds the view model's image list into the banner.
     */
    private void initBanner(ActivityAnchorDetailBinding binding, AnchorDetailViewModel detailViewModel) {
        detailViewModel.imageList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                // Replaces rather than appends, so images always mirrors the whole sender list
                // before the banner is rebuilt.
                images.clear();
                images.addAll(sender);
                setBanner();
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {

            }
        });
    }

    /**
     * Lists the anchor's moments vertically in a RecyclerView.
     */
    private void initMoment(ActivityAnchorDetailBinding binding, AnchorDetailViewModel detailViewModel) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.userHomeRecycler.setLayoutManager(layoutManager);
        MyMomentAdapter adapter = new MyMomentAdapter(this, this, 1);
        binding.userHomeRecycler.setAdapter(adapter);
        detailViewModel.momentList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RspMomentModule.ListBean>>() {
            @Override
            public void onChanged(ObservableList<RspMomentModule.ListBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RspMomentModule.ListBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RspMomentModule.ListBean> sender, int positionStart, int itemCount) {
                // Passes the entire list to the adapter on every insertion, not only the new
                // range.
                adapter.setData(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RspMomentModule.ListBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RspMomentModule.ListBean> sender, int positionStart, int itemCount) {

            }
        });
    }

    @Override
    protected View getBottomLayout() {
        // Kept in a field so initIdentity and initBottomData can reach the bottom view model;
        // initBottomData skips its work while this is null.
        mBottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_anchor_detail, null, false);
        BottomAnchorViewModel bottomViewModel = new BottomAnchorViewModel(this);
        mBottomBinding.setViewModel(bottomViewModel);
        return mBottomBinding.getRoot();
    }

    /**
     * Shows the bottom placeholder and sets it to the navigation bar height when the device has
     * one, and hides it otherwise.
     */
    private void executeVirtualBar() {
        boolean hasNav = PhoneUtils.checkDeviceHasNavigationBar(this);
        // 判断虚拟导航栏是否存在
        mBottomBinding.placeholder.setVisibility(hasNav ? View.VISIBLE : View.GONE);
        if (hasNav) {
            mVirtualBarHeight = PhoneUtils.getVirtualBarHeight(this);
            ViewGroup.LayoutParams params = mBottomBinding.placeholder.getLayoutParams();
            params.height = mVirtualBarHeight;
            mBottomBinding.placeholder.setLayoutParams(params);
        }
    }

    @Override
    protected String setHeaderImgUrl() {
        // Returns "" until the detail has loaded.
        if (mRspAnchorDetail == null) {
            return "";
        }
        return mRspAnchorDetail.getAvatar();
    }

    @Override
    protected ImageView setHeaderImageView() {
        return headerXDetailBinding.imgItemBg;
    }

    /**
     * Handles this page's bus events on the main thread, chosen by tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorDetail(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case "success_response_anchor_detail":
                // Stores the loaded detail, then refreshes the header and bottom bar from it.
                mRspAnchorDetail = (RspAnchorDetail) eventMessage.getObj();
                showContentView();
                setTitle(" ");
                refreshHeaderBgData();
                initBottomData();
                break;
            case "onCompletion":
                isPlay = false;
                break;
            case "onEventChangeHeaderUrl":
                String url = (String) eventMessage.getObj();
                // Requires the detail to be loaded already; it updates the stored avatar and
                // redraws the header with it.
                mRspAnchorDetail.setAvatar(url);
                refreshHeaderBgData();
                break;
            case "message_show_recommend_dialog":
                //身份为"2"时不弹出推荐
                if (mUserIdentity.equals("2")) {
                    return;
                }
                // Adds the recommendation fragment with no container under the tag
                // "AnchorIntroduce", passing the seller id.
                RecommendAnchorFragment recommendAnchorFragment = new RecommendAnchorFragment();
                Bundle bundle = new Bundle();
                bundle.putString("user_id_recommend_anchor", mSellerId);
                recommendAnchorFragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(recommendAnchorFragment, "AnchorIntroduce");
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved.
                transaction.commitAllowingStateLoss();
                transaction.show(recommendAnchorFragment);
                break;
            case "choose_share":
                // Opens the share board with the parameters shareInfo stored earlier.
                UMShare();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the banner from images and keeps a "current/total" page counter.
     */
    private void setBanner() {
        //设置banner样式
        mBinding.anchorDetailBanner.setBannerStyle(0);
        //设置图片加载器
        mBinding.anchorDetailBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBinding.anchorDetailBanner.setImages(images);
        //设置banner动画效果
        mBinding.anchorDetailBanner.setBannerAnimation(Transformer.Default);
        //关闭自动轮播
        mBinding.anchorDetailBanner.isAutoPlay(false);
        //banner设置方法全部调用完毕时最后调用
        mBinding.anchorDetailBanner.start();
        mBinding.anchorDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based page index for display; for example, page 0 of 3 images
                // shows "1/3". The text changes only when a page is selected.
                mBinding.bannerNumText.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Passes the loaded detail's follow state, identity and prices to the bottom bar.
     */
    private void initBottomData() {
        if (mBottomBinding != null) {
            // The follow value arrives as a string, so "1" becomes 1 here.
            int follow = Integer.parseInt(mRspAnchorDetail.getFollow());
            // This local is the anchor's user id and shadows the field; the logged-in seller id is
            // passed separately as this.userId.
            String userId = mRspAnchorDetail.getUserId();
            String nickName = mRspAnchorDetail.getNickName();
            String price = mRspAnchorDetail.getPrice();
            String audioPrice = mRspAnchorDetail.getAudioPrice();
            mBottomBinding.getViewModel().renderView(follow, userId, nickName, price, audioPrice,this.userId);
        }
    }

    private void refreshHeaderBgData() {
        headerXDetailBinding.getViewModel().renderView(mRspAnchorDetail);
        // Applies the bound values at once, so initSlideShapeTheme works from the header after it
        // has been rendered.
        headerXDetailBinding.executePendingBindings();
        initSlideShapeTheme(setHeaderImgUrl(), setHeaderImageView());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // SwipeBackHelper is called in onCreate, onPostCreate and onDestroy to follow this page's
        // lifecycle.
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points instance back at this page when it returns to the front.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before the view model and player are torn down, so bus events stop reaching
        // this page.
        EventBusUtils.unregister(this);
        mViewModel.onDestroy();
        playerUtils.release();
        SwipeBackHelper.onDestroy(this);
        // Clears the reference only if no newer page has taken it over.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Image loader for the banner that hands each path to Glide.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    protected void onReportClick() {
        Intent intent = new Intent(this, ReportActivity.class);
        // Requires the detail to be loaded; nothing happens until it is.
        if (mRspAnchorDetail == null) {
            return;
        }
        // The report target is the anchor's user id from the loaded detail.
        intent.putExtra("oppositeId", mRspAnchorDetail.getUserId());
        startActivity(intent);
    }

    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // After a completed share, reports it with shared set to "1" and an empty oppositeId;
            // the response replaces share.
            shareInfo("1", "");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Shows a toast only when the error message contains "2008"; other errors pass
            // silently.
            if (throwable.getMessage().contains("2008")) {
                ToastUtils.show("您没有安装该应用!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish its callback flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //友盟分享
    private void UMShare() {
        // Does nothing until shareInfo has stored parameters with a non-null list; the board
        // offers the three listed platforms.
        if (share != null && share.getList() != null) {
            ShareBoardConfig config = new ShareBoardConfig();
            config.setTitleText("好东西要跟好友分享哦,还能拿10%充值奖励");
            config.setTitleTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
            UMWeb web = new UMWeb(share.getList().getShareUrl());
            web.setTitle(share.getList().getTitle());
            web.setDescription(share.getList().getDescribe());
            web.setThumb(new UMImage(this, share.getList().getShareImg()));

            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                    .setCallback(umShareListener)
                    .open(config);
        }
    }

    /**
     * Sends the share request. It builds a JSON body with "from" set to "home" plus the given
     * shared and oppositeId values, posts it through ApiMethods.homeShare, and on success stores
     * the returned data in share; otherwise it shows an error toast.
     */
    public void shareInfo(String shared, String oppositeId) {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                share = (RspHomeShare) baseResponse.getData();
            } else {
                ToastUtils.show("获取分享参数错误,请稍后再试");
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from", "home");
        params.put("shared", shared);
        params.put("oppositeId", oppositeId);
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.homeShare(body, new MyObserver<>(this, listener));
    }
}
