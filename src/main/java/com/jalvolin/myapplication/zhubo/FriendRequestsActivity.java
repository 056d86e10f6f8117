/*
 * Shows a friend-request screen for one other user: it loads that user's profile and the viewer's
 * balance, then lets the viewer send a greeting either as a plain request or together with a gift.
 * action starts the screen with the target id in the "sellerId" extra. initView reads that id and
 * uses a stored timestamp to decide whether today's free request is still unused. onResume then
 * calls initData, whose reply fills the header, builds the gift dialog and sets mBalance. onClick
 * relies on that shared state, since freeMsg, mBalance and giftDialogFrag decide which path a tap
 * takes.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.DataUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogPay;
import com.jalvolin.myapplication.view.buttomsheetdialogview.GiftDialogFrag;
import com.jalvolin.myapplication.wallet.RechargeActivity;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 * 功能：好友申请页面
 */
public class FriendRequestsActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Set by initData's successful reply and null until then, so initViewData leaves the header
     * empty before the first reply.
     */
    private ImUserInfoPrice mData;
    private String mSellerId;
    private BottomDialogPay bottomDialogPay;
    private GiftDialogFrag giftDialogFrag;
    /**
     * Parsed from the server's balance string in initData and 0 until the first reply, so early
     * taps treat the viewer as having no balance.
     */
    private double mBalance;
    /**
     * 1 means today's free plain request is unused and 0 means it is spent; initView sets it from
     * the stored "friendTime", and onClick clears it after the free request.
     */
    private int freeMsg = 1;
    private SharedPreferencesDB sharedPreferencesDB;

    /**
     * Callers pass the target user id, which travels as the "sellerId" extra that initView reads
     * back.
     */
    public static void action(Context context, String sellerId) {
        Intent intent = new Intent(context, FriendRequestsActivity.class);
        intent.putExtra("sellerId", sellerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_request);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("好友申请");
        mSellerId = getIntent().getStringExtra("sellerId");
        bottomDialogPay = new BottomDialogPay(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(this);
        String friendTime = sharedPreferencesDB.getString("friendTime", "");
        try {
            // The free request counts as spent only when a time was stored and it falls on today;
            // an empty value on first use, or a time from an earlier day, leaves freeMsg at 1.
            if (!TextUtils.isEmpty(friendTime) && DataUtils.IsToday(friendTime))
                freeMsg = 0;
            else
                freeMsg = 1;
        } catch (ParseException e) {
            // A stored time that cannot be parsed counts as already used, so a bad value never
            // grants an extra free request.
            freeMsg = 0;
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the profile and balance every time the
        // screen returns to the front, for example after coming back from RechargeActivity.
        initData();
    }

    public String getTargetUserId() {
        return mSellerId;
    }

    public double getmBalance() {
        return mBalance;
    }

    public void setmBalance(double mBalance) {
        this.mBalance = mBalance;
    }

    @OnClick({R.id.back, R.id.tv_ordinary, R.id.tv_gift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ordinary: //申请
                if (TextUtils.isEmpty(content_edit.getText().toString())) {
                    ToastUtils.show("请输入打招呼内容");
                    return;
                }
                // Once the free request is spent, a positive balance lets the request through;
                // otherwise a dialog offers recharging, whose confirm button opens
                // RechargeActivity and whose cancel does nothing.
                if (freeMsg == 0) {
                    if (mBalance > 0) {
                        ToastUtils.show("申请发送成功");
                    } else {
                        DialogUtils.showConversationRechargeDialog(this, "今日申请次数已用完", "充值钻石后，可无限次申请好友", new DialogUtils.ActionDoubleClickListener() {
                            @Override
                            public void ensureClick() {
                                startActivity(new Intent(FriendRequestsActivity.this, RechargeActivity.class));
                            }

                            @Override
                            public void cancelClick() {

                            }
                        });
                    }
                } else {
                    // Recording the current time makes initView treat today's free request as used
                    // on later visits, and clearing the in-memory flag covers the rest of this
                    // visit as well.
                    sharedPreferencesDB.setString("friendTime", DataUtils.getNowString());
                    freeMsg = 0;
                    content_edit.setText("");
                    ToastUtils.show("申请发送成功");
                }

                break;
            case R.id.tv_gift: //送礼申请
                if (TextUtils.isEmpty(content_edit.getText().toString())) {
                    ToastUtils.show("请输入打招呼内容");
                    return;
                }
                // A gift request needs a positive balance; at 0 or below the "pay" sheet opens
                // instead and the method returns. For example, a balance of 0.0 shows the sheet.
                if (mBalance <= 0) {
                    if (bottomDialogPay != null)
                        bottomDialogPay.show(getSupportFragmentManager(), "pay");
                    return;
                } else {
                    // giftDialogFrag stays null until initData succeeds, and isAdded prevents a
                    // second show while the dialog is already on screen; both cases fall through
                    // to the warning toast.
                    if (giftDialogFrag != null && !giftDialogFrag.isAdded())
                        giftDialogFrag.show(getSupportFragmentManager(), "friend");
                    else
                        UniversalToast.makeText(this, getString(R.string.getting_gift), 0, 1).showWarning();
                }
                break;
        }
    }

    private void initData() {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) response -> {
            if (response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                mData = (ImUserInfoPrice) response.getData();
                initViewData();
                // The gift dialog is rebuilt from each fresh reply. The balance is parsed only
                // after the header and the dialog are set, so a non-numeric balance string throws
                // after those steps are done.
                giftDialogFrag = new GiftDialogFrag(mData, this, false);
                mBalance = Double.parseDouble(((ImUserInfoPrice) response.getData()).getBalance());
            } else {
                // A failed lookup closes the screen and then shows the server's message.
                finish();
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> map = new HashMap<>();
        // The request carries only the target id as "oppositeId" in a JSON body, and MyObserver
        // hands the reply to the listener above.
        map.put("oppositeId", mSellerId);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new MyObserver<>(this, listener));
    }

    private void initViewData() {
        if (mData != null) {
            Glide.with(this).load(mData.getAvatar()).apply(RequestOptions.circleCropTransform()).into(iv_avatar);
            tv_name.setText(mData.getNickName());
            // The age is shown with the "岁" (years) suffix.
            age_tv.setText(mData.getAge() + "岁");
        }
    }
}
