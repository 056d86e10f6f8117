/*
 * Shows a bottom sheet whose content is a data-bound layout driven by MediaTypeDialogViewModel,
 * fed the video price, audio price and target user id from the fragment arguments. onCreateDialog
 * builds the binding once, keeps it across dialog recreations, sets its root as the sheet content
 * and takes the sheet's BottomSheetBehavior. onStart then expands the sheet and subscribes to the
 * event bus, and onDestroyView detaches the kept root and unsubscribes. A bus message tagged
 * "message_hide_dialog_fragment" hides the sheet through close(true).
 */
package com.jalvolin.myapplication.anchorhome;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.MediaTypeDialogViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.databinding.FragmentMediaTypeDialogBinding;
import com.jalvolin.myapplication.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des：选择多媒体类型
 */
public class MediaTypeDialogFragment extends BottomSheetDialogFragment {
    protected BottomSheetDialog mDialog;
    //连接响应要用到的信息
    private String mVideoPrice;
    private String mAudioPrice;
    private String mTargetUserId;

    private FragmentMediaTypeDialogBinding mBinding;
    protected Context mContext;
    /**
     * Set in onCreateDialog, which the framework runs before onStart, so onStart can use it.
     */
    protected BottomSheetBehavior mBehavior;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBinding outlives the dialog, so its root must leave the old sheet container;
        // setContentView on a view that still has a parent would throw.
        ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
        if (parent != null) {//把根布局从父布局中移除
            parent.removeView(mBinding.getRoot());
        }
        EventBusUtils.unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A missing key leaves the field null, and that null is passed on to renderView.
        if (getArguments() != null) {
            mVideoPrice = (String) getArguments().get("videoPrice");
            mAudioPrice = (String) getArguments().get("audioPrice");
            mTargetUserId = (String) getArguments().get("targetUserId");
        }
        // The layout is inflated and rendered only once; a later dialog reuses the binding without
        // calling renderView again.
        if (mBinding == null && getActivity() != null) {
            mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                    R.layout.fragment_media_type_dialog, null, false);
            MediaTypeDialogViewModel mediaTypeDialogViewModel = new MediaTypeDialogViewModel(getActivity());
            mBinding.setViewModel(mediaTypeDialogViewModel);
            mediaTypeDialogViewModel.renderView(mVideoPrice, mAudioPrice, mTargetUserId);
        }
        mDialog.setContentView(mBinding.getRoot());

        // After setContentView the root's parent is the bottom sheet container, which carries the
        // behavior.
        mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        mBehavior.setHideable(true);
        //设置背景为透明。
        ((View) mBinding.getRoot().getParent()).setBackgroundColor(Color.TRANSPARENT);
        //布局完成后把折叠高度设为布局高度
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBehavior.setPeekHeight(mBinding.getRoot().getHeight());
            }
        });
        return mDialog;
    }

    /**
     * full=true slides the sheet out through the behavior, and does nothing if the behavior is not
     * yet set; full=false dismisses the fragment at once.
     */
    public void close(boolean full) {
        if (full) {
            if (mBehavior != null) {
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            this.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMediaTypeDialogResponse(EventMessage mediaMessage) {
        // Messages with any other tag are ignored.
        if (mediaMessage.getTag().equals("message_hide_dialog_fragment")) {
            close(true);
        }
    }
}
