/*
 * Shows one payment tab of the recharge screen and starts a VIP purchase from it. When its view is
 * created it reads its tab title and the pay-method list from the arguments, and lists the price
 * options of the first pay method through RechargeMemberDataAdapter. A row tap maps the title to a
 * pay code, "微信" to "3" and any other title to "5", and requests an order for that code and the
 * row's level. The returned order string goes to JPay in the matching mode. JPay's callbacks
 * become EventBus messages tagged with the three PAY_ constants, which RechargeMemberActivity
 * handles.
 */
package com.jalvolin.myapplication.wallet.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.OrderStr;
import com.jalvolin.myapplication.data.RspVipInfo;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.jpay.JPay;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import xyz.bboylin.universialtoast.UniversalToast;

public class RechargeMemberDataFragment extends LazyFragment implements RechargeMemberDataAdapter.OnItemClickListener {

    @BindView(R.id.member_recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter receives this same list object, so rows added here before binding are the ones
     * it shows.
     */
    private List<RspVipInfo.MethodBean.ListBean> mList = new ArrayList<>();
    private RechargeMemberDataAdapter adapter;
    /**
     * Starts empty, so if the "title" argument is never set, onItemClick does nothing for a
     * non-empty amount.
     */
    private String title = "";


    //支付成功事件
    public static final String PAY_SUCCESS_MEMBER_PAY = "pay_success_member_pay";
    //支付失败事件
    public static final String PAY_ERROR_MEMBER_PAY = "pay_error_member_pay";
    //支付取消事件
    public static final String PAY_CANCEL_MEMBER_PAY = "pay_cancel_member_pay";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recharge_member_data);
        ButterKnife.bind(this,getContentView());
        if (getArguments() != null){
            title = getArguments().getString("title");
            // Needs the "rRechargeInfo" key set by RechargeMemberActivity; without it list is null
            // and the next line throws.
            List<RspVipInfo.MethodBean> list = getArguments().getParcelableArrayList("rRechargeInfo");
            // Every tab takes its rows from the first pay-method entry, so the list must contain
            // at least one entry.
            mList.addAll(list.get(0).getList());
        }
        initView();
    }

    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RechargeMemberDataAdapter(getActivity(),mList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        String amount = mList.get(position).getAmount();
        String level = mList.get(position).getLevel();
        if (!TextUtils.isEmpty(amount)){
            if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(level)) {
                    if (title.equals("微信")) {
                        doVip("3", level);
                    } else {
                        doVip("5", level);
                    }
                }
            }
        }else {
            ToastUtils.show("请选择充值会员金额");
        }
    }

    private void doVip(String payMethod,String level){

        // A successful response whose payMethod is neither "3" nor "5" starts no payment; a failed
        // one shows the server's message.
        ObserverOnNextListener<BaseResponse<OrderStr>> userInfo = new ObserverOnNextListener<BaseResponse<OrderStr>>() {
            @Override
            public void onNext(BaseResponse<OrderStr> response) {
                if (response.isSuccess()) {
                    String orderStr = response.getData().getOrderStr();
                    if (payMethod.equals("3")){//微信支付
                        doPay(orderStr, JPay.PayMode.WXPAY);
                    }else if (payMethod.equals("5")){//支付宝支付
                        doPay(orderStr, JPay.PayMode.ALIPAY);
                    }
                }else {
                    UniversalToast.makeText(getActivity(), response.getMessage(), 0).show();
                }
            }
        };
        // The order request body holds payMethod and vipLevel, wrapped by HttpAddMap and sent as
        // JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("payMethod", payMethod);
        params.put("vipLevel", level);
        String val = JsonUtil.toString(new HttpAddMap(params).getMap());
        ApiMethods.doVip(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), val),
                new ProgressObserver<BaseResponse<OrderStr>>(getActivity(), userInfo));
    }

    private void doPay(String orderStr,JPay.PayMode payMode){
        // The outcome is posted on EventBus rather than handled here, so the hosting activity can
        // show the toast and close itself; the error message travels as the event's obj.
        JPay.getInstance(getActivity()).toPay(payMode, orderStr, new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {

                EventBus.getDefault().post(new EventMessage<>(PAY_SUCCESS_MEMBER_PAY));
            }
            @Override
            public void onPayError(int error_code, String message) {
                EventBus.getDefault().post(new EventMessage<>(PAY_ERROR_MEMBER_PAY,message));
            }
            @Override
            public void onPayCancel() {
                EventBus.getDefault().post(new EventMessage<>(PAY_CANCEL_MEMBER_PAY));
            }
        });
    }

}
