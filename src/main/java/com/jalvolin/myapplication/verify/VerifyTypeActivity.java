/*
 * Lets the user choose the "个人" or "公会" sign-up type and reports the choice over EventBus under
 * "verify_tag". The type starts from the "channel" intent extra. Tapping the type row opens an
 * in-page chooser (rlUpload), and each of its two options sets channel and closes it. Confirming
 * with "个人" posts "个人" and finishes. Confirming with "公会" swaps to the binding panel, where the ID
 * and name are both required and are posted as "ID,name" before the screen finishes.
 */
package com.jalvolin.myapplication.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class VerifyTypeActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.choose_verify_type_ll)
    LinearLayout choose_verify_type_view;
    @BindView(R.id.binding_union_ll)
    LinearLayout binding_union_view;
    @BindView(R.id.pz)
    TextView personalText;
    @BindView(R.id.photo)
    TextView unionText;
    @BindView(R.id.choose_verify_type_text)
    TextView verify_type;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.union_name_edit)
    EditText unionNameEdit;
    @BindView(R.id.union_id_edit)
    EditText unionIdEdit;
    @BindView(R.id.union_type_edit)
    TextView unionTypeEdit;
    /**
     * The chosen type. It starts as the "channel" extra and is null when none was passed, which
     * the confirm check treats as unset.
     */
    private String channel = "";
    private String cname = "";
    private String cnid = "";
    private String chtype = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("选择入驻类型");
        Intent intent = getIntent();
        channel = intent.getStringExtra("channel");
        verify_type.setText(channel);
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    /**
     * 选择入驻类型
     */
    @OnClick(R.id.choose_verify_type)
    void chooseVerifyType() {
        // The two option labels are set each time the chooser opens.
        rlUpload.setVisibility(View.VISIBLE);
        personalText.setText("个人");
        unionText.setText("公会");
    }

    /**
     * 选择个人
     */
    @OnClick(R.id.ly_pz)
    void setPersonalText() {
        channel = "个人";
        // Picking an option closes the chooser and shows the choice in the type row.
        rlUpload.setVisibility(View.GONE);
        verify_type.setText(channel);
    }

    /**
     * 选择公会
     */
    @OnClick(R.id.ly_photo)
    void setUnionText() {
        channel = "公会";
        rlUpload.setVisibility(View.GONE);
        verify_type.setText(channel);
    }

    /**
     * 取消
     */
    @OnClick(R.id.bt_cancel_upload)
    void cancelUpload() {
        // Closes the chooser and leaves channel as it was.
        rlUpload.setVisibility(View.GONE);
    }

    /**
     * 确认
     */
    @OnClick(R.id.choose_verify_type_btn)
    void chooseVerifyTypeBtn() {
        // TextUtils.isEmpty also covers null, so the equals calls below never see null.
        if (TextUtils.isEmpty(channel)) {
            ToastUtils.show("请选择入驻类型");
            return;
        }
        // Any value other than the two literals does nothing when confirmed.
        if (channel.equals("公会")) {
            choose_verify_type_view.setVisibility(View.GONE);
            binding_union_view.setVisibility(View.VISIBLE);
            title.setText("绑定公会");
        }
        if (channel.equals("个人")) {
            EventBus.getDefault().post(new EventMessage<>("verify_tag", "个人"));
            finish();
        }
    }

    /**
     * 绑定公会
     */
    @OnClick(R.id.binding_union_btn)
    void bindingUnionBtn() {
        // Input is trimmed, so spaces alone count as empty.
        cname = unionNameEdit.getText().toString().trim();
        cnid = unionIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cname) || TextUtils.isEmpty(cnid)) {
            ToastUtils.show("请完善绑定公会信息");
            return;
        }
        // The ID comes first, then the name, joined by a comma. For example, ID "12" and name "A"
        // post "12,A".
        EventBus.getDefault().post(new EventMessage<>("verify_tag", cnid + "," + cname));
        finish();
    }
}
