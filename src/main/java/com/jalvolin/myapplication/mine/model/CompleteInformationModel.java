/*
 * Submits an edit of user information and announces the result over EventBus. commitInformation
 * passes the caller's map through HttpAddMap, serializes it to JSON and sends it with
 * ApiMethods.editUserInfo. A single listener then posts "commit_information_success" or
 * "commit_information_fail", each carrying the response data's getOk value.
 */
package com.jalvolin.myapplication.mine.model;

import android.content.Context;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspEditUserInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CompleteInformationModel {

    /**
     * One listener instance serves every request made through this model, so it keeps no per-call
     * state and the outcome is told apart only by the event name.
     */
    private ObserverOnNextListener<BaseResponse<RspEditUserInfo>> listener=new ObserverOnNextListener<BaseResponse<RspEditUserInfo>>() {


        public void onNext(BaseResponse<RspEditUserInfo> baseResponse) {
            if(baseResponse.isSuccess()){
                EventBus.getDefault().post(new EventMessage<>("commit_information_success",baseResponse.data.getOk()));
            }else{
                EventBus.getDefault().post(new EventMessage<>("commit_information_fail",baseResponse.data.getOk()));
            }
        }
    };


    public void commitInformation(Map<String,Object> map, Context context){
            HttpAddMap httpAddMap=new HttpAddMap(map);
            String s= JsonUtil.toString(httpAddMap.getMap());
            RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
            ApiMethods.editUserInfo(body,new MyObserver<>(context,listener));
    }

}
