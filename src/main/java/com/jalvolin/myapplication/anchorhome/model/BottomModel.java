/*
 * Handles the anchor page's bottom-bar actions: following an anchor and opening a private chat.
 * follow posts a success or fail tag on the default EventBus. checkImUserOrderNo fetches the
 * target's IM info and may open a RongIM private chat at once. If the response is unverified but
 * the target's identity is "2", it first lists local conversations through
 * getConversationListData. It opens the chat only when a conversation with the target exists, and
 * otherwise shows a toast. Chats open on AnchorDetailActivity.instance, which must be non-null
 * when the callback runs.
 */
package com.jalvolin.myapplication.anchorhome.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BottomModel {

    public static final String SUCCESS_RESPONSE_FOLLOW = "success_response_follow";
    public static final String FAIL_RESPONSE_FOLLOW = "fail_response_follow";

    /**
     * Collects conversation target ids during getConversationListData. Because it is a field, its
     * contents persist across lookups on the same instance.
     */
    private List<String> idStrs = new ArrayList<>();

    public void follow(Context ctx, String oppositeId) {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) result -> {
            if (result.isSuccess()) {
                EventBus.getDefault().post(new EventMessage<>(SUCCESS_RESPONSE_FOLLOW));
            } else {
                EventBus.getDefault().post(new EventMessage<>(FAIL_RESPONSE_FOLLOW));
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.follow(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new MyObserver<>(ctx, listener)
        );
    }

    public void checkImUserOrderNo(Context ctx, String targetUserId) {
        ObserverOnNextListener<BaseResponse<ImUserInfoPrice>> listener = new ObserverOnNextListener<BaseResponse<ImUserInfoPrice>>() {

            @Override
            public void onNext(BaseResponse<ImUserInfoPrice> baseResponse) {
                // Requires success, non-null data and a non-empty identity; otherwise nothing
                // happens, not even a toast.
                if (baseResponse.isSuccess() && baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getIdentity())) {
                    // identity comes from the data object, but verify comes from the response
                    // envelope. A null getVerify() throws NullPointerException.
                    boolean identity = baseResponse.getData().getIdentity().equals("2");
                    boolean verify = baseResponse.getVerify().equals("2");
                    // A verified response opens the chat directly, without checking existing
                    // conversations.
                    if (verify) {
                        // requireNonNull throws if AnchorDetailActivity.instance is null at this
                        // point.
                        RongIM.getInstance().startPrivateChat(Objects.requireNonNull(
                                AnchorDetailActivity.instance),
                                targetUserId,
                                baseResponse.getData().getNickName()
                        );
                    }

                    // Only an unverified response whose identity is "2" goes through the
                    // conversation check. An unverified response with any other identity does
                    // nothing.
                    if (!verify && identity) {
                        getConversationListData(
                                targetUserId,
                                baseResponse.getData().getNickName()
                        );
                    }
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", targetUserId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getImInfo(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new MyObserver<>(ctx, listener)
        );
    }

    // Opens the private chat only if a conversation with the target already exists.
    private void getConversationListData(String targetUserId, String nickName) {
        // The result arrives through a RongIMClient callback. Every path ends either in starting
        // the chat or in the same toast naming nickName.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null) {
                    Log.e("conversations.size()", "" + conversations.size());
                    for (int i = 0; i < conversations.size(); i++) {
                        Conversation conversation = conversations.get(i);
                        // Conversations whose target id is "-1" are skipped.
                        if (!conversation.getTargetId().equals("-1")) {
                            idStrs.add(conversation.getTargetId());
                        }
                    }
                    // Scans ids in order. A match opens the chat and returns, and the toast shows
                    // only at the last index without a match. For example, with ids [a, b] and
                    // target c, j=0 misses, j=1 misses and is last, so the toast shows once.
                    if (idStrs.size() != 0) {
                        for (int j = 0; j < idStrs.size(); j++) {
                            if (idStrs.get(j).equals(targetUserId)) {
                                RongIM.getInstance().startPrivateChat(
                                        Objects.requireNonNull(AnchorDetailActivity.instance),
                                        targetUserId,
                                        nickName
                                );
                                return;
                            } else {
                                if (j == idStrs.size() - 1) {
                                    ToastUtils.show("与 \u201C" + nickName + " \u201D视频通话之后才能私信哦");
                                }
                            }
                        }
                    } else {
                        // An empty id list, a null conversation list and the error callback all
                        // show the same toast.
                        ToastUtils.show("与 \u201C" + nickName + " \u201D视频通话之后才能私信哦");
                    }
                } else {
                    ToastUtils.show("与 \u201C" + nickName + " \u201D视频通话之后才能私信哦");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.show("与 \u201C" + nickName + " \u201D视频通话之后才能私信哦");
            }
        });
    }
}
