/*
 * Sends follow and like requests and reports each outcome as an EventBus message whose tag tells
 * success from failure. Each method builds a one-field map, passes it through HttpAddMap and
 * JsonUtil into a JSON body, and gives the response to a MyObserver bound to the caller's context.
 * The listener posts the matching tag when the response arrives. Neither method returns anything,
 * so callers learn the result only by subscribing to these tags.
 */
package com.jalvolin.myapplication.video;

import android.content.Context;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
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

public class VideoModel {

    /**
     * Tags posted by this class. Subscribers must compare against these exact strings.
     */
    public static final String SUCCESS_RESPONSE_FOLLOW = "success_response_follow";
    public static final String FAIL_RESPONSE_FOLLOW = "fail_response_follow";
    public static final String SUCCESS_RESPONSE_LIKE = "success_response_like";
    public static final String FAIL_RESPONSE_LIKE = "fail_response_like";

    /**
     * oppositeId is sent as the only body field. The outcome is posted as one of the two follow
     * tags.
     */
    public void follow(Context context, String oppositeId) {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse demo) {
                if(demo.isSuccess()){
                    EventBus.getDefault().post(new EventMessage<>(SUCCESS_RESPONSE_FOLLOW));
                } else {
                    EventBus.getDefault().post(new EventMessage<>(FAIL_RESPONSE_FOLLOW));
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);

        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.follow(body, new MyObserver<BaseResponse>(context, listener));
    }

    /**
     * Works the same way as follow, but sends videoId to the like endpoint and posts the like
     * tags.
     */
    public void doLike(Context context, String videoId){
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse demo) {
                if(demo.isSuccess()){
                    EventBus.getDefault().post(new EventMessage<>(SUCCESS_RESPONSE_LIKE));
                }else{
                    EventBus.getDefault().post(new EventMessage<>(FAIL_RESPONSE_LIKE));
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.videoLike(body, new MyObserver<BaseResponse>(context, listener));
    }

}
