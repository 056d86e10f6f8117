/*
 * Bottom sheet that offers to change a cover. Its change button closes the sheet and opens
 * ChangeCoverActivity with the stored id; its cancel button only closes it. The two-argument
 * constructor supplies the context and id, and the no-argument one leaves the id empty.
 */
package com.jalvolin.myapplication.zhubo;

import android.annotation.SuppressLint;
import android.content.Context;

import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BaseBottomSheetFrag;

/**
 * 更换封面
 */

public class BottomDialogChangeCover extends BaseBottomSheetFrag  {

    private String oppositeId = "";

    public BottomDialogChangeCover() {
    }

    /**
     * Sets the inherited mContext, which onChangeCoverClick needs to start the activity; an
     * instance rebuilt through the no-argument constructor keeps oppositeId empty.
     */
    @SuppressLint("ValidFragment")
    public BottomDialogChangeCover(Context mContext, String id){
        this.mContext = mContext;
        this.oppositeId = id;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bottomsheet_change_cover;
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.change_cover)
    void onChangeCoverClick(){
        // The sheet closes before the new screen starts, so it is not left showing behind it.
        close(false);
        ChangeCoverActivity.action(mContext, oppositeId);
    }

    @OnClick(R.id.choose_cancel_btn)
    void onCancelClick(){
        close(false);
    }
}
