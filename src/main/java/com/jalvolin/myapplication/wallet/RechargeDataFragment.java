/*
 * Shows one payment method's recharge amounts as a vertical list in a lazily created fragment, and
 * starts an order as soon as an amount is tapped. The arguments carry a title and a method list,
 * and the amounts of the first method fill mList, the list the adapter displays. A tap reads that
 * amount and picks code "3" when the title is "微信" and "5" otherwise. goPay then asks
 * walletDoRecharge for an order string. doPay, which receives it, only logs the pay_page event.
 */
package com.jalvolin.myapplication.wallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.OrderStr;
import com.jalvolin.myapplication.data.RspWalletRecharge;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.jpay.JPay;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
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

public class RechargeDataFragment extends LazyFragment implements RechargeAdapter.OnItemClickListener {

    @BindView(R.id.recharge__data_recycleview)
    RecyclerView recycleview;

    /**
     * Amount of the last tapped item, sent as amount by goPay.
     */
    private String chooseAmount;

    private List<RspWalletRecharge.MethodBean.ListBean> mList = new ArrayList<>();
    private String title = "";
    private RechargeAdapter adapter;
    /**
     * Order string from the last successful order request.
     */
    private String orderStr;

    public static final String ON_PAY_SUCCESS_BOTTOM_DIALOG_PAY = "on_pay_success_bottom_dialog_pay";
    public static final String ON_PAY_ERROR_BOTTOM_DIALOG_PAY = "on_pay_error_bottom_dialog_pay";
    public static final String ON_PAY_CANCEL_BOTTOM_DIALOG_PAY = "on_pay_cancel_bottom_dialog_pay";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recharge_data);
        // Binds to the lazily created content view, so recycleview exists only after this call.
        ButterKnife.bind(this, getContentView());

        // Without arguments, title and mList stay empty, so nothing is listed or ordered.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            List<RspWalletRecharge.MethodBean> rRechargeInfo = getArguments().getParcelableArrayList("rRechargeInfo");
            mList.addAll(rRechargeInfo.get(0).getList());
        }

        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new RechargeAdapter(mList);
        adapter.setOnItemClickListener(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
    }

    /**
     * Each tap starts a new order request, and no selected item is tracked. An empty amount stops
     * with a toast.
     */
    @Override
    public void onItemClick(View view, int position) {
        chooseAmount = mList.get(position).getAmount();

        if (TextUtils.isEmpty(chooseAmount)) {
            UniversalToast.makeText(getActivity(), "请选择充值金额", 0).show();
            return;
        }

        // An empty title sends no request. Any title other than "微信" means code "5".
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("微信")) {
                goPay("3");
            } else {
                goPay("5");
            }
        }
    }

    /**
     * Posts payMethod and amount in a JSON body built through HttpAddMap to walletDoRecharge,
     * using a ProgressObserver tied to the host activity.
     */
    private void goPay(final String payMethod) {

        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<OrderStr>>() {

            @Override
            public void onNext(BaseResponse<OrderStr> response) {
                Log.e("BaseResponse------->", response.isSuccess() + "---" + response.toString());
                if (response.isSuccess()) {
                    orderStr = response.getData().getOrderStr();
                    // Only codes "3" and "5" lead to doPay, which are the two codes onItemClick
                    // can send.
                    if (payMethod.equals("3")) {
                        doPay(orderStr, JPay.PayMode.WXPAY);
                    } else if (payMethod.equals("5")) {
                        doPay(orderStr, JPay.PayMode.ALIPAY);
                    }
                } else {
                    UniversalToast.makeText(getActivity(), response.getMessage(), 0).show();
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("payMethod", payMethod);
        map.put("amount", chooseAmount);
        HttpAddMap addMap = new HttpAddMap(map);
        String json = JsonUtil.toString(addMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.walletDoRecharge(body, new ProgressObserver<BaseResponse<OrderStr>>(getActivity(), listener));
    }

    private void doPay(String orderStr, JPay.PayMode payMode) {

        MobclickAgent.onEvent(MyApplication.getContext(), "pay_page");

    }
}
