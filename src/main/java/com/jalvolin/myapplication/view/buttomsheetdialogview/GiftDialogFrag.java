/*
 * Shows a bottom sheet of gifts taken from an ImUserInfoPrice, lets the user pick a gift and a
 * count, and orders it from the server for the user whose id the host activity supplies. The
 * fragment tag chooses the host: "video", "gift" and "friend" map to VideoTalkActivity,
 * ConversationActivity and FriendRequestsActivity. That mapping is used for reading the target id
 * in onAttach and for reading and writing the balance. Pressing send compares the balance with
 * price times count; if the balance is too low it opens BottomDialogPay and closes, otherwise a
 * one-second guard lets orderGift post JSON to the API. On success the new balance goes back to
 * the host and, except for "friend", a gift message is sent through RongIM and posted on EventBus.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.adapter.GiftDialogAdapter;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.data.RspOrderGift;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.message.GiftMessageContent;
import com.jalvolin.myapplication.message.activity.ConversationActivity;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.zhubo.FriendRequestsActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 * 礼物对话框
 */
public class GiftDialogFrag extends BaseBottomSheetFrag implements GiftDialogAdapter.OnItemClickListener {


    /**
     * The view fields are assigned by GiftDialogFrag_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.gift_btn)
    Button giftBtn;
    @BindView(R.id.bottom_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.send_gift_ll)
    LinearLayout send_gift_ll;


    /**
     * Holds a copy of mData's gift list, and its first entry is the default selection. Its adapter
     * and onItemClick both index into it.
     */
    private ArrayList<ImUserInfoPrice.GiftBean> gifts = new ArrayList<>();
    //礼物Id、礼物名、礼物图、礼物价格单位
    private String giftId, giftName, giftUrl, giftUnit;
    private GiftDialogAdapter myAdapter;
    /**
     * Compared in setGiftBtn against the int product of price and count, and replaced by the
     * server balance after a successful order.
     */
    private double mBalance = 0;
    private ImUserInfoPrice mData;
    private FragmentActivity mActivity;
    /**
     * orderNum is the count chosen in the popup and starts at 1. mPrice is 0 until a gift is
     * tapped, and setGiftBtn then falls back to the first gift's price.
     */
    private int orderNum = 1, mPrice;
    private PopupWindow mWindow;
    private View mGiftNumContentView;
    /**
     * When true, initView hides the send row.
     */
    private boolean mIsIdentity = false;
    /**
     * Starts at construction time, so a send within one second of construction is treated as a
     * double click. For example, a tap 600 ms after construction gives timeD 600, and the tap is
     * ignored.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * Filled in onAttach from the host activity. It becomes "oppositeId" in the order request and
     * the target of the gift message.
     */
    private String sellerId;
    private BottomDialogPay bottomDialogPay;
    private long mLastClickTime;
    public static final String TAG = "GiftDialogFrag";
    /**
     * The EventBus key posted together with the GiftMessageContent after a successful non-friend
     * order.
     */
    public static final String RESPONSE_SEND_GIFT_SUCCESS = "response_send_gift_success";
    public static final String REFRESH_BALANCE_SUCCESS = "refresh_balance_success";

    /**
     * This constructor leaves mData, mActivity and the gift list unset; the parameterised
     * constructor is the one that fills them.
     */
    public GiftDialogFrag() {
    }

    @SuppressLint("ValidFragment")
    public GiftDialogFrag(ImUserInfoPrice data, FragmentActivity activity, boolean bool) {
        this.mData = data;
        this.mActivity = activity;
        this.mIsIdentity = bool;
        gifts.clear();
        gifts.addAll(mData.getGift());
        giftId = gifts.get(0).getGiftId();
        giftName = gifts.get(0).getName();
        giftUrl = gifts.get(0).getImage();
        giftUnit = gifts.get(0).getUnit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_bottomsheet;
    }

    @Override
    public void onResume() {
        // Re-reads the balance on every resume, for example when returning from RechargeActivity.
        super.onResume();
        getBalance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null tag throws NullPointerException in this string switch. A tag other than the three
        // leaves sellerId null. The cast throws if the host activity does not match the tag.
        switch (getTag()) {
            case "video":
                sellerId = ((VideoTalkActivity) context).getTargetUserId();
                break;
            case "gift":
                sellerId = ((ConversationActivity) context).getTargetUserId();
                break;
            case "friend":
                sellerId = ((FriendRequestsActivity) context).getTargetUserId();
                break;
        }
    }

