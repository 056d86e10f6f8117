/*
 * Sets up the feedback screen and leaves its work to FeedbackViewModel. The view model is bound to
 * the layout, rendered, and then started with its own onCreate. Its onDestroy runs when the
 * activity is destroyed, so the two lifecycles stay paired.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityFeedbackBinding;
import com.jalvolin.myapplication.mine.viewmodel.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity {


    /**
     * Kept in a field only so onDestroy can reach the same view model instance that onCreate
     * built.
     */
    private FeedbackViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, null, false);
        setContentView(binding.getRoot());
        mViewModel = new FeedbackViewModel(this);
        binding.setViewModel(mViewModel);
        mViewModel.renderView();
        mViewModel.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }
}
