/*
 * Starts an outgoing video or audio call after checking price and status. checkImUserInfoPrice
 * requests the target's IM info with an order type chosen by the media type and stores the
 * response timestamp globally. When the target's status is 1, it calls onVideoChat or shows a
 * payment bottom sheet; statuses -2 and -1 show a toast. onVideoChat sends a
 * VideoStateMessageContent as a RongIM private message. Once the message is sent, it posts a
 * refresh event and launches VideoTalkActivity.
 */
package com.jalvolin.myapplication.anchorhome.model;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.message.VideoStateMessageContent;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogPay;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MediaTypeDialogModel {
    public void checkImUserInfoPrice(FragmentActivity mActivity, String targetUserId, String type, String nickName) {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) result -> {
            if (result.isSuccess()) {
                // This is stored before the status check, so it updates even when no call starts.
                // The same value is passed to onVideoChat as the call timestamp.
                MyApplication.timestamp = result.getTimestamp();
                // Balance, prices and status are strings parsed here, and a null or non-numeric
                // value throws inside the callback.
                double balance = Double.parseDouble(((ImUserInfoPrice) result.getData()).getBalance());
                int vidPriceOne = 0;
                // A type of exactly "video" uses getPrice(), and any other type uses
                // getAudioPrice().
                if (type.equals("video")) {
                    vidPriceOne = Integer.parseInt(((ImUserInfoPrice) result.getData()).getPrice());
                } else {
                    vidPriceOne = Integer.parseInt(((ImUserInfoPrice) result.getData()).getAudioPrice());
                }
                int vidPrice = vidPriceOne;
                int status = Integer.parseInt(((ImUserInfoPrice) result.getData()).getStatus());
                switch (status) {
                    case -2:
                        ToastUtils.show("对方现在正忙，无法通话");
                        break;
                    case -1:
                        ToastUtils.show("对方设置了勿扰，无法通话");
                        break;
                    case 1:
                        // Identity "2" skips the balance check. Otherwise the balance must be
                        // positive and cover the price: balance 30 with price 20 starts the call,
                        // balance 10 with price 20 shows the pay dialog, and price 0 with balance
                        // 0 also shows it.
                        if (result.getIdentity().equals("2") || (balance > 0 && balance >= vidPrice)) {
                            onVideoChat(mActivity, targetUserId, "0", nickName, MyApplication.timestamp + "", nickName, type);
                        } else {
                            BottomDialogPay pay = new BottomDialogPay(mActivity);
                            if (!pay.isAdded()) {
                                pay.show(mActivity.getSupportFragmentManager(), "pay");
                            }
                        }
                        break;
                    // Status 0 and other unlisted codes do nothing and show no toast.
                    default:
                        break;
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", targetUserId);
        // Sends order type "20" for video and "15" for any other type, matching the price field
        // chosen above.
        if (type.equals("video")) {
            map.put("orderType", "20");
        } else {
            map.put("orderType", "15");
        }
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new MyObserver<>(mActivity, listener)
        );
    }

    /**
     * When called from checkImUserInfoPrice, mUuId is the target user id, state is "0", and both
     * targetUserId and mUserId receive nickName, so roomName becomes the nickname.
     */
    public void onVideoChat(final FragmentActivity mActivity, String mUuId, String state, String targetUserId,
                            String timestamp, String mUserId, String type) {
        final VideoStateMessageContent obtain = VideoStateMessageContent.obtain(
                state,
                targetUserId,
                timestamp,
                mUserId,
                type
        );
        // Builds a private-conversation message addressed to mUuId.
        final Message message = Message.obtain(mUuId, Conversation.ConversationType.PRIVATE, obtain);
        RongIM.getInstance().sendMessage(message, "聊天", "VideoChat", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            // Only a successful send posts the "RongRefreshMessage" tag and starts the call
            // screen. onAttached and onError are empty, so a failed send gives the user no
            // feedback.
            @Override
            public void onSuccess(Message message) {
                //刷新消息列表
                EventBus.getDefault().post(new EventMessage<>("RongRefreshMessage"));
                Intent intent = new Intent(mActivity, VideoTalkActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes mUuId as targetId, mUserId as roomName, the media type, and marks this
                // side as "outgoing_call".
                intent.putExtra("targetId", mUuId);
                intent.putExtra("roomName", mUserId);
                intent.putExtra("type", type);
                intent.putExtra("callType", "outgoing_call");
                mActivity.startActivity(intent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
