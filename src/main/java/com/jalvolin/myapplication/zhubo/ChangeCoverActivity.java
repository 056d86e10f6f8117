/*
 * Screen for picking a new cover, started through action with an id extra. onCreate binds views,
 * registers with EventBus, then builds two page fragments before the pager so the adapter's list
 * is ready. The pager is passed setCanScroll(false) and is switched through a tab bar whose custom
 * tab views are recolored and bolded as the selection changes. Tapping the photo area opens a
 * gallery picker for one image. Cover events posted on the bus arrive in onEventCompleteMessage on
 * the main thread; registration in onCreate is paired with unregistration in onDestroy.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改封面
 */
public class ChangeCoverActivity extends BaseActivity {

    @BindView(R.id.page_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.page_viewPager)
    SViewPager viewPager;

    private ChangeCoverPageAdapter adapter;
    /**
     * Tab labels by index; their count must match the fragments list, since initTabLayout walks
     * this array while the tabs come from the adapter.
     */
    private String[] tabNames = {"清新","成熟"};
    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Starts the screen with oppositeId stored under the extra key "id".
     */
    public static void action(Context context, String oppositeId){
        Intent intent = new Intent(context, ChangeCoverActivity.class);
        intent.putExtra("id", oppositeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_cover);
        ButterKnife.bind(this);
        // The bus holds registered subscribers, so this must be balanced by the unregister in
        // onDestroy to let the activity be released.
        EventBus.getDefault().register(this);

        // Fragments must exist before initViewPager sets the adapter, because getCount reads the
        // list size.
        initFragment();
        initViewPager();
    }

    private void initViewPager() {

        // A limit of 2 with only two pages keeps both pages alive while either tab is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCanScroll(false);

        adapter = new ChangeCoverPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter, which has no page titles, so the
        // labels are put on afterwards by initTabLayout through custom views.
        tabLayout.setupWithViewPager(viewPager);

        initTabLayout();
        // Added after initTabLayout so every tab already has the custom view that the listener
        // looks up.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void initFragment() {
        // One instance per tab, in tabNames order; both are the same class with no arguments, so
        // they start out identical.
        fragments.add(new ChangeCoverPageFragment());
        fragments.add(new ChangeCoverPageFragment());
    }

    @OnClick({R.id.back, R.id.sure_text, R.id.photo_rl})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.sure_text:
                break;
            case R.id.photo_rl:
                // A maximum of 1 limits the pick to one image even though multiple-selection mode
                // is set.
                chooseImg(1);
                break;

        }
    }

    /**
     * 从相册选择资源
     */
    private void chooseImg(int maxNumber) {
        // Picked images are cropped to 3:4 and compressed before the result returns under request
        // code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxNumber)// 最大图片显示数 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .enableCrop(true)
                .withAspectRatio(3,4)
                .compressSavePath(ImageUtils.getPath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void initTabLayout(){
        // Assumes tabNames.length equals the tab count (2, from fragments.size()); getTabAt
        // returns null for an index past the last tab.
        for (int i = 0;i<tabNames.length;i++){
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Each tab gets its own inflated view; the listener later finds its text again by the
            // id new_meet_page_tv.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_change_cover_view,null);
            TextView tabTextView =  tabView.findViewById(R.id.new_meet_page_tv);

            tabTextView.setText(tabNames[i]);
            // Tab 0 is selected by setup before the listener is added, so no selection event
            // styles it; its highlight is applied by hand here to match onTabSelected.
            if (i == 0){
                tabTextView.setTextColor(getResources().getColor(R.color.color_FF6F60));
                tabTextView.setTypeface(null, Typeface.BOLD);
            }
            tabAt.setCustomView(tabView);
        }
    }

    /**
     * Selected tabs get the highlight color and bold, unselected ones gray and normal weight;
     * reselecting changes nothing.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener =  new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //选中的tab文字变色并加粗
            TextView textView = tab.getCustomView().findViewById(R.id.new_meet_page_tv);
            textView.setTextColor(getResources().getColor(R.color.color_FF6F60));
            textView.setTypeface(null, Typeface.BOLD);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.new_meet_page_tv);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            textView.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 滑动TabLayout模块
     */
    private class ChangeCoverPageAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter first looks for a fragment it already added for a position, so
         * getItem is asked only for pages the manager does not hold.
         */
        public ChangeCoverPageAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is 0 or 1, bounded by getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Delivered on the main thread whatever thread posted; CoverDialogFragment posts the tag
     * "cover" with the image path as obj.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompleteMessage(EventMessage message){
        String tag = message.getTag();
        // A switch on a String throws NullPointerException if the tag is null.
        switch (tag){
            case "cover":
                // The cast holds because "cover" events carry a String path.
                String coverPath = (String) message.getObj();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