    private void getBalance() {
        switch (getTag()) {
            case "video":
                // For "video" the balance comes from the string in mData, parsed as a double, so a
                // non-numeric value throws NumberFormatException.
                if (mData != null) {
                    mBalance = Double.parseDouble(mData.getBalance());
                    balance.setText("" + mBalance);
                }
                break;
            case "gift":
                // Reads from mActivity passed to the constructor, not from the attached context.
                mBalance = (((ConversationActivity) mActivity).getmBalance());
                break;
            case "friend":
                mBalance = ((FriendRequestsActivity) mActivity).getmBalance();
                break;
        }
        // Runs for every tag, so the "video" case sets the label twice.
        balance.setText("" + mBalance);
    }

    private void setBalance() {
        // There is no "video" case, so a video host is never given the updated balance.
        switch (getTag()) {
            case "gift":
                ((ConversationActivity) mActivity).setmBalance(mBalance);
                break;
            case "friend":
                ((FriendRequestsActivity) mActivity).setmBalance(mBalance);
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (mIsIdentity) {
            send_gift_ll.setVisibility(View.GONE);
        } else {
            send_gift_ll.setVisibility(View.VISIBLE);
        }
        bottomDialogPay = new BottomDialogPay(mActivity);
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 3, 1);
        myAdapter = new GiftDialogAdapter(gifts);
        myAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setHorizontalScrollBarEnabled(true);
        recyclerView.setLayoutManager(manager);
        giftNum.setText(String.format(Locale.CHINA, "X%d", orderNum));
        //礼物数量自定义
        initPopWindow();
    }

