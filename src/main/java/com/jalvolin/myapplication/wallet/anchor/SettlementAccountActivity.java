/*
 * Shows which settlement account is bound and lets the user bind or replace one. onCreate binds
 * the views, registers with EventBus and requests the bind info. The callback keeps the returned
 * account in listBean and shows either the bind panel or the bound-account panel, filling the
 * latter through initData. The bind buttons open other screens, and when a WALLET_BIND_SUCCESS
 * message arrives on the bus the info is requested again. The bus registration made in onCreate is
 * undone in onDestroy.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspBindInfo;
import com.jalvolin.myapplication.data.VerifyInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.wallet.WalletBindActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：结算账户
 */
public class SettlementAccountActivity extends BaseActivity {
    /**
     * These fields are assigned by ButterKnife.bind in onCreate, through
     * SettlementAccountActivity_ViewBinding.
     */
    @BindView(R.id.title_text)
    TextView title;
    // 支付宝账户
    @BindView(R.id.alipay_account)
    TextView alipayAccount;
    // 银行卡
    @BindView(R.id.bank_card)
    TextView bankCard;
    // 无而绑定账户时候的绑定按钮
    @BindView(R.id.setting_btn)
    Button settingBtn;
    // 状态的绑定按钮
    @BindView(R.id.setting_status_btn)
    Button settingStatusBtn;
    // 绑定账户的view
    @BindView(R.id.bind_alipay_ll)
    LinearLayout bindAlipayLl;
    // 已绑定账户的 view
    @BindView(R.id.replace_alipay_rl)
    RelativeLayout replaceAlipayRl;

    private VerifyInfo verifyInfo;
    /**
     * Account from the latest successful reply, possibly null; initData reads it only when it
     * holds a non-empty account.
     */
    private RspBindInfo.ListBean listBean;
    /**
     * Tag that onEventSuccessMessage compares against to decide whether to reload.
     */
    public static final String WALLET_BIND_SUCCESS = "wallet_bind_success";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_account);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // this activity after it closes.
        EventBus.getDefault().register(this);
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView(){

        title.setText("结算账户");

    }

    /**
     * 获取结算账户状态
     */
    private void getData(){
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<RspBindInfo>>() {
            @Override
            public void onNext(BaseResponse<RspBindInfo> response) {
                if (response.isSuccess()){
                    // Overwritten on every successful reply, even with null, so it matches the
                    // panel chosen below.
                    listBean = response.getData().getList();
                    // An account given as an empty string counts as not bound.
                    if (listBean != null && !TextUtils.isEmpty(listBean.getPayAccount())){
                        // 存在account信息 显示已绑定账户的view
                        bindAlipayLl.setVisibility(View.GONE);
                        replaceAlipayRl.setVisibility(View.VISIBLE);
                        initData();
                    }else {
                        bindAlipayLl.setVisibility(View.VISIBLE);
                        replaceAlipayRl.setVisibility(View.GONE);
                    }
                }else {
                    // On failure the panels keep whatever state they had and only a toast appears.
                    ToastUtils.show(response.getMessage());
                }

            }

        };
        // No fields of its own; the body holds only what HttpAddMap adds to the empty map.
        Map<String, Object> parms = new HashMap<>();
        String params = JsonUtil.toString(new HttpAddMap(parms).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        ApiMethods.getBindInfo(body, new ProgressObserver<BaseResponse<RspBindInfo>>(this, listener));
    }

    /**
     * Precondition: listBean is non-null with a non-empty account, which its only caller checks
     * first.
     */
    private void initData(){

            alipayAccount.setText(listBean.getPayAccount());
            settingStatusBtn.setText("默认");
    }

    @OnClick(R.id.back)
    void backClick(){
        finish();
    }

    /**
     * 绑定银行卡
     */
    @OnClick(R.id.bind_bank_btn)
    void bindBankClick(){
        startActivity(new Intent(SettlementAccountActivity.this,WalletBindBankCardActivity.class));
    }

    /**
     * 绑定支付宝
     */
    @OnClick(R.id.bind_alipay_btn)
    void bindAlipayClick(){
        // The first bind and the replace button both open the same WalletBindActivity.
        startActivity(new Intent(SettlementAccountActivity.this,WalletBindActivity.class));
    }

    /**
     * 更换绑定支付宝
     */
    @OnClick(R.id.replace_alipay_btn)
    void replaceAlipayClick(){
        startActivity(new Intent(SettlementAccountActivity.this,WalletBindActivity.class));
    }

    /**
     * Runs on the main thread, since the reload ends up changing views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSuccessMessage(EventMessage message) {
        // Other tags are ignored; reloading redraws the panels with the newly bound account.
        if (message.getTag().equals(WALLET_BIND_SUCCESS)) {
            getData();
        }
    }

    private void getVerify() {
        Map<String, Object> parms = new HashMap<>();
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<VerifyInfo>>() {
            @Override
            public void onNext(BaseResponse<VerifyInfo> response) {
                if (response.isSuccess()) {
                    verifyInfo = response.getData();
                }
            }
        };
        parms.put("from", "verify");
        String params = JsonUtil.toString(new HttpAddMap(parms).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        ApiMethods.getVerifyInfo(body, new MyObserver<BaseResponse<VerifyInfo>>(this, listener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
