/*
 * Builds a screen with four stacked regions (a title bar, a header, a content area and a bottom
 * bar) and fades a blurred header image into the title bar as the user scrolls. setContentView
 * puts the subclass's binding roots into the containers of a shared base layout and hides the
 * content until showContentView is called. initSlideShapeTheme should run once the views exist: it
 * loads the blur image, sizes the header image and sets slidingDistance. The scroll listener then
 * uses slidingDistance to map scroll offset to title-bar alpha.
 */
package com.jalvolin.myapplication.anchorhome;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.databinding.BaseHeaderTitleBarBinding;
import com.jalvolin.myapplication.utils.PhoneUtils;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.view.CustomChangeBounds;
import com.jalvolin.myapplication.view.MyNestedScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 带头部视图和渐变标题栏的Activity
 */

public abstract class BaseHeaderActivity<HV extends ViewDataBinding, SV extends ViewDataBinding, BV extends ViewDataBinding> extends BaseActivity {

    /**
     * Binding found on the view passed to setContentView, so that view must be the root of a
     * data-binding layout.
     */
    protected SV contentViewBinding;  //布局View的Binding类
    protected BV bottomXDetailBinding;
    protected HV headerXDetailBinding;
    protected BaseHeaderTitleBarBinding baseHeaderTitleBarBinding;
    /**
     * Scroll offset at which the title-bar background reaches full alpha, computed in
     * initNewSlidingParams from imageBgHeight.
     */
    private int slidingDistance;
    /**
     * Stays 0 unless initSlideShapeTheme receives a non-null header image view.
     */
    private int imageBgHeight;

