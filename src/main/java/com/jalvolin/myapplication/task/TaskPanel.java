/*
 * Holds a TaskView that slides up from the bottom and back down when toggled, and closes it when
 * the panel is touched. init must be called first: it inflates the layout into this view, finds
 * the TaskView, hands it the task list and the other user's id, and then installs the touch
 * handler. isShowingPanel tracks the intended state. showPanel flips that state and starts the
 * matching animation, while a touch made while the state is true clears it and hides the view.
 */
package com.jalvolin.myapplication.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.utils.PhoneUtils;

import java.util.ArrayList;

public class TaskPanel extends ConstraintLayout {
    private ArrayList<ImUserInfoPrice.TaskBean> mTaskList;
    private String mOppositeId;
    private boolean isShowingPanel;
    private TaskView mTaskView;

    public TaskPanel(Context context) {
        super(context);
    }

    public TaskPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this so calls can be chained; showPanel before init fails because mTaskView is still
     * null.
     */
    public TaskPanel init(ArrayList<ImUserInfoPrice.TaskBean> taskList, String oppositeId) {
        mOppositeId = oppositeId;
        mTaskList = taskList;
        initView();
        initEvents();
        return this;
    }

    private void initEvents() {
        mTaskView.init(mTaskList, mOppositeId);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // performClick runs for every touch event, moves included, before the showing
                // state is checked.
                v.performClick();
                if (isShowingPanel) {
                    isShowingPanel = false;
                    setTaskViewVisible(false);
                    // The event is consumed only while the panel is open; when it is closed,
                    // returning false lets the panel's own touch handling run.
                    return true;
                }
                return false;
            }
        });
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.panel_task_layout, this);
        mTaskView = (TaskView) rootView.findViewById(R.id.taskView);
    }

    private void executeVirtualBar() {
        boolean hasNaviBar = PhoneUtils.checkDeviceHasNavigationBar(getContext());
        View placeholder = findViewById(R.id.placeholder);
        placeholder.setVisibility(hasNaviBar ? VISIBLE : GONE);
        if (hasNaviBar) {
            int height = PhoneUtils.getVirtualBarHeight(getContext());
            ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
            layoutParams.height = height;
            placeholder.setLayoutParams(layoutParams);
        }
    }

    /**
     * 以切换形式显示
     */
    public void showPanel() {
        isShowingPanel = !isShowingPanel;
        if (isShowingPanel) {
            setTaskViewVisible(true);
        } else {
            setTaskViewVisible(false);
        }
    }

    /**
     * 任务
     */
    private void setTaskViewVisible(boolean showing) {
        if (showing) {
            mTaskView.setVisibility(VISIBLE);
            // The slide starts in a pre-draw callback because the height of a view that has just
            // been made visible is known only after layout; the listener removes itself, so the
            // animation runs once for each show.
            mTaskView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {@Override
            public boolean onPreDraw() {
                // translationY goes from the full height to 0 over 200 ms, so a view 600 px tall
                // starts 600 px below its place and moves up into it.
                PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("translationY", mTaskView.getHeight(), 0);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mTaskView, pvh1);
                animator.setDuration(200);
                animator.start();
                mTaskView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }});
        } else {
            // Hiding uses the current height and sets GONE only when the slide ends, so the view
            // stays visible while it moves down.
            PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("translationY", 0, mTaskView.getHeight());
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mTaskView, pvh1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mTaskView.setVisibility(GONE);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }
}
