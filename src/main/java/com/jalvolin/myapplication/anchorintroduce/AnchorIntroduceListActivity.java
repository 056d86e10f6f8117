/*
 * Shows a list of intro videos as full-screen pages in a vertical pager, starting at the page
 * given by the "position" extra, and lets the user swipe from the left edge to close the screen.
 * The "videoList" extra is copied into mList, which IntroduceAdapter reads both for its page count
 * and for the arguments handed to each SlideFragment. initView also tunes ViewPager's private
 * fling fields through reflection, shows a one-time guide overlay controlled by a
 * SharedPreferences flag, and logs an analytics event. SwipeBackHelper needs its onCreate,
 * onPostCreate and onDestroy calls, which the matching lifecycle overrides provide in that order.
 */
package com.jalvolin.myapplication.anchorintroduce;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorintroduce.fragment.SlideFragment;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.databinding.ActivityAnchorIntroduceListBinding;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.view.DefaultTransformer;
import com.jalvolin.myapplication.view.VerticalViewPager;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnchorIntroduceListActivity extends BaseActivity {
    private ActivityAnchorIntroduceListBinding mBinding;
    private List<RspVideoList.ListBean> mList = new ArrayList<>();
    /**
     * Start page from the intent, then kept equal to the selected page by the page-change
     * listener.
     */
    private int mPosition = 0;
    /**
     * Reflected handles to private ViewPager fields; they are only read and written inside
     * initView.
     */
    private Field mFlingDistance;
    private Field mMinimumVelocity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
        StatusBarUtil.setFullScreen(this);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_anchor_introduce_list, null, false);
        setContentView(mBinding.getRoot());
        mPosition = getIntent().getIntExtra("position", 0);
        // A null or empty extra leaves mList empty, so the adapter reports zero pages.
        mList.clear();

        List<RspVideoList.ListBean> list = getIntent().getParcelableArrayListExtra("videoList");
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        initView();
        initWipeBack();
    }

    private void initWipeBack() {
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)//设置是否可滑动返回
                .setSwipeEdge(200)//可滑动的范围。px。200表示为左边200px的屏幕
                .setSwipeEdgePercent(0.2f)//可滑动的范围。百分比。0.2表示为左边20%的屏幕
                .setSwipeSensitivity(0.5f)//对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setScrimColor(Color.GRAY)//底层阴影颜色
                .setClosePercent(0.8f)//触发关闭Activity百分比
                .setSwipeRelateEnable(false)//是否与下一级activity联动
                .setSwipeRelateOffset(500)//activity联动时的偏移量。px。
                .setDisallowInterceptTouchEvent(false)//不抢占事件（事件将先由子View处理再由父View处理）
                .addListener(new SwipeListener() {
                    @Override
                    public void onScroll(float percent, int px) {//滑动的百分比与距离
                        Log.i("initWipeBack", "onScroll percent = " + percent + ", px = " + px);
                    }

                    @Override
                    public void onEdgeTouch() {//当开始滑动
                        Log.i("initWipeBack", "onEdgeTouch");
                    }

                    @Override
                    public void onScrollToClose() {//当滑动关闭
                        Log.i("initWipeBack", "onScrollToClose");
                    }
                });
    }

    private void initView() {
        VerticalViewPager viewPager = mBinding.viewPager;
        try {
            // Lowering these private fields, to a fling distance of 10 and a minimum velocity of
            // 5, lets shorter and slower flings turn the page. If either field is not found, the
            // exception is printed and the pager keeps its defaults.
            mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            mFlingDistance.setAccessible(true);
            mFlingDistance.set(viewPager, 10);
            mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mMinimumVelocity.setAccessible(true);
            mMinimumVelocity.set(viewPager, 5);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        viewPager.setOffscreenPageLimit(0);
        // The adapter is set before setCurrentItem so the start index refers to pages that exist;
        // for example, position 3 with a five-item list opens on the fourth video.
        viewPager.setAdapter(new IntroduceAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(mPosition);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setPageTransformer(false, new DefaultTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The default of true makes the guide show on the first launch, before the flag has ever
        // been stored.
        boolean isFirstCoverPage = SharedPreferencesDB.getInstance(this).getBoolean("isFirstCoverPage", true);
        if (isFirstCoverPage) {
            mBinding.guide.setVisibility(View.VISIBLE);
        } else {
            mBinding.guide.setVisibility(View.GONE);
        }
        mBinding.guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.guide.setVisibility(View.GONE);
                // Storing false means later launches hide the guide from the start.
                SharedPreferencesDB.getInstance(AnchorIntroduceListActivity.this).setBoolean("isFirstCoverPage", false);
            }
        });
        // Logged on every creation of this screen, including recreation.
        MobclickAgent.onEvent(MyApplication.getContext(), "anchor_introduce_video_page");
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Only delegates; SwipeBackHelper is hooked into the single-argument overload below.
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    /**
     * FragmentStatePagerAdapter builds a fresh SlideFragment for each position it needs and can
     * discard pages that are off screen.
     */
    class IntroduceAdapter extends FragmentStatePagerAdapter {

        public IntroduceAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            SlideFragment slideFragment = new SlideFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own position and the whole list, not only its own entry.
            bundle.putInt("position", position);
            // The cast holds because mList is always the ArrayList created at its declaration.
            bundle.putParcelableArrayList("videoList", (ArrayList<? extends Parcelable>) mList);
            slideFragment.setArguments(bundle);
            return slideFragment;
        }

        @Override
        public int getCount() {
            // Page count follows mList, which is filled once in onCreate.
            return mList.size();
        }
    }
}