    private void initPopWindow() {
        // Outside-touchable with a background drawable, so a tap outside the popup dismisses it.
        mWindow = new PopupWindow();
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_popwindow_gift_num, null));
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mGiftNumContentView = mWindow.getContentView();
        // Measured here, before the popup is ever shown, so onGiftNumClick can use the measured
        // width and height to place it.
        mGiftNumContentView.measure(AppUtils.makeDropDownMeasureSpec(mWindow.getWidth()), AppUtils.makeDropDownMeasureSpec(mWindow.getHeight()));
        // Every count option gets its own PopWindowClickListener, and all of them share one switch
        // on the view id.
        mGiftNumContentView.findViewById(R.id.x1).setOnClickListener(new PopWindowClickListener());
        mGiftNumContentView.findViewById(R.id.x66).setOnClickListener(new PopWindowClickListener());
        mGiftNumContentView.findViewById(R.id.x88).setOnClickListener(new PopWindowClickListener());
        mGiftNumContentView.findViewById(R.id.x188).setOnClickListener(new PopWindowClickListener());
        mGiftNumContentView.findViewById(R.id.x520).setOnClickListener(new PopWindowClickListener());
        mGiftNumContentView.findViewById(R.id.x1314).setOnClickListener(new PopWindowClickListener());

    }


    /**
     * 送礼物
     */
    @OnClick(R.id.gift_btn)
    void setGiftBtn() {
        // Falls back to the first gift's price when nothing has been tapped; parseInt throws on a
        // non-integer price string.
        if (mPrice == 0) {
            mPrice = Integer.parseInt(gifts.get(0).getPrice());
        }
        // For example, a balance of 100 with price 2 and count 66 needs 132, so the pay sheet
        // opens and this sheet closes. The product is int arithmetic.
        if (mBalance < mPrice * orderNum) {
            if (bottomDialogPay != null)
                bottomDialogPay.show(mActivity.getSupportFragmentManager(), "pay");
            close(true);
        } else {
            mLastClickTime = System.currentTimeMillis();
            // orderGift only runs when the click is not within the guard window.
            if (!isFastDoubleClick()) {
                orderGift();
            }
        }
    }

    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click 0 to 1000 ms after the last accepted one returns true without moving
        // lastClickTime, so the window is measured from the last accepted send. A negative
        // difference counts as a new click.
        if (0 <= timeD && timeD <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    @OnClick(R.id.gift_num)
    void onGiftNumClick() {
        // Centers the popup horizontally over the count label. The negative y offset lifts it by
        // its own height plus the anchor's height, so it sits above the label. Example: popup
        // 200x300, label 100x40 gives xoff -50 and yoff -340.
        int xoff = (giftNum.getWidth() - mGiftNumContentView.getMeasuredWidth()) / 2;
        int yoff = -(mGiftNumContentView.getMeasuredHeight() + giftNum.getHeight());
        PopupWindowCompat.showAsDropDown(mWindow, giftNum, xoff, yoff, Gravity.START);
    }

    /**
     * 充值
     */
    @OnClick(R.id.recharge)
    void setRecharge() {
        // mActivity is null when the no-argument constructor was used, and the tap then does
        // nothing.
        if (mActivity != null) {
            startActivity(new Intent(mActivity, RechargeActivity.class));
        }
    }

    /**
     * 礼物选择
     */
    @Override
    public void onItemClick(View view, int position) {
        // Selecting a gift replaces all five gift fields but keeps the chosen count.
        giftId = gifts.get(position).getGiftId();
        giftName = gifts.get(position).getName();
        giftUrl = gifts.get(position).getImage();
        mPrice = Integer.parseInt(gifts.get(position).getPrice());
        giftUnit = gifts.get(position).getUnit();
    }

    //赠送礼物接口
    private void orderGift() {
        // On success this updates the balance and closes the sheet; on failure it shows the server
        // message as a warning toast.
        ObserverOnNextListener<BaseResponse<RspOrderGift>> listener = response -> {
            if (response.isSuccess()) {
                RspOrderGift data = response.getData();
                // The server balance replaces the local one and is then written to the label and
                // to the host.
                mBalance = Double.parseDouble(data.getBalance());
                balance.setText("" + mBalance);
                setBalance();
                close(true);
                // For "friend" no IM message or event is sent, only a toast.
                if (getTag().equals("friend")) {
                    ToastUtils.show("申请发送成功");
                } else {
                    // Builds the gift message from the fields of the current selection, with
                    // orderNum passed as a string.
                    GiftMessageContent giftMessageContent = GiftMessageContent.obtain(giftName, giftUrl, giftId, giftUnit, orderNum + "");
                    Message myMessageTextMessage = Message.obtain(sellerId, Conversation.ConversationType.PRIVATE, giftMessageContent);
                    // Sends the message to sellerId as a private conversation. The string resource
                    // is the push content and "gift" is the push data. The outcome is only logged
                    // by MySendCallBack.
                    RongIM.getInstance().sendMessage(myMessageTextMessage, getString(R.string.get_gift), "gift", new MySendCallBack());
                    //发送礼物通知
                    EventBus.getDefault().post(new EventMessage<>(RESPONSE_SEND_GIFT_SUCCESS, giftMessageContent));
                }
            } else {
                UniversalToast.makeText(mActivity, response.getMessage(), 0, 1).showWarning();
            }
        };
        // The request carries the target id, gift id and count, which pass through HttpAddMap and
        // are then serialised to a JSON body.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("oppositeId", sellerId);
        paraMap.put("giftId", giftId);
        paraMap.put("orderNum", orderNum);
        Map<String, Object> map = new HttpAddMap(paraMap).getMap();
        String sendData = JsonUtil.toString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendData);
        ApiMethods.orderGift(requestBody, new MyObserver<>(mActivity, listener));
    }

    /**
     * Each callback only writes a log line; none of them changes the state of the sheet.
     */
    private class MySendCallBack implements IRongCallback.ISendMessageCallback {

        @Override
        public void onAttached(Message message) {
            Log.e("baseResponse----->", "onAttached" + message.getSenderUserId());
        }

        @Override
        public void onSuccess(Message message) {
            Log.e("baseResponse----->", "onSuccess" + message.getSenderUserId());
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            Log.e("baseResponse----->", "onError" + errorCode);
        }
    }

    /**
     * 数量
     */
    private class PopWindowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Each known option id maps to its count, and any other id resets the count to 1.
            switch (view.getId()) {
                case R.id.x1:
                    orderNum = 1;
                    break;
                case R.id.x66:
                    orderNum = 66;
                    break;
                case R.id.x88:
                    orderNum = 88;
                    break;
                case R.id.x188:
                    orderNum = 188;
                    break;
                case R.id.x520:
                    orderNum = 520;
                    break;
                case R.id.x1314:
                    orderNum = 1314;
                    break;
                default:
                    orderNum = 1;
            }
            // Shows the count as "X" followed by the number, for example X520, then closes the
            // popup.
            giftNum.setText(String.format(Locale.CHINA, "X%d", orderNum));
            mWindow.dismiss();
        }
    }

}