    /**
     * Unchecked cast: a mismatched T fails with ClassCastException where the caller assigns the
     * result, not here.
     */
    protected <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);  //设置状态栏透明
    }

    /**
     * Called with a bound view rather than a layout id, so the getHeaderLayout and getBottomLayout
     * overrides must already return bound views by this point.
     */
    @Override
    public void setContentView(View bindingContentView) {
        View rootView = getLayoutInflater().inflate(R.layout.activity_base_header, null);
        contentViewBinding = DataBindingUtil.findBinding(bindingContentView);
        // findBinding only returns a binding for a view that is the root of a data-binding layout,
        // and the header root is used unchecked below.
        headerXDetailBinding = DataBindingUtil.findBinding(getHeaderLayout());
        // The title bar is inflated here, so each method that touches baseHeaderTitleBarBinding
        // needs setContentView to have run first.
        baseHeaderTitleBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_header_title_bar, null, false);
        bottomXDetailBinding = DataBindingUtil.findBinding(getBottomLayout());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseHeaderTitleBarBinding.getRoot().setLayoutParams(params);
        ((RelativeLayout) rootView.findViewById(R.id.title_container)).addView(baseHeaderTitleBarBinding.getRoot());
        // The same root is set again after each container is filled, and the last call leaves the
        // finished hierarchy in place.
        getWindow().setContentView(rootView);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerXDetailBinding.getRoot().setLayoutParams(params1);
        ((RelativeLayout) rootView.findViewById(R.id.header_container)).addView(headerXDetailBinding.getRoot());
        getWindow().setContentView(rootView);

        // Only the content area fills its parent, while the title, header and bottom regions wrap
        // their content.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentViewBinding.getRoot().setLayoutParams(params2);
        ((RelativeLayout) rootView.findViewById(R.id.container)).addView(contentViewBinding.getRoot());
        getWindow().setContentView(rootView);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomXDetailBinding.getRoot().setLayoutParams(params3);
        ((RelativeLayout) rootView.findViewById(R.id.bottom_container)).addView(bottomXDetailBinding.getRoot());
        getWindow().setContentView(rootView);
        // Passing false makes setMotion return at once, so no shared-element transition is set up
        // from here.
        setMotion(setHeaderPicView(), false);
        setToolBar();
        // The content stays hidden until a subclass calls showContentView, typically once its data
        // has loaded.
        contentViewBinding.getRoot().setVisibility(View.GONE);
    }


    /**
     * 设置标题栏标题
     *
     * @param titleStr 标题名字
     */
    @Override
    public void setTitle(CharSequence titleStr) {
        // Targets the custom title bar rather than the activity's action bar title.
        baseHeaderTitleBarBinding.tbBaseTitle.setTitle(titleStr);
    }

    /**
     * Supplies the view handed to setMotion, and subclasses may override it with their real header
     * image.
     */
    protected ImageView setHeaderPicView() {
        return new ImageView(this);
    }

    /**
     * 设置共享元素动画
     */
    protected void setMotion(ImageView headerImageView, boolean isEnableTransition) {
        // Transitions apply only when the caller asks for them and the device is on Lollipop or
        // later.
        if (!isEnableTransition) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //贝塞尔运动路径
            ArcMotion arcMotion = new ArcMotion();
            // Minimum angles of 50 degrees make the shared element follow a visible arc instead of
            // a nearly straight line.
            arcMotion.setMinimumHorizontalAngle(50f);
            arcMotion.setMinimumVerticalAngle(50f);
            //定义插值器
            Interpolator interpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in);
            //自定义ChangeBounds
            final CustomChangeBounds changeBounds = new CustomChangeBounds();
            changeBounds.setPathMotion(arcMotion);
            changeBounds.setInterpolator(interpolator);
            changeBounds.addTarget(headerImageView);
            // The same ChangeBounds is used on enter and on return, so the image retraces its path
            // when going back.
            getWindow().setSharedElementEnterTransition(changeBounds);
            getWindow().setSharedElementReturnTransition(changeBounds);

        }
    }

    protected void setToolBar() {
        baseHeaderTitleBarBinding.back.setOnClickListener(view -> finish());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        //加载menu资源文件
        inflater.inflate(R.menu.base_header_menu, menu);
        // Returning true makes the menu inflated from base_header_menu show.
        return true;
    }

    protected void onRefresh(){}

    protected void showLoading(){}

    protected void showError(){}

    /**
     * The visibility check avoids a redundant set when the content is already shown.
     */
    protected void showContentView() {
        if (contentViewBinding.getRoot().getVisibility() != View.VISIBLE)
            contentViewBinding.getRoot().setVisibility(View.VISIBLE);
    }

    protected abstract View getBottomLayout();

    protected abstract View getHeaderLayout();

    /**
     * @param headerImageUrl 图片的Url
     * @param headerImageView 请调用setHeaderImageView()返回做过特殊加载图片的ImageView
     */
    protected void initSlideShapeTheme(String headerImageUrl, ImageView headerImageView) {
        //为titleBar加Blur效果
        setTitleBarBlur(headerImageUrl);
        // Example: a toolbar height of 150 plus a status bar of 72 gives 222.
        int titleBarHeightWithStatusBar = baseHeaderTitleBarBinding.tbBaseTitle.getLayoutParams().height + StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = baseHeaderTitleBarBinding.ivBaseTitlebarBg.getLayoutParams();
        ViewGroup.MarginLayoutParams relLayoutParams = (ViewGroup.MarginLayoutParams) baseHeaderTitleBarBinding.ivBaseTitlebarBg.getLayoutParams();
        // A negative top margin shifts the blur image up so only its bottom part shows behind the
        // title bar, e.g. height 600 and 222 gives a margin of -378.
        relLayoutParams.setMargins(0, -(layoutParams.height - titleBarHeightWithStatusBar), 0, 0);
        // Starts fully transparent, so the blur appears only as the user scrolls down.
        baseHeaderTitleBarBinding.ivBaseTitlebarBg.setImageAlpha(0);
        StatusBarUtil.setTitleBarMargin(this, 0, baseHeaderTitleBarBinding.realTitle);
        if (headerImageView != null) {
            ViewGroup.LayoutParams imageBgParams = headerImageView.getLayoutParams();
            // Makes the header image a square whose side is the width from
            // PhoneUtils.getServiceWidth.
            imageBgParams.height = imageBgParams.width = PhoneUtils.getServiceWidth();
            headerImageView.setLayoutParams(imageBgParams);
            imageBgHeight = imageBgParams.height;
        }
        // initNewSlidingParams has to run after imageBgHeight is set above, since it derives
        // slidingDistance from it.
        initScrollViewListener();
        initNewSlidingParams();
    }


    /**
     * For a null or empty URL nothing loads, the drawable stays null and scrollChangeHeader leaves
     * alpha alone.
     */
    private void setTitleBarBlur(String url) {
        if (!TextUtils.isEmpty(url))
            showUrlBlur(baseHeaderTitleBarBinding.ivBaseTitlebarBg, url, 4, 23);
    }

    /**
     * Builds a Fresco request whose postprocessor blurs the decoded image, with iterations
     * repeated box-blur passes of the given radius (4 and 23 from setTitleBarBlur).
     */
    public void showUrlBlur(SimpleDraweeView mSimpleDraweeView, String url, int iterations, int blurRadius) {
        try {
            IterativeBoxBlurPostProcessor basePostprocessor = new IterativeBoxBlurPostProcessor(iterations, blurRadius);
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(basePostprocessor)
                    .setRequestListener(new BaseRequestListener() {
                        @Override
                        public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                            // On success the toolbar background turns transparent and the blur
                            // image becomes visible but stays at alpha 0, so it appears only
                            // through scrolling. The pipeline calls this on its own thread, so
                            // the views change on the UI thread.
                            super.onRequestSuccess(request, requestId, isPrefetch);
                            runOnUiThread(() -> {
                                baseHeaderTitleBarBinding.tbBaseTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                baseHeaderTitleBarBinding.ivBaseTitlebarBg.setImageAlpha(0);
                                baseHeaderTitleBarBinding.ivBaseTitlebarBg.setVisibility(View.VISIBLE);
                            });
                        }
                    })
                    .build();
            // Passing the old controller lets Fresco reuse it instead of building a new one for
            // each load.
            mSimpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(mSimpleDraweeView.getController())
                            .setImageRequest(imageRequest)
                            .build());

        } catch (Exception e) {
            // Any exception while building the request is only printed, and the view keeps its
            // previous image.
            e.printStackTrace();
        }
    }

    private void initScrollViewListener() {
        // Assumes the base layout contains a MyNestedScrollView with id mns_base.
        MyNestedScrollView myNestedScrollView = findViewById(R.id.mns_base);
        myNestedScrollView.setOnScrollChangeListener(new MyNestedScrollView.ScrollInterface() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollChangeHeader(scrollY);
            }
        });
    }

    private void initNewSlidingParams() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // 标题栏高度加状态栏高度
        int toolbarHeight = (int) ((MyApplication.getContext().getResources().getDimension(R.dimen.nav_bar_height)) + statusBarHeight);
        // Example: an image height of 1080 and a toolbar height of 200 leave 880 before the image
        // scrolls under the title bar.
        int slideMoreImage = imageBgHeight - toolbarHeight;
        //  减去可调节的额外滑动距离
        slidingDistance = slideMoreImage - (int) (MyApplication.getContext().getResources().getDimension(R.dimen.base_header_activity_slide_more));
    }

    /**
     * Example: slidingDistance 800 and scrolledY 200 give alphaPro 0.25, so alpha is 63, and any
     * scroll past 800 gives 255.
     */
    private void scrollChangeHeader(int scrolledY) {
        // Negative offsets from overscroll are clamped so the alpha never goes below 0.
        if (scrolledY < 0) {
            scrolledY = 0;
        }
        //位置为0时=0f，等于滑动距离时=1f，中间按比例取值 0-1f
        float alphaPro = Math.abs(scrolledY) * 1.0f / slidingDistance;
        // Skips the update while the blur image has not loaded.
        if (baseHeaderTitleBarBinding.ivBaseTitlebarBg.getDrawable() == null)
            return;
        if (scrolledY <= slidingDistance) {
            baseHeaderTitleBarBinding.ivBaseTitlebarBg.setImageAlpha((int) (alphaPro * 255));
        } else {
            //滑过标题的高度 Bg 透明度设置为1
            baseHeaderTitleBarBinding.ivBaseTitlebarBg.setImageAlpha(255);
        }
    }

    protected void onBlackClick() {
    }

    protected void onReportClick() {
    }

    protected abstract ImageView setHeaderImageView();

    protected abstract String setHeaderImgUrl();
}
