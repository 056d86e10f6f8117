/*
 * Edits the personal signature. renderView fills the field with the current value and makes the
 * title's right text a submit button. modify posts the trimmed new value over EventBus as
 * "update_signature" and closes the screen. Unlike the other view models here, it does not extend
 * BaseViewModel and subscribes to no events.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 个性签名
 */
public class SignatureViewModel {
    private String mOldSignature;// 记录旧的签名，用以判断是否有修改
    private final Activity mActivity;
    public final TitleViewModel titleViewModel;
    public ObservableField<String> signature = new ObservableField<>();

    public SignatureViewModel(Activity activity) {
        this.mActivity = activity;
        titleViewModel = new TitleViewModel(this.mActivity);
    }

    public void renderView(String signature) {
        titleViewModel.title.set(mActivity.getResources().getString(R.string.signature));
        titleViewModel.rightTextVisible.set(true);
        titleViewModel.rightText.set(mActivity.getResources().getString(R.string.commit));
        titleViewModel.onRightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modify();
            }
        };
        // Kept so modify can tell whether the text changed.
        mOldSignature = signature;
        this.signature.set(mOldSignature);
    }

    private void modify() {
        // The field must be non-null here, or requireNonNull throws.
        String newSignature = Objects.requireNonNull(signature.get()).trim();
        // Blank input is ignored without a message and the screen stays open.
        if (TextUtils.isEmpty(newSignature)) {
            return;
        }
        // An unchanged value does nothing: " hi " against an old "hi" trims to "hi", so no event
        // is posted and the screen stays open.
        if (!newSignature.equals(mOldSignature)) {
            EventBus.getDefault().post(new EventMessage<>("update_signature", newSignature));
            mActivity.finish();
        }
    }
}
