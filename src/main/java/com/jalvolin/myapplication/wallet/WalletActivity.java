/*
 * Shows the wallet screen. It fetches wallet totals from the server on every resume and fills the
 * balance, monthly spend and monthly top-up texts. Taps go to the top-up screen or to a detail
 * screen for spend or top-ups. getData sends a request with no added parameters through
 * ApiMethods.walletInfo, and its listener caches the response in rspWalletInfo and calls initData.
 * Both detail click handlers read that cached object, so they do nothing until a successful
 * response has arrived.
 */
package com.jalvolin.myapplication.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.bboylin.universialtoast.UniversalToast;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.back)
     ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.wallet_balance_income)
    TextView balanceIncome;
    @BindView(R.id.wallet_recharge_btn)
     TextView rechargeBtn;
    @BindView(R.id.consume_text)
    TextView consumeText;
    @BindView(R.id.append_text)
    TextView appendText;
    @BindView(R.id.contact_tv)
    TextView contact_tv;

    /**
     * Holds the last successful wallet response. It is null until the first fetch succeeds, and
     * failed or empty-data responses leave it unchanged, so older values stay in use.
     */
    private RspWalletInfo rspWalletInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in onCreate refreshes the totals each time the user comes
        // back from the top-up or detail screens.
        getData();
    }

    private void initView() {
        title.setText("钻石明细");
    }

    private void getData() {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                // A successful response with null data updates nothing. A failed one shows the
                // server message and keeps any earlier cached data.
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        rspWalletInfo = (RspWalletInfo) response.getData();
                        initData((RspWalletInfo) response.getData());
                    }
                }else {
                    UniversalToast.makeText(WalletActivity.this,response.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The map starts empty, so the body holds only what HttpAddMap's getMap returns for an
        // empty map.
        Map<String,Object> params = new HashMap<>();
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        MyObserver observer = new MyObserver<BaseResponse>(this, listener);
        ApiMethods.walletInfo(body, observer);

    }

    private void initData(RspWalletInfo walletInfo) {
        // Each amount passes through AgeUtils.subZeroAndDot before it is shown. The contact line
        // appends MyApplication.contact as it stands when the data arrives.
        balanceIncome.setText(AgeUtils.subZeroAndDot(walletInfo.getRecharge()));
        consumeText.setText("本月支出 " + AgeUtils.subZeroAndDot(walletInfo.getConsume()) + " 钻石");
        appendText.setText("本月充值 " + AgeUtils.subZeroAndDot(walletInfo.getAppend()) + " 钻石");
        contact_tv.setText("充值异常请联系客服"+ MyApplication.contact);
    }


    @OnClick(R.id.wallet_recharge_btn)
    void setRechargeBtn() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @OnClick(R.id.consume_ll)
    void setConsumeClick() {
        // Taps before the first successful fetch are ignored because the total passed on comes
        // from the cached response.
        if (rspWalletInfo == null) {
            return;
        }
        Intent intent = new Intent(this, WalletDetailActivity.class);
        intent.putExtra("title","支出明细");
        // The detail screen gets type "30" with the consume total here, and type "10" with the
        // append total in setAppendClick.
        intent.putExtra("type","30");
        intent.putExtra("total",rspWalletInfo.getConsume());
        startActivity(intent);
    }

    @OnClick(R.id.append_ll)
    void setAppendClick() {
        if (rspWalletInfo == null) {
            return;
        }
        Intent intent = new Intent(this, WalletDetailActivity.class);
        intent.putExtra("title","充值明细");
        intent.putExtra("type","10");
        intent.putExtra("total",rspWalletInfo.getAppend());
        startActivity(intent);
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

}
