/*
 * Private chat screen built on the RongIM conversation UI that adds paid calls, gifts and metered
 * text messages. On every resume it posts the target id to the server, stores the returned prices,
 * balance, free-message count and call status, and refreshes the IM user cache. The button
 * handlers then read those fields to choose between acting, showing a warning toast and opening
 * the payment sheet. For the paying side, a text send goes to consumeMsgOrder, whose success
 * callback updates balance, order number and free count before sendTextMessage delivers the text.
 * Listeners registered with RongIM in onCreate route portrait and link clicks and filter outgoing
 * messages; they are cleared in onDestroy along with the EventBus subscription.
 */
package com.jalvolin.myapplication.message.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.anchorhome.MediaTypeDialogFragment;
import com.jalvolin.myapplication.anchorhome.UserHomePageActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.data.RspConsumeMessage;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.message.CameraMessageContent;
import com.jalvolin.myapplication.message.GiftMessageContent;
import com.jalvolin.myapplication.message.VideoStateMessageContent;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogPay;
import com.jalvolin.myapplication.view.buttomsheetdialogview.GiftDialogFrag;
import com.jalvolin.myapplication.view.buttomsheetdialogview.RecommendAnchorFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.bboylin.universialtoast.UniversalToast;

public class ConversationActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_img)
    SimpleDraweeView avatarImg;

    @BindView(R.id.back)
    ImageView backImg;

    @BindView(R.id.gift)
    ImageView giftImg;

    @BindView(R.id.gift_conversation)
    ImageButton gift;

    @BindView(R.id.ic_chat_video)
    ImageButton ic_chat_video;

    @BindView(R.id.ic_link)
    ImageButton ic_link;

    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;

    @BindView(R.id.video_price)
    TextView videoPrice;

    /**
     * Taken from the launch URI's "targetId" query parameter; used as the IM conversation target
     * and as "oppositeId" in every server request.
     */
    private String targetUserId;
    private String avatarUrl;
    private SharedPreferencesDB sharedPreferencesDB;
    private GiftDialogFrag giftDialogFrag;
    /**
     * Last successful getImInfo payload; null until the first response arrives, so onLinkClick
     * uses its built-in text until then.
     */
    private ImUserInfoPrice mData;
    private static final String TAG = "ConversationActivity";
    /**
     * Set from getImInfo and overwritten by each consumeMessage response that carries a balance;
     * compared with mPrice for calls and with mTextPrice for text.
     */
    private double mBalance;
    /**
     * Call availability of the other side: 1 allows calling, while -1 and -2 produce the
     * do-not-disturb and busy toasts. Any other value, including the default 0 before data loads,
     * makes the call handlers do nothing.
     */
    private int status;
    /**
     * Own id from preference "userSellerId"; used as room name and sender of call messages, and to
     * ignore clicks on one's own portrait.
     */
    private String userId = "";

    /**
     * Public so code outside this class can read or replace the balance that the call and message
     * checks use.
     */
    public double getmBalance() {
        return mBalance;
    }

    public void setmBalance(double mBalance) {
        this.mBalance = mBalance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // ButterKnife.bind has to follow setContentView so that the @BindView fields and @OnClick
        // handlers find their views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; needed for onEventConversationMessage to receive
        // events.
        EventBusUtils.register(this);
        Intent intent = getIntent();
        if (intent.getData() != null) {
            targetUserId = intent.getData().getQueryParameter("targetId");
            titleText.setText(intent.getData().getQueryParameter("title"));
        }
        bottomDialogPay = new BottomDialogPay(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(this);
        // A target id of "-1" hides the input extension bar, so that conversation cannot be typed
        // into.
        if (targetUserId.equals("-1")) {
            findViewById(R.id.rc_extension).setVisibility(View.GONE);
        }
        // Identity defaults to "1"; "2" is the side that skips every balance check, sees the
        // plugin and link buttons, and never gets the recommend dialog.
        mIdentity = sharedPreferencesDB.getString("identity", "1");
        gift.setVisibility(View.VISIBLE);
        ic_chat_video.setVisibility(View.VISIBLE);
        userId = sharedPreferencesDB.getString("userSellerId", "");


        // Both listeners are inner classes that read this activity's fields, so the checks they
        // make use the latest loaded prices and balance.
        RongIM.setConversationClickListener(new MyConversationClickListener());
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());

        MobclickAgent.onEvent(MyApplication.getContext(), "chat_page");


        //判断插件按钮和链接按钮是否显示
        ImageView imagePlugToggle = findViewById(R.id.rc_plugin_toggle);
        if(mIdentity.equals("2")){
            imagePlugToggle.setVisibility(View.VISIBLE);
            ic_link.setVisibility(View.VISIBLE);
        }else {
            imagePlugToggle.setVisibility(View.GONE);
            ic_link.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // The send and click listeners are cleared on destroy, so they no longer reach this
        // activity once it is gone.
        RongIM.getInstance().setSendMessageListener(null);
        RongIM.setConversationClickListener(null);
    }

    private void initData() {
        // On success this replaces the cached prices, balance and status with the server's values;
        // on failure the activity closes and shows the server message. If the returned identity
        // equals our own, chatting is refused with finish(), but the remaining fields are still
        // assigned in the same callback.
        ObserverOnNextListener nextListener = new ObserverOnNextListener<BaseResponse<ImUserInfoPrice>>() {
            @Override
            public void onNext(BaseResponse<ImUserInfoPrice> baseResponse) {
                if (baseResponse.isSuccess()) {
                    MyApplication.timestamp = baseResponse.getTimestamp();
                    String identity = baseResponse.getData().getIdentity();
                    mData = baseResponse.getData();
                    if (!mIdentity.equals(identity)) {
                        if (!TextUtils.isEmpty(mData.getFreeMsg())) {
                            // freeMsg is reset only when the server sends a non-empty value, so an
                            // empty field keeps the count from the previous load.
                            freeMsg = Integer.parseInt(mData.getFreeMsg());
                        }
                        //显示视频通话价格
                        String price = baseResponse.getData().getPrice();
                        if (!TextUtils.isEmpty(price)) {
                            // A price of zero or less is shown as "免费" ("free"); for example "30"
                            // is shown as 30 followed by the R.string.price suffix.
                            if (Integer.parseInt(price) <= 0) {
                                videoPrice.setText("免费");
                            } else {
                                videoPrice.setText(price + getString(R.string.price));
                            }
                        }
                    } else {
                        ToastUtils.show("暂无法和该用户聊天");
                        finish();
                    }
                    avatarUrl = baseResponse.getData().getAvatar();
                    titleText.setText(baseResponse.getData().getNickName());
                      refreshUserInfoCache(avatarUrl, baseResponse.getData().getNickName());
                    // The gift dialog is rebuilt on every load with fresh data; the flag is true
                    // for any identity other than "1".
                    giftDialogFrag = new GiftDialogFrag(mData, ConversationActivity.this, !mIdentity.equals("1"));
                    // Numeric fields arrive as strings: balance and text price are parsed as
                    // doubles, video and audio prices as whole numbers.
                    mBalance = Double.parseDouble(baseResponse.getData().getBalance());
                    mPrice = Integer.parseInt(baseResponse.getData().getPrice());
                    mAudioPrice = Integer.parseInt(baseResponse.getData().getAudioPrice());
                    mTextPrice = Double.parseDouble(baseResponse.getData().getTextPrice());
                    status = Integer.parseInt(baseResponse.getData().getStatus());
                } else {
                    finish();
                     ToastUtils.show(baseResponse.getMessage());
                }
            }
        };
        // Request body is {"oppositeId": targetUserId} passed through HttpAddMap, serialized to
        // JSON and posted as application/json.
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId",targetUserId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String postString = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                postString);
        // MyObserver hands the parsed response to nextListener's onNext.
        ApiMethods.getImInfo(body,new MyObserver(ConversationActivity.this,nextListener));
    }

    /**
     * 更新用户缓存信息
     */
    private void refreshUserInfoCache(final String avatarUrl, final String nickName) {
        // Runs the IM cache refresh on a new background thread instead of the main thread; it
        // stores the server's nickname and avatar for targetUserId in the kit's user info cache.
        new Thread() {
            public void run() {
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetUserId,nickName,Uri.parse(avatarUrl)));
            }
        }.start();
    }

    private void setAvatarInTitle() {
        // Leaves the avatar view hidden and unchanged when avatarUrl is null or empty.
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarImg.setVisibility(View.VISIBLE);
            avatarImg.setImageURI(avatarUrl);
        }
    }

    @OnClick(R.id.back)
    void back() {
        this.finish();
    }

    /**
     * Created once in onCreate and reused each time a balance check fails.
     */
    private BottomDialogPay bottomDialogPay;
    private MediaTypeDialogFragment mMediaTypeDialogFragment;
    private String mIdentity;
    /**
     * Video and audio call prices stay 0 until initData's response arrives.
     */
    private int mPrice = 0;
    private int mAudioPrice = 0;
    /*点击聊天框视频图标选择通话类型*/
    @OnClick(R.id.ic_chat_video)
    void goVideo() {
        // With status 1, identity "2" or a balance strictly above the video price opens the
        // media-type picker with both prices and the target id. For example, balance 30 and price
        // 30 opens the payment sheet here, whereas dispatchStatus accepts an equal balance.
        switch (status){
            case 1:
                if (mIdentity.equals("2") || (mBalance > 0 && mBalance > mPrice )) {
                    mMediaTypeDialogFragment = new MediaTypeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPrice",mPrice + "");
                    bundle.putString("audioPrice",mAudioPrice + "");
                    bundle.putString("targetUserId",targetUserId);
                    mMediaTypeDialogFragment.setArguments(bundle);
                    if (mMediaTypeDialogFragment != null){
                        mMediaTypeDialogFragment.show(getSupportFragmentManager(),"mediaType");
                    }
                } else {
                    if (bottomDialogPay != null) {
                        bottomDialogPay.show(getSupportFragmentManager(), "pay");
                    }
                }
                break;
            case -1:
                UniversalToast.makeText(ConversationActivity.this, "对方设置了勿扰，无法通话", 0, 1)
                        .showError();
                break;
            case -2:
                UniversalToast.makeText(ConversationActivity.this, "对方现在正忙，无法通话", 0, 1)
                        .showError();
                break;
        }
    }

    /**
    * 点击链接图标发送充值链接消息
    */
    @OnClick(R.id.ic_link)
    void onLinkClick(){
        TextMessage myTextMessage = TextMessage.obtain(
                mData != null && !TextUtils.isEmpty(mData.getPaytext()) ? mData.getPaytext():
                        "用这个链接充值可以不扣手续费（同样的钱能换更多的钻石）里面有一元试充，你可以先试下" +
                                "      http://t.app-site.example/pay      ");
        Message myMessage = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE,myTextMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onSendClick, onAttached.");
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSendClick, onSuccess.");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onSendClick, onError.");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConversationMessage(EventMessage message){
        String tag = message.getTag();
        switch (tag) {
            // Only this tag is handled; identity "2" ignores it.
            case "message_show_recommend_dialog":{
                if(mIdentity.equals("2")){
                    return;
                }
                FragmentTransaction transaction;
                RecommendAnchorFragment recommendAnchorFragment = new RecommendAnchorFragment();
                Bundle b = new Bundle();
                b.putString( "user_id_recommend_anchor",targetUserId);
                recommendAnchorFragment.setArguments(b);
                // The fragment is added without a container under tag "AnchorIntroduce";
                // commitAllowingStateLoss keeps the commit from throwing if the event arrives
                // after state was saved.
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(recommendAnchorFragment, "AnchorIntroduce");
                transaction.commitAllowingStateLoss();
                transaction.show(recommendAnchorFragment);

                break;
            }
        }
    }

    /*根据对方状态和余额发起通话*/
    private void dispatchStatus(String engineType, int price) {
        switch (status){
            case 1:
                if (mIdentity.equals("2") || (mBalance > 0 && mBalance >= price)) {
                    onVideoChat(targetUserId, "0", userId, "" + MyApplication.timestamp, userId, engineType);
                } else {
                    if (bottomDialogPay != null) {
                        bottomDialogPay.show(getSupportFragmentManager(), "pay");
                    }
                }
                break;
            case -1:
                UniversalToast.makeText(ConversationActivity.this, "对方设置了勿扰，无法通话", 0, 1)
                        .showError();
                break;
            case -2:
                UniversalToast.makeText(ConversationActivity.this, "对方现在正忙，无法通话", 0, 1)
                        .showError();
                break;
        }
    }

    /*点击聊天框礼物图标显示礼物dialog*/
    @OnClick(R.id.gift_conversation)
    void showGiftList() {
        // Shows the gift dialog only after data has loaded and while it is not already added;
        // otherwise it shows the "getting gift" warning toast.
        if (giftDialogFrag != null && !giftDialogFrag.isAdded()) {
            giftDialogFrag.show(getSupportFragmentManager(), "gift");
        } else {
            UniversalToast.makeText(ConversationActivity.this, getString(R.string.getting_gift), 0, 1)
                    .showWarning();
        }
    }

    /*点击头像进入主页*/
    @OnClick(R.id.title_img)
    void onHeadClick() {
        // The "verify" preference picks the profile screen: UserHomePageActivity with sellerId
        // when true, otherwise HomePageActivity.action in mode 2.
        if (sharedPreferencesDB.getBoolean("verify", false)) {
            Intent intent = new Intent(ConversationActivity.this, UserHomePageActivity.class);
            intent.putExtra("sellerId", targetUserId);
            startActivity(intent);
        } else {
            HomePageActivity.action(this, targetUserId, 2, "");
        }
    }

    /*点击发送按钮发送文本消息*/
    @OnClick(R.id.rc_send_toggle)
    void onSendClick() {
        // Identity "2" sends at once. Others spend a free message when freeMsg is non-zero, or
        // else need a balance of at least the text price. Both of those paths go through
        // consumeMsgOrder, which sends only after the server confirms; otherwise a recharge dialog
        // appears, and its confirm button opens the payment sheet.
        if ("2".equals(mIdentity)) {
            sendTextMessage();
        } else {
            if(freeMsg != 0){
                consumeMsgOrder("text");
            }else {
                if (mBalance > 0 && mBalance >= mTextPrice) {
                    consumeMsgOrder("text");
                }else {
                    DialogUtils.showConversationRechargeDialog(ConversationActivity.this,"免费消息已达上限",
                            "充值钻石后，文字消息免费无限发送",new DialogUtils.ActionDoubleClickListener(){

                                @Override
                                public void ensureClick() {
                                    if (bottomDialogPay != null) {
                                        bottomDialogPay.show(getSupportFragmentManager(), "pay");
                                    }
                                }

                                @Override
                                public void cancelClick() {
                                }
                            });
                }
            }
        }
    }

    /**
     * Per-message text cost, order number echoed back on each later consume request, and remaining
     * free-message count; all come from server responses.
     */
    private double mTextPrice = 0;
    private String orderNo = "";
    private int freeMsg = 0;
    /**
     * Posts oppositeId, plus orderNo once one is known, to consumeMessage. The text is sent only
     * from the success callback, so a failed request leaves the typed text in the input box. Each
     * returned field overwrites local state only when non-empty.
     */
    private void consumeMsgOrder(String msgType){
        ObserverOnNextListener<BaseResponse<RspConsumeMessage>> nextListener = new ObserverOnNextListener<BaseResponse<RspConsumeMessage>>(){
            @Override
            public void onNext(BaseResponse<RspConsumeMessage> baseResponse) {
                if(baseResponse.isSuccess()) {
                    if(!TextUtils.isEmpty(baseResponse.getData().getBalance())){
                        mBalance = Double.parseDouble(baseResponse.getData().getBalance());
                        // The new balance is also written into mData, the same object the gift
                        // dialog was built with.
                        mData.setBalance(baseResponse.getData().getBalance());
                    }
                    if(!TextUtils.isEmpty(baseResponse.getData().getOrderNo())) {
                        orderNo = baseResponse.getData().getOrderNo();
                    }
                    if(!TextUtils.isEmpty(baseResponse.getData().getFreeMsg())) {
                        freeMsg = Integer.parseInt(baseResponse.getData().getFreeMsg());
                    }
                    // Only "text" triggers a send; any other type just records the consumption.
                    if(msgType.equals("text")){
                        sendTextMessage();
                    }
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", targetUserId);
        if(!TextUtils.isEmpty(orderNo)){
            map.put("orderNo",orderNo);
        }
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String postString = JsonUtil.toString(httpAddMap.getMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , postString);
        ApiMethods.consumeMessage(body,new MyObserver<>(ConversationActivity.this,nextListener));
    }

    private void sendTextMessage() {
        // Takes whatever is typed and clears the box before sending, so a second tap cannot resend
        // the same text.
        EditText editText = findViewById(R.id.rc_edit_text);
        String message = editText.getText().toString();
        editText.setText("");
        TextMessage myTextMessage = TextMessage.obtain(message);
        Message myMessage = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE,myTextMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onSendClick, onAttached.");
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSendClick, onSuccess.");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onSendClick, onError.");
            }
        });
        // Posts a "RongRefreshMessage" event to the default EventBus once the send has been handed
        // to the kit.
        EventBus.getDefault().post(new EventMessage<Boolean>("RongRefreshMessage"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs on every resume, so returning from the payment screen reloads balance,
        // prices and status.
        initData();
    }

    /**
     * Returning true from these kit callbacks marks the click as handled and skips the kit's
     * default action; false lets the default run.
     */
    private class MyConversationClickListener implements RongIM.ConversationClickListener {
        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
            String clickedUserId = userInfo.getUserId();
            // A click on one's own portrait is consumed with no navigation.
            if(clickedUserId.equals(userId)){
                return true;
            }
            if (sharedPreferencesDB.getBoolean("verify", false)) {
                Intent intent = new Intent(ConversationActivity.this, UserHomePageActivity.class);
                intent.putExtra("sellerId", clickedUserId);
                startActivity(intent);
            } else {
                HomePageActivity.action(ConversationActivity.this, clickedUserId, 2, "");
            }
            return false;
        }

        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
            return false;
        }

        @Override
        public boolean onMessageClick(Context context, View view, Message message) {
            // Clicks on messages of type "RC:VSTMsg" are swallowed; all others get the kit's
            // default handling.
            if(message.getObjectName().equals("RC:VSTMsg")){
                return true;
            }else {
                return false;
            }
        }

        @Override
        public boolean onMessageLinkClick(Context context, String s, Message message) {
            // Every link in a message opens in WebViewActivity and is marked handled.
            Intent intent = new Intent(ConversationActivity.this, WebViewActivity.class);
            intent.putExtra("url",s);
            ConversationActivity.this.startActivity(intent);
            return true;
        }

        @Override
        public boolean onMessageLongClick(Context context, View view, Message message) {
            return false;
        }
    }

    /**
     * Mirrors preference "ignoreConsumeTip"; it is read again just before deciding whether to show
     * the charge notice.
     */
    private boolean mIgnoreConsumeTip = false;
    public String getTargetUserId() {
        return targetUserId;
    }

    /**
     * onSend runs before each outgoing message; returning the message lets it go, returning null
     * cancels it. Text, video-state, gift and camera contents always pass; all other content is
     * checked against identity, free count and balance.
     */
    private class MySendMessageListener implements RongIM.OnSendMessageListener {

        @Override
        public Message onSend(Message message) {
            MessageContent content = message.getContent();
            if (content instanceof TextMessage) {
                return message;
            } else if (content instanceof VideoStateMessageContent){
                return message;
            } else if (content instanceof GiftMessageContent) {
                return message;
            }else if(content instanceof CameraMessageContent){
                return message;
            }
            else {
                if ("2".equals(mIdentity)) {
                    return message;
                } else {
                    //判断是否有免费消息次数没有则判断余额
                    if(freeMsg == 0){
                        if (mBalance > 0 && mBalance >= mTextPrice) {
                            mIgnoreConsumeTip = sharedPreferencesDB.getBoolean("ignoreConsumeTip", false);
                            if (!mIgnoreConsumeTip){
                                // The finishing and destroyed checks keep a dialog from being
                                // shown on an activity that is closing.
                                if (!isFinishing() && !isDestroyed())
                                    DialogUtils.showConversationDialog(ConversationActivity.this,"对方设置了私信消息收费为" + AgeUtils.subZeroAndDot(""+mTextPrice) + "钻石/条"
                                            , () -> sharedPreferencesDB.setBoolean("ignoreConsumeTip", true));
                            }
                            return message;
                        } else {
                            if (!isFinishing() && !isDestroyed())
                                DialogUtils.showConversationRechargeDialog(ConversationActivity.this,"余额不足,私信消息 " + AgeUtils.subZeroAndDot(""+mTextPrice) + "钻石/条","分享得钻石"
                                        ,new DialogUtils.ActionDoubleClickListener(){
                                            @Override
                                            public void ensureClick() {
                                                if (bottomDialogPay != null) {
                                                    bottomDialogPay.show(getSupportFragmentManager(), "pay");
                                                }
                                            }

                                            @Override
                                            public void cancelClick() {
                                                // Cancel opens the invite page in WebViewActivity
                                                // instead of just closing the dialog.
                                                Intent intent = new Intent();
                                                intent.setClass(ConversationActivity.this, WebViewActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", "http://t.app-site.example/invite?pid=" + 97);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        });
                            return null;
                        }
                    }else {
                        // Passing on a non-zero freeMsg does not decrement it; the count changes
                        // only through server responses.
                        return message;
                    }

                }
            }
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Returns false in every case.
            MessageContent content = null;
            if (sentMessageErrorCode == null) {
                content = message.getContent();
            }
            return false;
        }
    }

    /**
     * Sends a VideoStateMessageContent over IM with "聊天" as push content. VideoTalkActivity opens
     * as the outgoing side only after the kit reports success, with the userId argument as room
     * name; on error nothing happens, so no call screen appears.
     */
    public void onVideoChat(final String targetId,final String type,final String roomName, String timestamp, final String userId, String engineType) {

        VideoStateMessageContent content = VideoStateMessageContent.obtain(type,roomName,timestamp,userId,engineType);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,content);
        RongIM.getInstance().sendMessage(message, "聊天", "VideoChat", new IRongCallback.ISendMessageCallback(){

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("VideoTalkActivity", "ConversationActivity发送的自定义消息");
                Intent intent = new Intent(ConversationActivity.this, VideoTalkActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("targetId",targetId);
                intent.putExtra("roomName",userId);
                intent.putExtra("type",engineType);
                intent.putExtra("callType","outgoing_call");
                ConversationActivity.this.startActivity(intent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });

    }

}
