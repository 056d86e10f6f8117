/*
 * Validates an old and a new password typed into two bound fields, then asks ChangePasswordModel
 * to perform the change. The outcome comes back as an EventMessage delivered on the main thread: a
 * success tag shows a toast and closes the activity, and a failure tag shows the message carried
 * in the event.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.mine.model.ChangePasswordModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordViewModel extends BaseViewModel {

    public final TitleViewModel titleViewModel;
    private final Activity mActivity;
    private final ChangePasswordModel mModel;

    public ObservableField<String> oldText = new ObservableField<>();
    public ObservableField<String> newText = new ObservableField<>();

    public ChangePasswordViewModel(Activity activity) {
        this.mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
        mModel = new ChangePasswordModel();
    }

    public void renderView() {
        titleViewModel.title.set(mActivity.getString(R.string.change_password));
    }

    /**
     * 密码更换
     */
    public void onEditClick() {
        // Both stay null unless the field holds text after trimming, so "  abc " becomes "abc" and
        // a blank field stays null.
        String strOldPwd = null;
        String strNewPwd = null;
        if (oldText.get() != null && !TextUtils.isEmpty(oldText.get().trim()))
            strOldPwd = oldText.get().trim();
        if (newText.get() != null && !TextUtils.isEmpty(newText.get().trim()))
            strNewPwd = newText.get().trim();

        // Null, empty and whitespace-only input all stop here, before any request is made.
        if (TextUtils.isEmpty(strOldPwd) || TextUtils.isEmpty(strNewPwd)) {
            ToastUtils.show("密码填写不能为空");
            return;
        }

        // Comparison uses the trimmed values, so " abc" and "abc" count as the same password.
        if (TextUtils.equals(strOldPwd,strNewPwd)){
            ToastUtils.show("新旧密码不能相同");
            return;
        }

        //密码更换
        mModel.requestChangePassword(strOldPwd, strNewPwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangePasswordMessage(EventMessage event) {
        String tag = event.getTag();
        if (tag.equals("onSuccessChangePassword")) {
            ToastUtils.show("修改成功");
            mActivity.finish();
        } else if (tag.equals("onFailChangePassword")) {
            // On failure the event object is cast to String and shown, so it must carry the
            // message text; other tags are ignored.
            ToastUtils.show((String) event.getObj());
        }
    }
}
