/*
 * Issues the anchor detail screen's network calls for detail, moments, follow and photo list. Each
 * method builds a JSON body from a parameter map and sends it through ApiMethods. It reports the
 * result by posting an EventMessage on the default EventBus, tagged with one of the class
 * constants, so callers subscribe instead of getting a return value. The detail, moment and photo
 * requests use a ProgressObserver tied to the given context, while follow uses MyObserver. The
 * methods share no state, and their results arrive asynchronously.
 */
package com.jalvolin.myapplication.anchorhome.model;

import android.content.Context;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.data.RspPhotoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AnchorDetailModel {
    /**
     * Tags come in success and fail pairs. The follow pair has the same strings as BottomModel's,
     * so a subscriber cannot tell which class posted a follow result.
     */
    public static final String SUCCESS_RESPONSE_ANCHOR_DETAIL = "success_response_anchor_detail";
    public static final String FAIL_RESPONSE_ANCHOR_DETAIL = "fail_response_anchor_detail";
    public static final String SUCCESS_RESPONSE_ANCHOR_MOMENT = "success_response_anchor_moment";
    public static final String FAIL_RESPONSE_ANCHOR_MOMENT = "fail_response_anchor_moment";
    public static final String SUCCESS_RESPONSE_FOLLOW = "success_response_follow";
    public static final String FAIL_RESPONSE_FOLLOW = "fail_response_follow";

    public static final String RESPONSE_ANCHOR_SUB_PAGE_PHOTO_SUCCESS = "response_anchor_sub_page_photo_success";
    public static final String RESPONSE_ANCHOR_SUB_PAGE_PHOTO_FAIL = "response_anchor_sub_page_photo_fail";

    public void getAnchorDetail(Context ctx, String oppositeId) {
        ObserverOnNextListener<BaseResponse<RspAnchorDetail>> listener =
                new ObserverOnNextListener<BaseResponse<RspAnchorDetail>>() {

                    @Override
                    public void onNext(BaseResponse<RspAnchorDetail> result) {
                        // Success carries the RspAnchorDetail payload, and failure posts the bare
                        // tag.
                        if (result.isSuccess()) {
                            RspAnchorDetail data = result.getData();
                            EventBus.getDefault().post(
                                    new EventMessage<>(SUCCESS_RESPONSE_ANCHOR_DETAIL, data)
                            );
                        } else {
                            EventBus.getDefault().post(new EventMessage<>(FAIL_RESPONSE_ANCHOR_DETAIL));
                        }
                    }
                };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getAnchorDetail(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new ProgressObserver<>(ctx, listener)
        );
    }

    public void getAnchorMoment(Context mActivity, String oppositeId) {
        // The raw listener type allows result.getData() to be cast here. A payload that is not an
        // RspMomentModule throws ClassCastException inside this callback.
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) result -> {
            if (result.isSuccess()) {
                RspMomentModule data = (RspMomentModule) result.getData();
                EventBus.getDefault().post(new EventMessage<>(SUCCESS_RESPONSE_ANCHOR_MOMENT, data));
            } else {
                EventBus.getDefault().post(new EventMessage<>(FAIL_RESPONSE_ANCHOR_MOMENT));
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // Page is sent as the string "1" here, but photoList sends the integer 1, so the two JSON
        // bodies differ in type for this field.
        map.put("page", "1");
        map.put("oppositeId", oppositeId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getNews(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new ProgressObserver<>(mActivity, listener)
        );
    }

    public void follow(Context ctx, String oppositeId) {
        // Neither follow outcome carries a payload; subscribers only see the tag.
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

    public void photoList(Context context, String oppositeId) {
        ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) result -> {
            if (result.isSuccess()) {
                RspPhotoList data = (RspPhotoList) result.getData();
                EventBus.getDefault().post(new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_PHOTO_SUCCESS, data));
            } else {
                // Unlike the other failure paths, this one attaches result.msg as the event
                // object.
                EventBus.getDefault().post(new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_PHOTO_FAIL, result.msg));
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        map.put("page", 1);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.photoList(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new ProgressObserver<>(context, listener)
        );
    }
}
