/*
 * Sends the user's feedback text to the server and reports the result through EventBus. feedBack
 * wraps the content in a one-key map, passes it through HttpAddMap, serializes it to JSON and
 * sends it with ApiMethods.feedback. The listener then posts FEEDBACK_RESPONSE_SUCCESS with no
 * payload, or FEEDBACK_RESPONSE_FAIL with the server's msg.
 */
package com.jalvolin.myapplication.mine.model;

import android.content.Context;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspFeedback;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedbackModel {

    public static final String FEEDBACK_RESPONSE_SUCCESS = "feedback_response_success";
    public static final String FEEDBACK_RESPONSE_FAIL = "feedback_response_fail";

    /**
     * The content is not checked here, so an empty string is sent as it is; the context goes only
     * to MyObserver.
     */
    public void feedBack(Context context,String content){
        ObserverOnNextListener<BaseResponse<RspFeedback>> listener = new ObserverOnNextListener<BaseResponse<RspFeedback>>() {
            @Override
            public void onNext(BaseResponse<RspFeedback> baseResponse) {
                // The RspFeedback payload is never read, so subscribers learn only the outcome
                // and, on failure, the message.
                if (baseResponse.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage<>(FEEDBACK_RESPONSE_SUCCESS));
                } else {
                    EventBus.getDefault().post(new EventMessage<>(FEEDBACK_RESPONSE_FAIL,baseResponse.msg));
                }
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("content",content);
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.feedback(body,new MyObserver<>(context,listener));
    }
}
