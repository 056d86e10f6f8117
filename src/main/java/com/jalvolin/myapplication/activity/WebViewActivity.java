/*
 * Hosts an X5WebView that loads the url extra from the Intent, with the title bar, cover image,
 * progress bar and right-hand button updated by MyWebClient and MyWebChromeClient as pages start,
 * progress and finish. Pages call native code through a JavaScript object named Share. Its methods
 * return the stored user id, start an invite share request or close the activity, but only while
 * bridgeAllowed is true, and that flag is recomputed from the host at each page start. A
 * share_success EventMessage opens ShareDialogFragment. The share listener and onRestart then
 * report success through MineModel and reload the first url. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.jalvolin.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.share.ShareDialogFragment;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示WebView与加载数据
 *
 */
public class WebViewActivity extends BaseActivity{

    /**
     * Intent extra keys; initData loads a page only when the URL key is present.
     */
    public static final String URL ="url";
    public static final String TITLE ="title";

    /**
     * First URL from the Intent. isTrustedPage accepts its host, and the page is reloaded with
     * location.replace after a share. It stays "" when no extra is given, and then only the urls
     * host and its subdomains match.
     */
    private String url ="";
    private String title;
    /**
     * Two uses: its host is the base for host matching, and pages whose URL contains this full
     * string skip the cover image and progress bar.
     */
    private String urls = "http://app.example/autoLogin";

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.web_view_img)
    ImageView webViewImg;
    @BindView(R.id.web_view_progress)
    ProgressBar progressBar;
    @BindView(R.id.title_text)
    TextView webTitle;
    @BindView(R.id.text_right)
    TextView webRightTitle;    //右边按钮
    @BindView(R.id.back)
    ImageView backRegistered;
    @BindView(R.id.layout)
    RelativeLayout linearLayout;
    @BindView(R.id.invite_btn)
    Button inviteBtn;

    /**
     * Created anew for each share_success event and dismissed in onPause.
     */
    private ShareDialogFragment dialog;
    private RspShare share;
    //分享标识
    private boolean isSharing = false;
    //判断生命周期
    private boolean isResume = false;
    private MineModel mModel;

    /**
     * "1" by default and replaced by the invite_friends argument. It is sent with every shareInfo
     * call and picks the analytics event.
     */
    private String sex = "1";

    //当前页面是否允许调用JS接口（打开的页面及应用的域名）
    private volatile boolean bridgeAllowed = true;

    private boolean isTrustedPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        String host = uri.getHost();
        String appHost = Uri.parse(urls).getHost();
        return host != null && appHost != null && (host.equalsIgnoreCase(Uri.parse(url).getHost())
                || host.equalsIgnoreCase(appHost) || host.toLowerCase().endsWith("." + appHost.toLowerCase()));
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Without a network, the WebView is never configured and mModel stays null. Binding and
        // EventBus registration still happen, so onDestroy's unregister always has a matching
        // register.
        if (AppUtils.getInstance().isNetworkAvailable(this)) {
            initView();
            initData();
        }
    }

    private void initData() {
        mModel = new MineModel();
        //从Intent中获取URL，显示WebView
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey(URL)) {
            // The title bar shows the TITLE extra, or nothing when it is empty; onPageFinished may
            // later replace it with the page's own title.
            webView.loadUrl(bundle.getString(URL));
            url = bundle.getString(URL);
            title = bundle.getString(TITLE);
            webTitle.setText(TextUtils.isEmpty(bundle.getString(TITLE)) ? null : bundle.getString(TITLE));
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {

        //开启JS
        webView.getSettings().setCacheMode(-1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //开启自带缓存(DomStorage)功能
        webView.getSettings().setDomStorageEnabled(true); //开启本地DOM存储
        // The bridge is exposed to every page the WebView loads, so each method checks
        // bridgeAllowed first.
        webView.addJavascriptInterface(new WebJsOperation(), "Share");
        webView.setWebViewClient(new MyWebClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isSharing is set by umShareListener.onStart. It is cleared before posting so that one
        // share queues only one delayed check. After 500 ms the success report and reload run only
        // if isResume is still false.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> {
                if(!isResume){
                    MobclickAgent.onEvent(MyApplication.getContext(), "share_success");//统计分享成功
                    mModel.shareInfo(this, "1", "invite", sex);
                    webView.evaluateJavascript("location.replace('" + url + "')", s1 -> {
                    });
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also clears isSharing, so a share that returns through onResume without a pending
        // delayed check is not reported again from a later restart.
        webView.onResume();
        isSharing = false;
        isResume = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        isResume = false;
        // Closes any open share dialog whenever the activity leaves the foreground.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Detaches the WebView from its parent before destroying it.
        linearLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Methods callable from page JavaScript as Share.getUserID, Share.invite_friends and
     * Share.finish.
     */
    public class WebJsOperation {

        //获取userid
        @JavascriptInterface
        public String getUserID(String str){
            // Pages on other hosts get "" and have no other effect.
            if (!bridgeAllowed) {
                return "";
            }
            SharedPreferencesDB share = SharedPreferencesDB.getInstance(MyApplication.getContext());
            String userId = share.getString("userId","");
            // With no stored id, the login screen is opened, but the page still receives "".
            if(TextUtils.isEmpty(userId)){
                Intent intent = new Intent(WebViewActivity.this, LoginSplashActivity.class);
                startActivity(intent);
            }
            return userId;
        }

        //邀请好友
        @JavascriptInterface
        public void invite_friends(String str1){
            if (!bridgeAllowed) {
                return;
            }
            // Stored for later shareInfo calls. Any value other than "1" logs the girls event.
            sex = str1;
            // mModel is null when initData never ran, so no share request is made.
            if (mModel != null) {
                mModel.shareInfo(WebViewActivity.this, "", "popup", sex);
            }
            if(sex.equals("1")){
                MobclickAgent.onEvent(MyApplication.getContext(), "Invite_boys_button");
            }else{
                MobclickAgent.onEvent(MyApplication.getContext(), "Inviting_girls_button");
            }
        }

        @JavascriptInterface
        public void finish(){
            if (!bridgeAllowed) {
                return;
            }
            WebViewActivity.this.finish();
        }
    }


    /**
     * Routes every navigation itself. referer starts at the app root and becomes each http(s) URL
     * loaded here, so the next link carries the previous page as its Referer.
     */
    private class MyWebClient extends WebViewClient {
        String referer = "http://app.example";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches both http and https. Links containing tel: open the dialer, and any other
            // scheme goes to ACTION_VIEW, where failures such as a missing handler are ignored.
            if (url.startsWith("http")) { // http:// or https://
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Referer", referer);
                webView.loadUrl(url, headerMap);
                referer = url;
            } else if (url.contains("tel:")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            } else {
                try {
                    // 以下固定写法
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(new Intent(intent));
                } catch (Exception e) {
                }
            }
            // Always true, so the WebView never performs a navigation on its own.
            return true;
        }


        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // Set before anything else at each page start, so bridge calls made by this page are
            // judged by its own host.
            bridgeAllowed = isTrustedPage(s);
            super.onPageStarted(webView, s, bitmap);
            if(!s.contains(urls)){
                webViewImg.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {

            // Replaces the body text with a fixed message through a javascript: URL instead of
            // loading a separate error page.
            String errorHtml = "javascript:document.body.innerHTML=\"" + "抱歉，此网页暂时无法访问" + "\"";

            //加载错误页面到webView
            webView.loadUrl(errorHtml);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if(!s.contains(urls)) {
                progressBar.setVisibility(View.GONE);
                webViewImg.setVisibility(View.GONE);
            }
            // A non-empty page title replaces the Intent title and drives the checks that follow.
            if(!TextUtils.isEmpty(webView.getTitle())){
                title = webView.getTitle();
                webTitle.setText(title);
            }
            if(!TextUtils.isEmpty(title) && title.equals("邀请奖励")){
                MobclickAgent.onEvent(WebViewActivity.this, "invite_page");
            }
            // The right-hand button is shown only on this titled page; on every other page it is
            // hidden, so it does not carry over after navigation.
            if(!TextUtils.isEmpty(title) && title.equals("收益详情")){
                webRightTitle.setText("提现记录");
                webRightTitle.setVisibility(View.VISIBLE);
            }else{
                webRightTitle.setVisibility(View.GONE);
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            //处理进度条
            if (webView.getUrl() != null && !webView.getUrl().contains(urls)) {
                progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(webView, newProgress);
        }

    }

    //返回按钮点击事件
    @OnClick(R.id.back)
    void backRegistered(){

        // Closes the activity instead of going back when the title still contains the placeholder
        // text.
        if(webView.canGoBack()){
            if(title.contains("loadding...")){
                finish();
            }else {
                webView.goBack();
            }
        }else {
            finish();
        }
    }

    //关闭按钮点击事件
    @OnClick(R.id.delete)
    void closeClick(){
        finish();
    }

    //右边状态点击
    @OnClick(R.id.text_right)
    void textRightClick(){
        // Calls the page's openpage() function and ignores the result.
        webView.evaluateJavascript("javascript:openpage()", s1 -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShareMessage(EventMessage eventMessage) {//获取分享信息的消息
        String tag = eventMessage.getTag();
        // Only the share_success tag is handled; other tags are ignored.
        switch (tag) {
            case "share_success":
                share = (RspShare) eventMessage.getObj();

                try {
                    // The RspShare is passed to the dialog as the "shareInfo" parcelable.
                    // commitAllowingStateLoss lets the dialog appear even after state is saved,
                    // and any exception is only logged.
                    dialog = new ShareDialogFragment();
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("shareInfo",share);
                    dialog.setArguments(bundle);
                    FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
                    ft.add(dialog,"share");
                    ft.commitAllowingStateLoss();
                    ft.show(dialog);
                }catch (Exception e){
                    Log.i("umShareListener",e.getMessage());
                }
                break;
        }
    }

    /**
     * onStart sets isSharing so onRestart can report the share later. onError and onCancel clear
     * it so nothing is reported.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MobclickAgent.onEvent(MyApplication.getContext(), "share_success");//统计分享成功
            mModel.shareInfo(WebViewActivity.this, "1", "invite", sex);
            // Reloads the first url without adding a history entry.
            webView.evaluateJavascript("location.replace('" + url + "')", s1 -> {
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("umShareListener","onError:"+t.getMessage());
            isSharing = false;
            if(t.getMessage().contains("2008")){
                ToastUtils.show("您没有安装该应用!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            isSharing = false;
        }
    };

    /**
     * A non-empty url shares a web link with title, description and icon thumbnail. Otherwise the
     * bitmap is shared as an image with the app name as text. Any exception is logged and shown as
     * a failure toast.
     */
    public void UMShare(String url, String title, String content, String icon, Bitmap bitmap, SHARE_MEDIA type){
        try {
            if(!TextUtils.isEmpty(url)){
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setDescription(content);// 描述
                web.setThumb(new UMImage(this, icon));
                new ShareAction(this).withMedia(web)
                        .setPlatform(type)
                        .setCallback(umShareListener)
                        .share();
            }else{
                //创建本地图片资源
                UMImage imagelocal = new UMImage(this, bitmap);
                //设置缩略图
                imagelocal.setThumb(new UMImage(this,bitmap));
                new ShareAction(this).withMedia(imagelocal).withText(getResources().getString(R.string.app_name))
                        .setPlatform(type)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();
            }

        }catch (Exception e){
            Log.i("umShareListener", "share failed: " + e.getMessage());
            ToastUtils.show("分享失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so umShareListener gets the outcome of the share
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
