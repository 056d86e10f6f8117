package com.jalvolin.myapplication.task;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvolin.myapplication.data.ImUserInfoPrice;

import java.util.ArrayList;

/**
 * 任务面板的内容：一页一个任务（TaskPageFragment），由 TaskPanel 滑入滑出
 */
public class TaskView extends FrameLayout {
    private static final int PAGER_HEIGHT_DP = 200;
    private ViewPager mViewPager;

    public TaskView(Context context) {
        super(context);
        initView();
    }

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mViewPager = new ViewPager(getContext());
        // FragmentStatePagerAdapter puts its pages into the container with this id.
        mViewPager.setId(View.generateViewId());
        int height = (int) (PAGER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * @param taskList   对方的任务
     * @param oppositeId 对方id
     */
    public void init(ArrayList<ImUserInfoPrice.TaskBean> taskList, String oppositeId) {
        FragmentActivity activity = findActivity(getContext());
        if (activity == null || taskList == null) {
            return;
        }
        TaskDialogAdapter adapter = new TaskDialogAdapter(activity.getSupportFragmentManager());
        adapter.setData(taskList, oppositeId);
        mViewPager.setAdapter(adapter);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
