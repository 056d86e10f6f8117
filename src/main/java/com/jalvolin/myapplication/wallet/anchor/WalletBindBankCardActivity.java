/*
 * Opens the bank-card binding layout, sets its title and closes itself when back is clicked.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;

/**
 * 描述：绑定银行卡
 */
public class WalletBindBankCardActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind through WalletBindBankCardActivity_ViewBinding.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bank_card_bind);
        // Binding must come before initView, which sets the bound title.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        title.setText("绑定银行卡");
    }

    //点击标题返回按钮
    @OnClick(R.id.back)
    void setBack(){
        finish();
    }
}
