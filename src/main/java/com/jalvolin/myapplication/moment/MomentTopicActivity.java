/*
 * Shows one topic's page. The topic name, image path and a names string arrive as intent extras,
 * and the header shows the name between '#' marks with the image loaded by Glide. A tabbed
 * ViewPager is filled once MomentModel's module list comes back as an EventBus message tagged
 * "topic_moment_module_bean_success". onCreate binds the views, registers on the bus and builds
 * the tab strip and pager before the request is made, so the adapter exists when the reply
 * arrives. The camera icon shows only while the app bar is collapsed, and it opens
 * MomentReleaseActivity with the same extras as the release icon.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.listener.AppBarStateChangeListener;
import com.jalvolin.myapplication.moment.adapter.MomentAdapter;
import com.jalvolin.myapplication.moment.model.MomentModel;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentTopicActivity extends BaseActivity{

    @BindView(R.id.topic_bg_img)
    ImageView topicBgImg;
    @BindView(R.id.topic_text)
    TextView topicText;
    @BindView(R.id.topic_camear_img)
    ImageView topicCamearImg;
    @BindView(R.id.topic_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.topic_psts)
    PagerSlidingTabStrip strip;
    @BindView(R.id.topic_viewpager)
    ViewPager viewPager;

    /**
     * The empty defaults are replaced in initView by getStringExtra, which yields null for an
     * absent extra, so these can be null afterwards; only the image path is checked with
     * TextUtils.isEmpty.
     */
    private String topicName = "";
    private String topicImg = "";
    private String topicNames = "";

    private MomentModel momentModel;
    /**
     * One list is reused: each matching event clears it, refills it and hands the same instance to
     * the adapter.
     */
    private List<ModuleBean> moduleBeans = new ArrayList<>();

    private MomentAdapter momentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_topic);
        ButterKnife.bind(this);
        // Registration comes before iniData sends the module request, so a reply posted on the bus
        // finds this subscriber.
        EventBus.getDefault().register(this);
        // initView must run first: iniData reads the extras it stores, and onEventTopicModule
        // needs the momentAdapter that initViewPager creates.
        initView();
        initAppBar();
        iniData();
    }

    private void initView(){
        topicName = getIntent().getStringExtra("name");
        topicImg = getIntent().getStringExtra("imgPath");
        topicNames = getIntent().getStringExtra("topicNames");
        initPagerSlidingTab();
        initViewPager();
    }

    private void iniData(){
        topicText.setText("#" + topicName + "#");
        if (!TextUtils.isEmpty(topicImg)){
            Glide.with(this).load(topicImg).into(topicBgImg);
        }
        momentModel = new MomentModel();
        momentModel.getMomengModule(this,topicName);
    }

    private void initViewPager(){
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        momentAdapter = new MomentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(momentAdapter);
    }

    private void initPagerSlidingTab(){
        // The fully transparent colours hide the underline, indicator and dividers, so a selected
        // tab is marked only by its colour, bold text and size.
        strip.setUnderlineColor(0x00000000);
        strip.setIndicatorColor(0x00000000);
        strip.setIndicatorHeight(5);
        strip.setAllCaps(false);
        strip.setDividerColor(0x00000000);
        strip.setTypeface(null, 0);
        strip.setTextColor(getResources().getColor(R.color.video_price));
        strip.setSelectedTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
        strip.setSelectedTextBold(true);
        strip.setSelectedTextSize(dip2px(15));
        strip.setOverScrollMode(View.OVER_SCROLL_NEVER);
        strip.setBackgroundColor(getResources().getColor(R.color.white));
        strip.setTextSize(dip2px(15));
        strip.setTabPaddingLeftRight(dip2px(12));
        strip.setShouldExpand(false);
    }

    /**
     * Scales by the screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel. For example, 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which
     * becomes 41.
     */
    public int dip2px(float dipValue) {
        float m = getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private void initAppBar(){
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any other state leaves the camera icon as it was, so it changes only when the
                // bar is fully expanded or fully collapsed.
                if(state == State.EXPANDED) {
                    topicCamearImg.setVisibility(View.GONE);
                }else if(state == State.COLLAPSED){
                    topicCamearImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.back)
    void back(){
        finish();
    }

    @OnClick(R.id.topic_release_img)
    void topicReleaseClick(){
        Intent intent = new Intent(this,MomentReleaseActivity.class);
        intent.putExtra("topicName",topicName);
        intent.putExtra("topicNames",topicNames);
        startActivity(intent);
    }

    @OnClick(R.id.topic_camear_img)
    void topicCamearClick(){
        Intent intent = new Intent(this,MomentReleaseActivity.class);
        intent.putExtra("topicName",topicName);
        intent.putExtra("topicNames",topicNames);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTopicModule(EventMessage<ModuleBean> eventMessage){
        // Events with any other tag are ignored.
        if ("topic_moment_module_bean_success".equals(eventMessage.getTag())){
            moduleBeans.clear();
            moduleBeans.addAll(eventMessage.getList());
            momentAdapter.setData(moduleBeans,topicName);
            // The strip is attached only after the adapter has data, so its tabs are built from
            // the loaded pages. Each matching event attaches it again.
            strip.setViewPager(viewPager);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
