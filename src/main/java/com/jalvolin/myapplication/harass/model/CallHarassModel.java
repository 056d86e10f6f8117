/*
 * Fetches the profile for an opposite user id and delivers it through EventBus instead of a return
 * value. The request body is the id as UTF-8 JSON. A successful reply is posted as an EventMessage
 * tagged MESSAGE_CALL_HARASS; a failed reply posts nothing.
 */
package com.jalvolin.myapplication.harass.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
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

public class CallHarassModel {
    public static final String MESSAGE_CALL_HARASS = "message_call_harass";

    public void getAnchorData(Activity activity, String
            oppositeId) {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) response -> {
            if (response.isSuccess()) {
                // Every EventMessage shares one event type, so subscribers tell this reply apart
                // only by its tag. The data is cast to ImUserInfoPrice here.
                EventBus.getDefault().post(new EventMessage<>(MESSAGE_CALL_HARASS, (ImUserInfoPrice) response.getData()));
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.getImInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(activity, listener));
    }
}
