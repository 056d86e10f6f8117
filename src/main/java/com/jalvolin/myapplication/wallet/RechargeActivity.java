/*
 * Shows a wallet recharge screen. It loads the balance and the recharge amounts from the server,
 * lets the user pick an amount in a three-column grid and a payment channel, then requests an
 * order string and hands it to JPay. onCreate binds the views, builds the adapter around mList and
 * calls getData. The response fills paymentList, and initTitle copies the first method's amounts
 * into mList and notifies the adapter. chooseAmount and payMethod hold the current choice, and
 * goPay reads them when the recharge button is pressed.
 */
package com.jalvolin.myapplication.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.jalvolin.myapplication.data.OrderStr;
import com.jalvolin.myapplication.data.RspWalletRecharge;
import com.jalvolin.myapplication.harass.HarassController;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.jpay.JPay;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.wallet.adapter.RechargeAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.bboylin.universialtoast.UniversalToast;

public class RechargeActivity extends BaseActivity implements RechargeAdapter.OnItemClickListener {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.wx_pay_icon)
    ImageView wx_pay_icon;
    @BindView(R.id.ali_pay_icon)
    ImageView ali_pay_icon;
    @BindView(R.id.wx_pay_rl)
    RelativeLayout wx_pay_rl;
    @BindView(R.id.ali_pay_rl)
    RelativeLayout ali_pay_rl;
    @BindView(R.id.recharge_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.recharge_btn)
    Button recharge_btn;
    @BindView(R.id.contact_tv)
    TextView contact_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;

    private RechargeAdapter adapter;
    /**
     * Amount of the selected item. It stays empty until data loads, and setRechargeBtn refuses to
     * order while it is empty.
     */
    private String chooseAmount = "";
    /**
     * Method code sent as payMethod. goPay maps "5" to ALIPAY and "3" or "14" to WXPAY. It starts
     * at "5", but initTitle switches it to a WeChat code once data arrives.
     */
    private String payMethod = "5";
    /**
     * Amount items of the first payment method, given to the grid adapter.
     */
    private List<RspWalletRecharge.MethodBean.ListBean> mList = new ArrayList<>();
    /**
     * Payment methods returned by the server. Only element 0 is read.
     */
    private List<RspWalletRecharge.MethodBean> paymentList = new ArrayList<>();
    private String ordNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {

        title.setText("钱包");
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("明细");

        MobclickAgent.onEvent(MyApplication.getContext(), "recharge_page");
    }

    private void initRecyclerView() {

        GridLayoutManager manager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        adapter = new RechargeAdapter(mList);
        // Highlights index 1 before any items exist. chooseAmount only matches the highlight after
        // initTitle has run.
        adapter.setSelectedPosition(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Runs only after getData has added at least one method, so get(0) below has an element. It
     * defaults the channel to WeChat with the same appID mapping as setWxPayBtn.
     */
    private void initTitle() {

        wx_pay_rl.setVisibility(View.VISIBLE);
        wx_pay_icon.setSelected(true);
        if (MyApplication.appID ==0){
            payMethod = "3";
        }else {
            payMethod = "14";
        }

        ali_pay_rl.setVisibility(View.VISIBLE);

        // If the first method has no amounts, mList and chooseAmount stay empty, and the recharge
        // button only shows a toast.
        if (paymentList.get(0).getList()!=null&&paymentList.get(0).getList().size()>0){
            mList.addAll(paymentList.get(0).getList());
            // Index 1 is the preselected item; with a single amount the first one is chosen.
            if (mList.size() < 2) {
                adapter.setSelectedPosition(0);
            }
            // Example: with three amounts, the second one's value is chosen; with one amount, the
            // first.
            chooseAmount = mList.get(mList.size() > 1 ? 1 : 0).getAmount();
            adapter.notifyDataSetChanged();
        }

        contact_tv.setText("充值异常请联系客服"+ MyApplication.contact);
    }

    /**
     * Posts a JSON body built by HttpAddMap from an empty map to walletRecharge. The listener
     * shows the balance and stores the methods on success, and toasts the server message
     * otherwise.
     */
    private void getData() {

        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<RspWalletRecharge>>() {

            @Override
            public void onNext(BaseResponse<RspWalletRecharge> response) {
                if (response.isSuccess()) {

                    if (response.getData()!=null&&response.getData().getMethod()!=null){

                        balance_tv.setText(response.getData().getBalance());

                        paymentList.addAll(response.getData().getMethod());

                        // Guards initTitle's get(0) against an empty method list.
                        if (!paymentList.isEmpty()) {
                            initTitle();
                        }

                    }

                } else {
                    UniversalToast.makeText(RechargeActivity.this, response.getMessage(), 0).show();
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        HttpAddMap addMap = new HttpAddMap(map);
        String json = JsonUtil.toString(addMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.walletRecharge(body, new MyObserver<BaseResponse<RspWalletRecharge>>(this, listener));
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.text_right)
    void textRight() {
        Intent intent1 = new Intent(RechargeActivity.this, WalletActivity.class);
        startActivity(intent1);
    }

    /**
     * Picks WeChat: code "3" when MyApplication.appID is 0, otherwise "14". goPay sends both to
     * WXPAY.
     */
    @OnClick(R.id.wx_pay_rl)
    void setWxPayBtn() {
        wx_pay_icon.setSelected(true);
        ali_pay_icon.setSelected(false);
        if (MyApplication.appID == 0){
            payMethod = "3";
        }else {
            payMethod = "14";
        }
    }

    @OnClick(R.id.ali_pay_rl)
    void setAliPayBtn() {
        wx_pay_icon.setSelected(false);
        ali_pay_icon.setSelected(true);
        payMethod = "5";
    }

    /**
     * Only the amount needs checking, because payMethod always holds one of the codes set above.
     */
    @OnClick(R.id.recharge_btn)
    void setRechargeBtn() {

        if (TextUtils.isEmpty(chooseAmount)) {
            UniversalToast.makeText(RechargeActivity.this, "请选择充值金额", 0).show();
            return;
        }

        goPay(payMethod);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //防骚扰帮助类方法 防骚扰磁场
        HarassController.getInstance().pause();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Undoes the pause from onResume whenever the screen leaves the foreground.
        HarassController.getInstance().resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);

    }

    /**
     * Moves the highlight and the amount together. position indexes mList, the list the adapter
     * displays.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedPosition(position);
        chooseAmount = mList.get(position).getAmount();
    }

    /**
     * Sends the method code and chooseAmount to walletDoRecharge through a ProgressObserver. On
     * success it maps the code to a JPay mode and pays with the returned order string. A code
     * other than "3", "14" or "5" starts no payment.
     */
    private void goPay(final String payMethod) {

        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<OrderStr>>() {

            @Override
            public void onNext(BaseResponse<OrderStr> response) {
                if (response.isSuccess()) {
                    String orderStr = response.getData().getOrderStr();
                    if (payMethod.equals("3")) {
                        doPay(orderStr, JPay.PayMode.WXPAY);
                    }else if (payMethod.equals("14")){
                        doPay(orderStr, JPay.PayMode.WXPAY);
                    }else if (payMethod.equals("5")){
                        doPay(orderStr, JPay.PayMode.ALIPAY);
                    }
                } else {
                    UniversalToast.makeText(RechargeActivity.this, response.getMessage(), 0).show();
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("payMethod", payMethod);
        map.put("amount", chooseAmount);
        HttpAddMap addMap = new HttpAddMap(map);
        String json = JsonUtil.toString(addMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.walletDoRecharge(body, new ProgressObserver<BaseResponse<OrderStr>>(this, listener));
    }

    /**
     * Logs a pay_page event, then lets JPay run the payment. Success logs recharge_success, toasts
     * and closes the screen. Error and cancel only toast and leave the screen open for another
     * attempt.
     */
    private void doPay(String orderStr, JPay.PayMode payMode) {

        MobclickAgent.onEvent(RechargeActivity.this, "pay_page");

        JPay.getInstance(RechargeActivity.this).toPay(payMode, orderStr, new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {

                MobclickAgent.onEvent(RechargeActivity.this, "recharge_success");

                UniversalToast.makeText(RechargeActivity.this, "充值成功", 0).show();
                finish();
            }

            @Override
            public void onPayError(int error_code, String message) {
                UniversalToast.makeText(RechargeActivity.this, "充值失败 " + message, 0).show();
            }

            @Override
            public void onPayCancel() {
                UniversalToast.makeText(RechargeActivity.this, "取消充值", 0).show();
            }
        });
    }

}
