package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's bottom sheets: inflates getLayoutResId(), binds the subclass's ButterKnife
 * fields and clicks on it, calls initView(), and opens the sheet fully expanded and hideable.
 */
public abstract class BaseBottomSheetFrag extends BottomSheetDialogFragment {

    protected Context mContext;
    protected View mRootView;
    protected BottomSheetBehavior mBehavior;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    @Override
    public void onStart() {
        // The dialog has wrapped the root in its sheet container by now (onActivityCreated).
        super.onStart();
        View sheet = (View) mRootView.getParent();
        sheet.setBackgroundColor(Color.TRANSPARENT);
        mBehavior = BottomSheetBehavior.from(sheet);
        mBehavior.setHideable(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * true slides the sheet away (the dialog then dismisses itself), false dismisses at once.
     */
    public void close(boolean full) {
        if (full && mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            dismiss();
        }
    }

    public abstract int getLayoutResId();

    public abstract void initView();
}
