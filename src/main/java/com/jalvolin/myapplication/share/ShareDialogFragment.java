/*
 * Shows a share dialog whose pages are built from the RspShare passed under the "shareInfo"
 * argument. Each list entry whose position contains "share-text" adds a text page, and each whose
 * position contains "share-image" adds a poster page; two tab buttons switch between these pages.
 * The pages report the chosen item over EventBus, and this dialog receives it on the main thread.
 * Choosing a poster item starts a background build of a bitmap that joins the item's image with a
 * QR code of its URL. The field flag records the shown mode and decides whether the QQ, WEIXIN and
 * WEIXIN_CIRCLE buttons hand the host activity that bitmap or the text item's URL, title,
 * description and image.
 */
package com.jalvolin.myapplication.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDialogFragment extends DialogFragment implements View.OnClickListener{
    private SViewPager viewPager;
    private LinearLayout share_qq_ll,share_weixin_ll,share_weixin_circle_ll,share_save_ll;
    private RelativeLayout share_tab_one_rl, share_tab_two_rl;
    private TextView share_tab_one_text, share_tab_two_text;
    private ImageView share_tab_one_img, share_tab_two_img;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private WebViewActivity activity;
    /**
     * 0 while the poster page is shown, with the save button visible; 1 while the text page is
     * shown. It is set by initTabView and by the tab clicks.
     */
    private int flag = 0;
    private RspShare shareInfo;
    /**
     * Holds the item last reported with the tag "share_text_position". The text branch of each
     * share button reads its fields.
     */
    private RspShare.ListBean.InfoBean textInfoBean = null;
    /**
     * Holds the poster item selected last. getBitmap compares the item it built from with this
     * reference and drops results for older items.
     */
    private RspShare.ListBean.InfoBean imgInfoBean = null;

    /**
     * These three fields are written only on the main thread, by getBitmap's posted result. src
     * and watermark keep the two inputs that shareBitmap was built from.
     */
    private Bitmap shareBitmap = null;
    private Bitmap src = null;
    private Bitmap watermark = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style with the WinDialog theme. setStyle has to run before the dialog is
        // created, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.WinDialog);
        if (getArguments() != null) {
            // Read here so that it is ready when onCreateView calls initViewPager. Without this
            // argument no pages are added.
            shareInfo = getArguments().getParcelable("shareInfo");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is 90% of the screen width in pixels, cut down to an int; for example, 1080
        // px gives 972. The window's height is left unchanged.
        int mWidth = (int) (AppUtils.getInstance().getWidth2Pixels(getActivity()) * 0.9);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mWidth;
        window.setAttributes(params);
        // The window background is transparent, so only the inflated layout draws around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_share, container, false);
        // initView has to run before initViewPager, because initTabView writes into the tab views
        // that initView looks up.
        initView(view);
        initViewPager();
        // Registered here and unregistered in onDestroyView, so events from the child pages reach
        // onEventShareInfoResponse only while this view exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this,view);
        // The cast throws ClassCastException if the host is not a WebViewActivity. The share
        // buttons call that activity's UMShare.
        activity = (WebViewActivity) getActivity();
        return view;
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.share_viewpager);
        share_qq_ll = view.findViewById(R.id.share_qq_ll);
        share_weixin_ll = view.findViewById(R.id.share_weixin_ll);
        share_weixin_circle_ll = view.findViewById(R.id.share_weixin_circle_ll);
        share_save_ll = view.findViewById(R.id.share_save_ll);
        share_tab_one_rl = view.findViewById(R.id.share_tab_one_rl);
        share_tab_two_rl = view.findViewById(R.id.share_tab_two_rl);
        share_tab_one_text = view.findViewById(R.id.share_tab_one_text);
        share_tab_two_text = view.findViewById(R.id.share_tab_two_text);
        share_tab_one_img = view.findViewById(R.id.share_tab_one_img);
        share_tab_two_img = view.findViewById(R.id.share_tab_two_img);

        // All six views send their clicks to onClick, which switches on the view id.
        share_qq_ll.setOnClickListener(this);
        share_weixin_circle_ll.setOnClickListener(this);
        share_weixin_ll.setOnClickListener(this);
        share_save_ll.setOnClickListener(this);
        share_tab_one_rl.setOnClickListener(this);
        share_tab_two_rl.setOnClickListener(this);
    }

    private void initViewPager() {
        // With a null or empty list, no pages are made and the pager stays empty.
        if (shareInfo != null && shareInfo.getList() != null && shareInfo.getList().size() != 0){
            for (int i = 0; i < shareInfo.getList().size(); i++) {
                // An entry whose position contains both markers adds two pages, text first. Both
                // pages get the same info list under "info".
                if (!TextUtils.isEmpty(shareInfo.getList().get(i).getPosition()) && shareInfo.getList().get(i).getPosition().contains("share-text")){
                    ShareTextFragment textFragment = new ShareTextFragment();
                    Bundle bundle = new Bundle();
                    // The cast requires getInfo to return an ArrayList. The child fragment reads
                    // the list back with getParcelableArrayList("info").
                    bundle.putParcelableArrayList("info", (ArrayList<? extends Parcelable>) shareInfo.getList().get(i).getInfo());
                    textFragment.setArguments(bundle);
                    fragments.add(textFragment);
                    titles.add("链接分享");
                }
                if (!TextUtils.isEmpty(shareInfo.getList().get(i).getPosition()) && shareInfo.getList().get(i).getPosition().contains("share-image")){
                    ShareImageFragment imageFragment = new ShareImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("info", (ArrayList<? extends Parcelable>) shareInfo.getList().get(i).getInfo());
                    imageFragment.setArguments(bundle);
                    fragments.add(imageFragment);
                    titles.add("海报分享");
                }

            }
        }
        viewPager.setCanScroll(false);
        // The adapter serves fragments and titles by the same index, so the two lists must keep
        // the same length and order.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        initTabView();
    }

    private void initTabView(){
        // Tab two shows page 0 and tab one shows page 1. With pages [text, poster], tab two shows
        // the text title and tab one the poster title. With only one page, tab one's text is
        // empty.
        viewPager.setCurrentItem(0);
        if (titles != null && titles.size() != 0){
            share_tab_one_text.setText(titles.size() > 1 ? titles.get(1) : "");
            share_tab_two_text.setText(titles.get(0));
            // flag follows page 0, the page selected just above. The poster title gives 0 and
            // shows the save button; any other title gives 1.
            if (titles.get(0).equals("海报分享")){
                flag = 0;
                share_save_ll.setVisibility(View.VISIBLE);
            }
            else {
                flag = 1;
                share_save_ll.setVisibility(View.GONE);
            }
        }
        // The colours and the indicator image mark tab two, the page-0 tab, as selected.
        share_tab_one_text.setTextColor(getResources().getColor(R.color.video_price));
        share_tab_two_text.setTextColor(getResources().getColor(R.color.themeColor));
        share_tab_one_img.setVisibility(View.GONE);
        share_tab_two_img.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread, so these fields are written on the same thread that reads them in
     * onClick and in getBitmap's posted results. A poster item replaces imgInfoBean before
     * getBitmap takes its copy of it. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)       //订阅
    public void onEventShareInfoResponse(EventMessage<RspShare.ListBean.InfoBean> message) {
        switch (message.getTag()){
            case "share_text_position":
                textInfoBean = message.getObj();
                break;
            case ShareImageFragment.SHARE_IMAGE_POSITION:
                imgInfoBean = message.getObj();
                getBitmap();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. The bitmap references are dropped together
        // with the view.
        EventBus.getDefault().unregister(this);
        src = null;
        watermark = null;
        shareBitmap = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_qq_ll:
                // Poster mode passes empty text fields and shareBitmap. shareBitmap is null until
                // a background build for a current poster item has finished.
                if (flag == 0){     //分享海报
                    activity.UMShare("", "", "", "", shareBitmap, SHARE_MEDIA.QQ);
                }
                else {  //分享文本
                    // Text mode takes every field from textInfoBean and passes no bitmap.
                    activity.UMShare(textInfoBean.getShareUrl(), textInfoBean.getTitle(), textInfoBean.getDescribe(), textInfoBean.getShareImg()
                            , null, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.share_weixin_ll:
                if (flag == 0){
                    activity.UMShare("", "", "", "", shareBitmap, SHARE_MEDIA.WEIXIN);
                }
                else {
                    activity.UMShare(textInfoBean.getShareUrl(), textInfoBean.getTitle(), textInfoBean.getDescribe(), textInfoBean.getShareImg()
                            , null, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.share_weixin_circle_ll:
                if (flag == 0){
                    activity.UMShare("", "", "", "", shareBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                else {
                    activity.UMShare(textInfoBean.getShareUrl(), textInfoBean.getTitle(), textInfoBean.getDescribe(), textInfoBean.getShareImg()
                            , null, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.share_tab_one_rl:
                // Tab one shows page 1. flag is then set from the tab's title text, not from the
                // page index.
                viewPager.setCurrentItem(1);
                share_tab_one_text.setTextColor(getResources().getColor(R.color.themeColor));
                share_tab_two_text.setTextColor(getResources().getColor(R.color.video_price));
                share_tab_one_img.setVisibility(View.VISIBLE);
                share_tab_two_img.setVisibility(View.GONE);
                share_tab_one_rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_tablayout_icon));
                share_tab_two_rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_tablayout_no_icon));
                String tab_one_text = share_tab_one_text.getText().toString();
                // An empty title, as with a single page, matches neither branch, so flag and the
                // save button keep their previous state.
                if (!TextUtils.isEmpty(tab_one_text) && tab_one_text.equals("海报分享")){
                    flag = 0;
                    share_save_ll.setVisibility(View.VISIBLE);
                }
                else if (!TextUtils.isEmpty(tab_one_text) && tab_one_text.equals("链接分享")){
                    flag = 1;
                    share_save_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.share_tab_two_rl:
                // Works the same way as the tab one case, but for page 0.
                viewPager.setCurrentItem(0);
                share_tab_one_text.setTextColor(getResources().getColor(R.color.video_price));
                share_tab_two_text.setTextColor(getResources().getColor(R.color.themeColor));
                share_tab_one_img.setVisibility(View.GONE);
                share_tab_two_img.setVisibility(View.VISIBLE);
                share_tab_one_rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_tablayout_no_icon));
                share_tab_two_rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_tablayout_icon));
                String tab_two_text = share_tab_two_text.getText().toString();
                if (!TextUtils.isEmpty(tab_two_text) && tab_two_text.equals("海报分享")){
                    flag = 0;
                    share_save_ll.setVisibility(View.VISIBLE);
                }
                else if (!TextUtils.isEmpty(tab_two_text) && tab_two_text.equals("链接分享")){
                    flag = 1;
                    share_save_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.share_save_ll:
                // Saves only when a poster bitmap exists. The toast shows only when the file
                // returned by saveBitmap has a non-empty path.
                if (shareBitmap != null){
                    String savePath = AppUtils.getInstance().saveBitmap(shareBitmap).getPath();
                    if (!TextUtils.isEmpty(savePath)){
                        ToastUtils.show("保存成功");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The poster is built on a new thread because Picasso's get() is a blocking load that refuses
     * the main thread. The shared image is combined with a 200x200 QR code of the share URL. Every
     * poster selection starts another thread, and only the result for the latest selection is
     * kept. An IOException from the load clears shareBitmap and shows a toast.
     */
    private void getBitmap() {
        // The item is copied once so that the posted results can compare it by reference with
        // imgInfoBean. If a newer item has been selected meanwhile, the check fails and this
        // result is thrown away.
        final RspShare.ListBean.InfoBean bean = imgInfoBean;
        // Results are posted to the main looper, so the fields are written on the thread that
        // reads them.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap img = Picasso.get().load(bean.getShareImg()).get();
                    // The QR code of the share URL is 200x200 pixels, the same size
                    // ShareImageFragment draws on its pages.
                    final Bitmap code = CodeUtils.createImage(bean.getShareUrl(), 200, 200, null);
                    // A null image is only logged here; it is still passed on to
                    // createWaterMaskImage.
                    if (img == null){
                        Log.i("umShareListener", "src为空");
                    }
                    final Bitmap result = AppUtils.getInstance().createWaterMaskImage(img, code);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bean == imgInfoBean) {
                                src = img;
                                watermark = code;
                                shareBitmap = result;
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bean == imgInfoBean) {
                                shareBitmap = null;
                                ToastUtils.show("图片加载失败");
                            }
                        }
                    });
                }
            }
        }).start();
    }

}
