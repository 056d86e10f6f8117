/*
 * Backs the feedback screen. renderView turns the title bar's right text into a submit button.
 * feedback() checks the bound text and hands it to FeedbackModel. The result comes back later as
 * an EventMessage handled on the main thread: success closes the screen, and failure shows the
 * message the event carries.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.mine.model.FeedbackModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 反馈
 */
public class FeedbackViewModel extends BaseViewModel {
    private final Activity mActivity;
    private final FeedbackModel mModel;
    public final TitleViewModel titleViewModel;
    /**
     * Two-way bound to the input field and read only when submit is tapped.
     */
    public ObservableField<String> content = new ObservableField<>();

    public FeedbackViewModel(Activity activity) {
        mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
        mModel = new FeedbackModel();
    }


    public void renderView() {
        titleViewModel.title.set(mActivity.getResources().getString(R.string.idea_feedback));
        titleViewModel.rightTextVisible.set(true);
        titleViewModel.rightText.set(mActivity.getResources().getString(R.string.commit));
        // Submission runs only through this listener, so the button does nothing until renderView
        // has been called.
        titleViewModel.onRightClickListener = v -> feedback();
    }

    private void feedback() {
        String feedback = content.get();
        // A null or empty field shows a toast and stops before any trimming.
        if (feedback == null || TextUtils.isEmpty(feedback)) {
            ToastUtils.show("内容不能为空");
            return;
        }
        // Whitespace-only input such as "   " passes the first check, trims to "", and gets the
        // same toast from the else branch.
        feedback = feedback.trim();
        if (!TextUtils.isEmpty(feedback)) {
            mModel.feedBack(mActivity, feedback);
        } else {
            ToastUtils.show("内容不能为空");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeddback(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        // Success shows a thank-you toast and finishes the activity; a fail event's obj is cast to
        // String and shown as the toast text.
        if (tag.equals("feedback_response_success")) {
            ToastUtils.show("谢谢您的反馈");
            mActivity.finish();
        } else if (tag.equals("feedback_response_fail")) {
            String msg = (String) eventMessage.getObj();
            ToastUtils.show(msg);
        }
    }
}
