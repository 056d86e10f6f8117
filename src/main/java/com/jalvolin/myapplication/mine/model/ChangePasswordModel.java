/*
 * Sends a change-password request and reports the outcome as an EventBus message instead of a
 * return value. The old and new passwords go into a map, pass through HttpAddMap, are serialized
 * to JSON and are sent with ApiMethods.changePassword. The listener then posts the success or
 * failure event.
 */
package com.jalvolin.myapplication.mine.model;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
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

public class ChangePasswordModel {

    /**
     * Subscribers tell the outcome apart by these event names; only the failure event carries a
     * payload, the response's msg.
     */
    public static final String ON_SUCCESS_CHANGE_PASSWORD = "onSuccessChangePassword";
    public static final String ON_FAIL_CHANGE_PASSWORD = "onFailChangePassword";

    public void requestChangePassword(String oldPwd, String password){
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if(baseResponse.isSuccess()){
                    EventBus.getDefault().post(new EventMessage<>(ON_SUCCESS_CHANGE_PASSWORD));
                }else{
                    EventBus.getDefault().post(new EventMessage<>(ON_FAIL_CHANGE_PASSWORD,baseResponse.msg));
                }
            }
        };
        Map<String,Object> params = new HashMap<>();
        params.put("oldPwd",oldPwd);
        // The new password is sent under the key "passWord", with that capital W.
        params.put("passWord",password);
        HttpAddMap httpAddMap=new HttpAddMap(params);
        String s = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        // The application context is used here because this method takes no Context from its
        // caller.
        ApiMethods.changePassword(body,new MyObserver<>(MyApplication.application, listener));
    }

}
