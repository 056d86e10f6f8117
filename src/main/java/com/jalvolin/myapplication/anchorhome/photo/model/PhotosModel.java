/*
 * Requests the first page of a user's media and reports the outcome on the default EventBus
 * instead of returning it. requestPhoto builds a JSON body and hands it to ApiMethods with a
 * progress observer bound to the calling activity. The listener then posts an EventMessage tagged
 * with one of the two constants below, and subscribers such as the photo view model switch on that
 * tag.
 */
package com.jalvolin.myapplication.anchorhome.photo.model;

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

public class PhotosModel {

    public static final String RESPONSE_ANCHOR_SUB_PAGE_PHOTO_SUCCESS = "response_anchor_sub_page_photo_success";
    public static final String RESPONSE_ANCHOR_SUB_PAGE_PHOTO_FAIL = "response_anchor_sub_page_photo_fail";

    // 主播分页-相册/照片接口
    public void requestPhoto(Activity activity, String oppositeId, String type) {

        ObserverOnNextListener mResponse = new ObserverOnNextListener<BaseResponse<RspMedia>>() {
            @Override
            public void onNext(BaseResponse<RspMedia> baseResponse) {
                // Success carries the RspMedia payload, while failure carries the server's msg
                // string under the fail tag, so subscribers must check the tag before treating the
                // payload as media.
                if (baseResponse.isSuccess()) {
                    RspMedia rspMedia = baseResponse.getData();
                    EventBus.getDefault().post(new EventMessage<RspMedia>(RESPONSE_ANCHOR_SUB_PAGE_PHOTO_SUCCESS, rspMedia));
                } else {
                    EventBus.getDefault().post(new EventMessage<String>(RESPONSE_ANCHOR_SUB_PAGE_PHOTO_FAIL, baseResponse.msg));
                }
            }
        };

        Map map = new HashMap();
        map.put("oppositeId", oppositeId);
        map.put("type", type);
        // Always asks for page 1 with 10 items; no later page is requested here.
        map.put("page", 1);
        map.put("pageSize", 10);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String userInfo = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo);
        ApiMethods.getAnchorSubPagePhoto(body, new ProgressObserver<>(activity, mResponse));
    }


}
