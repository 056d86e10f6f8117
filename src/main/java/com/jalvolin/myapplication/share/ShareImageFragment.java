/*
 * Shows the poster items from the "info" argument as a pager of cards. Each card holds the share
 * image with rounded corners and a QR code of the item's share URL. Each selected item is posted
 * over EventBus under SHARE_IMAGE_POSITION, and ShareDialogFragment receives it and builds its
 * poster bitmap from it. A page transformer shrinks the cards beside the centre and slides their
 * QR codes to the side while the user scrolls.
 */
package com.jalvolin.myapplication.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.CallKitUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareImageFragment extends LazyFragment {
    @BindView(R.id.share_img_vp)
    ViewPager viewPager;
    /**
     * Equals 1 - 1/15. That is the scale the transformer reaches at position ±1, so pages beyond
     * that keep the same scale without a jump.
     */
    private static float defaultScale = 0.93333334f;
    private List<RspShare.ListBean.InfoBean> infoBeanList = new ArrayList<>();
    public static final String SHARE_IMAGE_POSITION = "share_image_position";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_share_image);
        ButterKnife.bind(this, getContentView());
        // Assumes that arguments were set, as ShareDialogFragment always does. A null or empty
        // list leaves zero pages.
        List<RspShare.ListBean.InfoBean> list = getArguments().getParcelableArrayList("info");
        if (list != null && list.size() != 0){
            infoBeanList.addAll(list);
        }
        initView();
    }

    private void initView() {
        VPAdapter vpAdapter = new VPAdapter();
        viewPager.setAdapter(vpAdapter);
        // Keeps three pages on each side alive, so neighbouring cards show their transform and do
        // not need to be inflated again.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new CustomTransferm());
        viewPager.setPageMargin(CallKitUtils.dp2px(17, getActivity()));
        // With three or more items, page 1 starts in the middle; otherwise page 0 is used. The
        // starting item is posted directly because the page listener is added only afterwards and
        // does not fire for it.
        if (infoBeanList != null && infoBeanList.size() >= 3){
            viewPager.setCurrentItem(1);
            EventBus.getDefault().post(new EventMessage<>(ShareImageFragment.SHARE_IMAGE_POSITION, infoBeanList.get(1)));
        }
        else if (infoBeanList != null && infoBeanList.size() < 3 && infoBeanList.size() > 0){
            EventBus.getDefault().post(new EventMessage<>(ShareImageFragment.SHARE_IMAGE_POSITION, infoBeanList.get(0)));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change reports its item, so the dialog rebuilds the poster for it.
                EventBus.getDefault().post(new EventMessage<>(ShareImageFragment.SHARE_IMAGE_POSITION, infoBeanList.get(i)));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public class CustomTransferm implements ViewPager.PageTransformer{
        @Override
        public void transformPage(@NonNull View view, float position) {
            View potImage = view.findViewById(R.id.item_share_vp_img);
            View qrCodeImage = view.findViewById(R.id.item_qrcode_img);
            // Half the width difference between the card and its QR view. For example, widths of
            // 666 and 162 px give an offset of 252.
            int offset = (potImage.getWidth() - qrCodeImage.getWidth()) / 2;
            if (position < -1) {
                potImage.setScaleX(defaultScale);
                potImage.setScaleY(defaultScale);
                qrCodeImage.setTranslationX(offset);
            } else if (position <= 0) {
                // Position is the page's offset from the centre in page widths. At -0.5 the scale
                // is 1 - 0.5/15 ≈ 0.967 and the QR code moves 0.5 × offset to the right. At ±1 the
                // values match the outer branches.
                float scale = 1 + position / 15;
                potImage.setScaleX(scale);
                potImage.setScaleY(scale);
                qrCodeImage.setTranslationX(0 - position * offset);
            }
            else if (position <= 1){
                float scale = 1 - position / 15;
                potImage.setScaleX(scale);
                potImage.setScaleY(scale);
                qrCodeImage.setTranslationX(0 - position * offset);
            }
            else {
                potImage.setScaleX(defaultScale);
                potImage.setScaleY(defaultScale);
                qrCodeImage.setTranslationX(-offset);
            }
        }
    }
    public class VPAdapter extends PagerAdapter {
        private View mCurrentView;
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the page the pager treats as primary, so getmCurrentView can return it.
            mCurrentView = (View) object;
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // 是否是同一个 View
            return view == object;
        }

        // 创建并添加
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The item layout's parents have to be RelativeLayouts, because both sets of layout
            // params are cast to RelativeLayout.LayoutParams.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_view_pager_img, container, false);
            ImageView imageView = view.findViewById(R.id.item_share_vp_img);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
            Glide.with(getActivity()).load(infoBeanList.get(position).getShareImg()).apply(requestOptions).into(imageView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Fixed card size of 222 × 342 dp, whatever the image's own size is.
            layoutParams.width = AppUtils.getInstance().dip2px(222);
            layoutParams.height = AppUtils.getInstance().dip2px(342);
            imageView.setLayoutParams(layoutParams);

            ImageView qrcode_img = view.findViewById(R.id.item_qrcode_img);
            // The 200 px QR bitmap is shown in a 54 dp view that sits 82 dp above the card's
            // bottom edge.
            qrcode_img.setImageBitmap(CodeUtils.createImage(infoBeanList.get(position).getShareUrl(), 200, 200, null));
            RelativeLayout.LayoutParams QRCodeLayoutParams = (RelativeLayout.LayoutParams) qrcode_img.getLayoutParams();
            QRCodeLayoutParams.width = AppUtils.getInstance().dip2px(54);
            QRCodeLayoutParams.height = AppUtils.getInstance().dip2px(54);
            QRCodeLayoutParams.setMargins(0, 0, 0, AppUtils.getInstance().dip2px(82));
            qrcode_img.setLayoutParams(QRCodeLayoutParams);
            container.addView(view);
            return view;
        }
        // 获取当前要显示的View
        public View getmCurrentView() {

            return mCurrentView;
        }


        // 移除不需要显示的界面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        // 获取显示页面个数
        @Override
        public int getCount() {
            return infoBeanList.size();
        }
    }
}
