package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspWalletRecharge;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.jalvolin.myapplication.wallet.RechargeDataFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值弹框: loads the balance and recharge amounts (wallet/recharge.html) and shows one
 * RechargeDataFragment page per payment method (微信, 支付宝), like RechargeActivity. The pages
 * report the payment outcome with the ON_PAY_*_BOTTOM_DIALOG_PAY events; success closes the sheet.
 */
public class BottomDialogPay extends BaseBottomSheetFrag {

    private static final String[] TITLES = {"微信", "支付宝"};

    public BottomDialogPay() {
    }

    @SuppressLint("ValidFragment")
    public BottomDialogPay(Activity activity) {
        this.mContext = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_pay;
    }

    @Override
    public void initView() {
        final TextView balanceText = mRootView.findViewById(R.id.pay_balance_text);
        final TabLayout tabLayout = mRootView.findViewById(R.id.pay_tab_layout);
        final SViewPager viewPager = mRootView.findViewById(R.id.pay_view_pager);
        viewPager.setCanScroll(false);

        ObserverOnNextListener<BaseResponse<RspWalletRecharge>> listener = response -> {
            // The sheet may have been closed while the request was out.
            if (!isAdded()) {
                return;
            }
            if (!response.isSuccess() || response.getData() == null || response.getData().getMethod() == null
                    || response.getData().getMethod().isEmpty()) {
                ToastUtils.show(response.getMessage());
                return;
            }
            balanceText.setText(String.format("余额：%s钻石", response.getData().getBalance()));
            ArrayList<RspWalletRecharge.MethodBean> methods = new ArrayList<>(response.getData().getMethod());
            final List<Fragment> pages = new ArrayList<>();
            for (String title : TITLES) {
                RechargeDataFragment fragment = new RechargeDataFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putParcelableArrayList("rRechargeInfo", methods);
                fragment.setArguments(bundle);
                pages.add(fragment);
            }
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return pages.get(i);
                }

                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return TITLES[position];
                }
            });
            tabLayout.setupWithViewPager(viewPager);
        };
        String json = JsonUtil.toString(new HttpAddMap(new HashMap<>()).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.walletRecharge(body, new MyObserver<BaseResponse<RspWalletRecharge>>(mContext, listener));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case RechargeDataFragment.ON_PAY_SUCCESS_BOTTOM_DIALOG_PAY:
                ToastUtils.show("充值成功");
                if (isAdded()) {
                    close(false);
                }
                break;
            case RechargeDataFragment.ON_PAY_ERROR_BOTTOM_DIALOG_PAY:
                ToastUtils.show("支付失败 " + eventMessage.getObj());
                break;
            case RechargeDataFragment.ON_PAY_CANCEL_BOTTOM_DIALOG_PAY:
                ToastUtils.show("取消支付");
                break;
        }
    }
}
