/*
 * Screen for editing the user's WeChat id. onCreate binds the views, registers with the event bus
 * and fills the field from the "wechatId" intent extra. Tapping the right-hand text validates the
 * input and passes it to CompleteInformationModel.commitInformation. The screen reacts only to
 * EventMessage tags in onEventCommit: success shows a toast and closes, failure shows a toast and
 * stays open. The subscription lasts from onCreate until onDestroy.
 */
package com.jalvolin.myapplication.zhubo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.mine.model.CompleteInformationModel;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuboWxActivity extends BaseActivity {

    @BindView(R.id.wechat_binding)
    EditText editText;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.text_right)
    TextView text_right;

    /**
     * Tags compared against EventMessage.getTag() in onEventCommit; any other tag is ignored.
     */
    public static final String COMMIT_INFORMATION_SUCCESS = "commit_information_success";
    public static final String COMMIT_INFORMATION_FAIL = "commit_information_fail";

    private CompleteInformationModel mModel;
    /**
     * Id received through the intent, used by saveClick to skip unchanged values; it becomes null
     * when the extra is absent.
     */
    private String wx = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhubo_wx);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so results arrive only while the activity
        // exists.
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        title.setText("私人微信");
        text_right.setText("完成");
        text_right.setTextColor(getResources().getColor(R.color.color_FF6F60));
        text_right.setVisibility(View.VISIBLE);
        // getStringExtra returns null for a missing extra; TextUtils.isEmpty treats null and ""
        // alike.
        wx = getIntent().getStringExtra("wechatId");
        if (TextUtils.isEmpty(wx)) {
            // The placeholder is only a hint, so the field's text stays empty and saveClick
            // rejects it.
            editText.setHint("未设置");
        }else{
            editText.setText(wx);
            // Moves the cursor to the end of the prefilled id.
            editText.setSelection(wx.length());
        }
        mModel = new CompleteInformationModel();
    }

    @OnClick(R.id.back)
    void backClick(){
        finish();
    }

    @OnClick(R.id.text_right)
    void saveClick(){
        String wechatId = editText.getText().toString();
        // Also rejects the placeholder text if it was typed literally. For example, an empty field
        // shows the prompt toast and sends nothing.
        if(TextUtils.isEmpty(wechatId) || wechatId.equals("未设置")){
            ToastUtils.show("请输入您的微信号");
            return;
        }
        // If wx is null, equals is false and any non-empty input goes on. With wx "abc" and input
        // "abc", only the toast appears.
        if(!TextUtils.isEmpty(wechatId) && wechatId.equals(wx)){
            ToastUtils.show("旧微信号和新微信号一致,不需要保存");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("wechatId",wechatId);
        // Sends a one-entry map; nothing is returned here, and the outcome is handled only in
        // onEventCommit.
        mModel.commitInformation(map,this);
    }

    /**
     * MAIN delivery runs the toasts and finish on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCommit(EventMessage message) {
        switch (message.getTag()){
            case COMMIT_INFORMATION_SUCCESS:
                ToastUtils.show("保存成功");
                finish();
                break;
            case COMMIT_INFORMATION_FAIL:
                ToastUtils.show("提交失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
