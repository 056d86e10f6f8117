/*
 * Shows the anchor's wallet: balances, this month's spending, recharge and income totals, the
 * settlement cycle with the time left, and guild details. onCreate binds the views, sets the title
 * and starts one wallet-info request. The response fills the views and is kept in rspWalletInfo.
 * The three detail handlers need that value before they can open WalletDetailActivity. Other taps
 * open the recharge, past bill or settlement account screens, or close the activity.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspWalletInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.wallet.WalletDetailActivity;

import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnchorWalletActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.anchor_diamond)
    TextView anchorDiamondText;
    @BindView(R.id.anchor_gold)
    TextView anchorGoldText;
    @BindView(R.id.settlement_cycle)
    TextView settlementCycleText;
    @BindView(R.id.settlement_countdown)
    TextView settlementCountdownText;
    @BindView(R.id.anchor_consume_text)
    TextView anchorConsumeText;
    @BindView(R.id.anchor_append_text)
    TextView anchorAppendText;
    @BindView(R.id.anchor_recharge_text)
    TextView anchorRechargeText;
    @BindView(R.id.union_text1)
    TextView unionText1;
    @BindView(R.id.union_text2)
    TextView unionText2;
    @BindView(R.id.union_text3)
    TextView unionText3;
    @BindView(R.id.union_text4)
    TextView unionText4;

    @BindView(R.id.union_rl)
    RelativeLayout union_rl;
    @BindView(R.id.union_line_img)
    ImageView union_line_img;
    @BindView(R.id.contact_tv)
    TextView contact_tv;
    /**
     * Null until the wallet request succeeds with data. A later failed response does not reset it.
     */
    private RspWalletInfo rspWalletInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks up the annotated views in
        // this layout.
        setContentView(R.layout.activity_anchor_wallet);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        title.setText(getString(R.string.wallet));
    }

    private void getData() {
        // A failed response, or one without data, leaves both the views and rspWalletInfo as they
        // were.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess() && response.getData() != null) {
                rspWalletInfo = (RspWalletInfo) response.getData();
                initData((RspWalletInfo) response.getData());
            }
        };

        // The request body is the JSON of an empty map after HttpAddMap has processed it, sent
        // with a UTF-8 JSON media type.
        HashMap<String, Object> map = new HashMap<>();
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.walletInfo(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                , new MyObserver<>(this, listener));
    }

    private void initData(RspWalletInfo info) {
        anchorDiamondText.setText(AgeUtils.subZeroAndDot(info.getRecharge()));
        anchorGoldText.setText(AgeUtils.subZeroAndDot(info.getIncome()));
        anchorConsumeText.setText("本月支出 "+AgeUtils.subZeroAndDot(info.getConsume())+" 钻石");
        anchorAppendText.setText("本月充值 "+AgeUtils.subZeroAndDot(info.getAppend())+" 钻石");
        anchorRechargeText.setText("本月收入 "+AgeUtils.subZeroAndDot(info.getEarning())+" 金币");
        settlementCycleText.setText("结算周期: "+info.getSettleStart()+"--"+info.getSeeeleEnd());
        // The time left is worked out once, from the current time formatted by
        // AgeUtils.ConverToString3 to the end of the cycle. It is not updated while the screen
        // stays open.
        settlementCountdownText.setText("离结算还剩: "+AgeUtils.getTimeDifference(AgeUtils.ConverToString3(new Date()), info.getSeeeleEnd()));

        // The guild row and its divider appear only when a guild name is set, but the guild texts
        // below are filled in either way.
        if(!TextUtils.isEmpty(info.getGuildName())) {
            union_line_img.setVisibility(View.VISIBLE);
            union_rl.setVisibility(View.VISIBLE);
        } else {
            union_line_img.setVisibility(View.GONE);
            union_rl.setVisibility(View.GONE);
        }

        unionText1.setText("所属公会: "+info.getGuildName());
        unionText2.setText("");
        unionText3.setText("绑定日期: "+info.getJoinDate());
        unionText4.setText("结算类型: "+info.getSettleType());
        contact_tv.setText("充值异常请联系客服"+ MyApplication.contact);
    }

    @OnClick(R.id.anchor_diamond_btn)
    void setRechargeBtn() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @OnClick(R.id.anchor_consume_ll)
    void setConsumeClick() {
        // wallet info not loaded yet
        if (rspWalletInfo == null) {
            return;
        }
        // The detail screen gets a title, a record type code and this month's total as extras. The
        // code is 30 here, 10 for recharge and 50 for income.
        Intent intent = new Intent(this, WalletDetailActivity.class);
        intent.putExtra("title", "支出明细");
        intent.putExtra("type", "30");
        intent.putExtra("total", rspWalletInfo.getConsume());
        startActivity(intent);
    }

    @OnClick(R.id.anchor_append_ll)
    void setAppendClick() {
        if (rspWalletInfo == null) {
            return;
        }
        Intent intent = new Intent(this, WalletDetailActivity.class);
        intent.putExtra("title", "充值明细");
        intent.putExtra("type", "10");
        intent.putExtra("total", rspWalletInfo.getAppend());
        startActivity(intent);
    }

    @OnClick(R.id.anchor_recharge_ll)
    void setRechargeClick() {
        if (rspWalletInfo == null) {
            return;
        }
        Intent intent = new Intent(this, WalletDetailActivity.class);
        intent.putExtra("title", "收入明细");
        intent.putExtra("type", "50");
        intent.putExtra("total", rspWalletInfo.getEarning());
        startActivity(intent);
    }

    @OnClick(R.id.past_bill_rl)
    void setPastBillClick() {
        startActivity(new Intent(this, PastbillActivity.class));
    }


    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.settlement_account)
    void settlementAccountClick() {
        startActivity(new Intent(this, SettlementAccountActivity.class));
    }
}
