/*
 * Requests one page of an anchor's sub-page info from the server and reports the outcome through
 * the default EventBus rather than through a return value. requestInfo builds a JSON body and
 * sends it through ApiMethods with a ProgressObserver tied to the given activity. Its listener
 * then posts an EventMessage tagged with one of the two constants below. DataViewModel subscribes
 * to these events and acts only on the success tag.
 */
package com.jalvolin.myapplication.anchorhome.information.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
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

public class DataModel {

    /**
     * Subscribers compare these values with EventMessage.getTag(), so each must stay distinct from
     * other tags posted on the default bus.
     */
    public final static String RESPONSE_ANCHOR_SUB_PAGE_INFO_SUCCESS = "response_anchor_sub_page_info_success";
    public final static String RESPONSE_ANCHOR_SUB_PAGE_INFO_FAIL = "response_anchor_sub_page_info_fail";

    public void requestInfo(Activity mActivity, String oppositeId, String type) {
        ObserverOnNextListener<BaseResponse<RspAnchorSubPageInfo>> listener = new ObserverOnNextListener<BaseResponse<RspAnchorSubPageInfo>>() {

            @Override
            public void onNext(BaseResponse<RspAnchorSubPageInfo> result) {
                // A failure posts only the tag, with no payload and no server message.
                if (result.isSuccess()) {
                    RspAnchorSubPageInfo data = result.getData();
                    EventBus.getDefault().post(new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_INFO_SUCCESS, data));
                } else {
                    EventBus.getDefault().post(new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_INFO_FAIL));
                }
            }
        };
        // Page and page size are fixed at 1 and 20, so every call fetches the same first page.
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        map.put("type", type);
        map.put("page", 1);
        map.put("pageSize", 20);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        // The serialized map comes from HttpAddMap.getMap(), not from map directly.
        String s = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getAnchorSubPageInfo(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s),
                new ProgressObserver<>(mActivity, listener)
        );
    }
}
