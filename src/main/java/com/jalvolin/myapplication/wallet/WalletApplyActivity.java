/*
 * Shows a withdrawal form, filled from a WalletApply object passed in the launching intent under
 * "walletApply", and sends the typed amount to ApiMethods.walletWithdraw. As the user types, a
 * text watcher shows the amount left after the fee rate is taken off. If the amount exceeds the
 * quota, the watcher resets the input to the quota instead. On success the response's alert text
 * is shown and the screen closes. On failure the server message is shown and the screen stays
 * open.
 */
package com.jalvolin.myapplication.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.WalletApply;
import com.jalvolin.myapplication.data.WalletWithdraw;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.bboylin.universialtoast.UniversalToast;

public class WalletApplyActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.apply_payaccount)
    TextView payAccountTv;
    @BindView(R.id.apply_quota)
    TextView quotaTv;
    @BindView(R.id.apply_amount)
    EditText amountEv;
    @BindView(R.id.apply_handling_fee)
    TextView handlingFeeTv;
    @BindView(R.id.apply_arrival_amount)
    TextView arrivalAmountTv;
    @BindView(R.id.apply_tips)
    TextView tipsTv;
    @BindView(R.id.apply_btn)
    Button applyBtn;

    /**
     * Holds the amount last submitted, as the raw field text rather than a parsed number.
     */
    private String amount;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_apply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The intent must carry this extra, because the lines below use data without a null check.
        WalletApply data = (WalletApply) getIntent().getSerializableExtra("walletApply");
        title.setText(getString(R.string.wallet_apply_title));

        payAccountTv.setText(data.getPayAccount());
        quotaTv.setText(data.getQuota() + "元");
        // The rate is a fraction shown as a percent. For example, a rate of 0.5 shows "50.0%".
        handlingFeeTv.setText(data.getRate() * 100.0F + "%");
        tipsTv.setText(data.getTips());

        amountEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    int amount = Integer.valueOf(amountEv.getText().toString());
                    // The quota string is parsed as a double, so the comparison works whether the
                    // quota is whole or fractional.
                    double quota = Double.valueOf(data.getQuota());
                    // Setting the text inside afterTextChanged fires this watcher again. The new
                    // value is the whole-number part of the quota, so the second pass takes this
                    // branch and shows the net amount. For example, with quota "500" an input of
                    // 600 resets to "500" and then shows "500" less the fee.
                    if (amount <= quota) {
                        // Shows the amount less the fee. For example, 200 at rate 0.1 shows
                        // "180.0元".
                        arrivalAmountTv.setText(amount - amount * data.getRate() + "元");
                    } else {
                        // cap the input at the whole-number quota
                        amountEv.setText("" + (int) quota);
                    }
                } else {
                    // Clearing the input also clears the net amount, so no stale value stays on
                    // screen.
                    arrivalAmountTv.setText("");
                }
            }
        });
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.apply_btn)
    void setApplyBtn() {
        // The amount is sent as the field's raw text string, not as a number. The quota cap is
        // applied only while typing.
        amount = amountEv.getText().toString();
        goWithdraw(amount);
    }

    private void goWithdraw(String amount) {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<WalletWithdraw>>() {
            @Override
            public void onNext(BaseResponse<WalletWithdraw> response) {
                if (response.isSuccess()) {
                    // getData is used directly, so a success response must carry a WalletWithdraw
                    // with its alert text.
                    UniversalToast.makeText(WalletApplyActivity.this, response.getData().getAlert(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    UniversalToast.makeText(WalletApplyActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        MyObserver observer = new MyObserver<BaseResponse<WalletWithdraw>>(this, listener);
        ApiMethods.walletWithdraw(body, observer);
    }
}
