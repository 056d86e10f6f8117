package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 举报弹框 of a moment: lists the report reasons and posts the chosen one as
 * EventMessage("BottomDialogReport", reason); "其他" asks the host for the full report screen.
 */
public class BottomDialogReport extends BaseBottomSheetFrag {

    private static final String[] REASONS = {"色情低俗", "广告骚扰", "政治敏感", "违法犯罪", "其他"};

    public BottomDialogReport() {
    }

    @SuppressLint("ValidFragment")
    public BottomDialogReport(Activity activity) {
        this.mContext = activity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_options;
    }

    @Override
    public void initView() {
        for (final String reason : REASONS) {
            BottomDialogAnchorFeatures.addOption(this, reason, v -> {
                EventBus.getDefault().post(new EventMessage<String>("BottomDialogReport", reason));
                close(false);
            });
        }
        mRootView.findViewById(R.id.options_cancel).setOnClickListener(v -> close(false));
    }
}
