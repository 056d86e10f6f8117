/*
 * Fetches the first page of an anchor's videos over HTTP and reports the outcome through the
 * default EventBus instead of returning it. requestVideo builds a JSON request body and sends it
 * through ApiMethods, with a ProgressObserver tied to the calling activity. The listener then
 * posts either the RspMedia payload under the success tag or the server message under the fail
 * tag. Subscribers tell the two outcomes apart only by these tags.
 */
package com.jalvolin.myapplication.anchorhome.video.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class VideosModel {

    /**
     * Tags that subscribers compare against to pick out this request's result; the success message
     * carries RspMedia and the fail message carries a String.
     */
    public static final String RESPONSE_ANCHOR_SUB_PAGE_VIDEO_SUCCESS = "response_anchor_sub_page_video_success";
    public static final String RESPONSE_ANCHOR_SUB_PAGE_VIDEO_FAIL = "response_anchor_sub_page_video_fail";

    public void  requestVideo(Activity activity,String oppositeId,String type){
        ObserverOnNextListener<BaseResponse<RspMedia>> listener = new ObserverOnNextListener<BaseResponse<RspMedia>>() {
            @Override
            public void onNext(BaseResponse<RspMedia> baseResponse) {
                if (baseResponse.isSuccess()){
                    RspMedia media = baseResponse.getData();
                    EventBus.getDefault().post(new EventMessage<RspMedia>(RESPONSE_ANCHOR_SUB_PAGE_VIDEO_SUCCESS,media));
                } else {
                    // The failure payload is a String, so a subscriber typed on
                    // EventMessage<RspMedia> must check the tag before calling getObj.
                    EventBus.getDefault().post(new EventMessage<String>(RESPONSE_ANCHOR_SUB_PAGE_VIDEO_FAIL,baseResponse.msg));

                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        map.put("type", type);
        // Paging is fixed at page 1 with 10 items, so at most the first ten entries are ever
        // requested.
        map.put("page", 1);
        map.put("pageSize", 10);
        // The map passes through HttpAddMap before being serialised, so the JSON sent is whatever
        // getMap returns.
        String route = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        ApiMethods.getAnchorSubPageVideo(body,new ProgressObserver<>(activity, listener));
    }
}
