/*
 * Shows the about screen bound to AboutViewModel and lets the user close it with a swipe-back
 * gesture through SwipeBackHelper. SwipeBackHelper is told about this activity in onCreate,
 * onPostCreate and onDestroy, each call after the matching super call. The page is configured in
 * onCreate with fixed gesture values and a listener whose callbacks do nothing.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityAboutBinding;
import com.jalvolin.myapplication.mine.viewmodel.AboutViewModel;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with SwipeBackHelper so that getCurrentPage below can find its
        // page.
        SwipeBackHelper.onCreate(this);
        ActivityAboutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.activity_about,
                null,
                false);
       // The binding is inflated without a parent; setContentView makes its root the screen
       // content.
       setContentView(binding.getRoot());

       AboutViewModel mViewModel = new AboutViewModel(this);
       binding.setViewModel(mViewModel);
       mViewModel.renderView();

        // Fixed gesture settings for this page only. The listener's three callbacks are empty, so
        // scrolling, edge touches and swipe-to-close trigger no extra work here.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeEdge(200)
                .setSwipeEdgePercent(0.2f)
                .setSwipeSensitivity(0.5f)
                .setScrimColor(Color.GRAY)
                .setClosePercent(0.8f)
                .setSwipeRelateEnable(false)
                .setSwipeRelateOffset(500)
                .setDisallowInterceptTouchEvent(true)
                .addListener(new SwipeListener() {
                    @Override
                    public void onScroll(float percent, int px) {

                    }

                    @Override
                    public void onEdgeTouch() {
                    }

                    @Override
                    public void onScrollToClose() {
                    }
                });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // The base implementation forwards to onPostCreate(Bundle) below.
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after the activity's own post-create step, completing the setup started in
        // onCreate.
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the page after the activity's own teardown so SwipeBackHelper stops tracking
        // it.
        SwipeBackHelper.onDestroy(this);
    }
}
