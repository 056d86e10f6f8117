/*
 * Shows the VIP recharge screen and drives it from one server call. onCreate binds views,
 * registers this activity on EventBus, sets the title and requests VIP info; nothing else fills
 * the screen until that request succeeds. The success callback stores the pay-method list, VIP
 * level and info, then initTitle fills the header and builds one tab title per supported pay
 * method, and initViewPager builds one RechargeMemberDataFragment per title inside a tabbed pager.
 * The fragments report payment results back only through EventBus messages, which onEventMemberPay
 * turns into toasts, closing the screen on success.
 */
package com.jalvolin.myapplication.wallet.member;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspVipInfo;
import com.jalvolin.myapplication.harass.HarassController;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 * 充值VIP会员
 */
public class RechargeMemberActivity extends BaseActivity {


    /**
     * Fields filled by the ButterKnife.bind call in onCreate; they are unusable before it runs.
     */
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.recharge_tab)
    TabLayout tabLayout;
    @BindView(R.id.recharge_viewpager)
    SViewPager viewPager;
    @BindView(R.id.avatar_simple)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.member_text)
    TextView memberText;
    @BindView(R.id.vip_img)
    ImageView vipImg;

    /**
     * Kept index-aligned: initViewPager creates exactly one fragment per entry of titles, so tab i
     * and page i match.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Every pay-method entry from the VIP info response; the whole list is handed to each
     * fragment.
     */
    private List<RspVipInfo.MethodBean> mList = new ArrayList<>();

    /**
     * Empty or "0" means the user has no VIP; "1" to "4" select the level text in initMemberText.
     */
    private String vipLevel;

    private RspVipInfo rspVipInfo;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_member);
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy; payment results from the fragments
        // arrive only through this registration.
        EventBus.getDefault().register(this);
        initView();
        getData();
    }

    private void initView(){
        title.setText("充值会员");
    }

    @OnClick(R.id.back)
    void setBack(){
        finish();
    }

    private void getData(){
        // On a failed response nothing is filled in, so the screen keeps only its title and has no
        // tabs.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()){
                    mList.addAll( ((RspVipInfo) response.getData()).getMethod());
                    vipLevel = response.getVipLevel();
                    rspVipInfo = (RspVipInfo) response.getData();
                    // initTitle must run before initViewPager, because initViewPager reads titles;
                    // in the reverse order the pager would get zero pages.
                    initTitle();
                    initViewPager();
                }
            }
        };
        Map<String,Object> params = new HashMap<>();
        // The request carries no fields of its own; the empty map is passed through HttpAddMap and
        // serialized to the JSON body.
        String val = JsonUtil.toString(new HttpAddMap(params).getMap());
        ApiMethods.getVipInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), val),
                new MyObserver<BaseResponse>(this, observerOnNextListener));
    }

    private void initViewPager(){
        // Each fragment gets its tab title and the full pay-method list under "rRechargeInfo", the
        // keys RechargeMemberDataFragment reads back.
        for (int i = 0; i < titles.size(); i++) {
            RechargeMemberDataFragment fragment = new RechargeMemberDataFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title",titles.get(i));
            // The cast holds because mList is always the ArrayList created at its declaration.
            bundle.putParcelableArrayList("rRechargeInfo", (ArrayList<? extends Parcelable>) mList);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        viewPager.setCanScroll(false);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab labels come from getPageTitle, so they are the same strings the fragments receive as
        // "title".
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initTitle(){
        if (TextUtils.isEmpty(vipLevel) || vipLevel.equals("0")){
            memberText.setText("您尚未开通VIP");
            Glide.with(this).load(R.drawable.vip_no_icon).into(vipImg);
        }else {
            initMemberText(vipLevel);
            Glide.with(this).load(R.drawable.vip_icon).into(vipImg);
        }
        // rspVipInfo is assigned just before initTitle runs in the success callback, so in that
        // path it is non-null.
        if (rspVipInfo != null){
            simpleDraweeView.setImageURI(Uri.parse(rspVipInfo.getAvatar()));
            nameText.setText(rspVipInfo.getNickName());
        }
        // Example: methods with payMethod "5" then "3" give titles ["支付宝", "微信"]; a method with
        // any other code adds no title, so titles can be shorter than mList.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getPayMethod().equals("3")){
                titles.add("微信");
            }
            if (mList.get(i).getPayMethod().equals("5")){
                titles.add("支付宝");
            }
        }
    }

    private void initMemberText(String level){
        // A level outside "1" to "4" leaves memberText with whatever text the layout gave it.
        switch (level){
            case "1"://1.月卡会员2.季卡会员3.半年会员4.年卡会员
                memberText.setText("月卡会员");
                break;
            case "2":
                memberText.setText("季卡会员");
                break;
            case "3":
                memberText.setText("半年会员");
                break;
            case "4":
                memberText.setText("年卡会员");
                break;
        }
    }

    /**
     * Runs on the main thread for each EventMessage; the tags are the ones
     * RechargeMemberDataFragment.doPay posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMemberPay(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case RechargeMemberDataFragment.PAY_SUCCESS_MEMBER_PAY://支付成功页面销毁
                UniversalToast.makeText(this,"支付成功", 0).show();
                finish();
                break;
            case RechargeMemberDataFragment.PAY_ERROR_MEMBER_PAY://支付失败
                // For failures the fragment puts the payment error message in obj, so it is
                // appended to the toast.
                UniversalToast.makeText(this, "支付失败 " + (String) eventMessage.getObj(), 0).show();
                break;
            case RechargeMemberDataFragment.PAY_CANCEL_MEMBER_PAY://支付取消
                UniversalToast.makeText(this, "取消支付", 0).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // HarassController is paused while this screen is in the foreground and resumed as soon as
        // it leaves it.
        HarassController.getInstance().pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HarassController.getInstance().resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
