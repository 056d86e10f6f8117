/*
 * Sends a comment request for an oppositeId and type, always page 1 with page size 10, as a JSON
 * body through ApiMethods. The response reaches a ProgressObserver built with the calling activity
 * and a listener. The listener does not return the result. Instead it posts an EventMessage on the
 * default EventBus, tagged with one of two constants. On success the payload is the
 * RspAnchorSubPageComment; on failure it is the response's msg string, so subscribers must check
 * the tag before casting.
 */
package com.jalvolin.myapplication.anchorhome.comment.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorSubPageComment;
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

public class CommentsModel {
    /**
     * Subscribers compare incoming EventMessage tags against these two values.
     */
    public static final String RESPONSE_ANCHOR_SUB_PAGE_COMMENT_SUCCESS = "response_anchor_sub_page_comment_success";
    public static final String RESPONSE_ANCHOR_SUB_PAGE_COMMENT_FAIL = "response_anchor_sub_page_comment_fail";
    public CommentsModel() {
    }

    public void requestComment(final Activity activity, String oppositeId,String type) {
        ObserverOnNextListener<BaseResponse<RspAnchorSubPageComment>> listener = new ObserverOnNextListener<BaseResponse<RspAnchorSubPageComment>>() {
            @Override
            public void onNext(BaseResponse<RspAnchorSubPageComment> o) {
                // The payload type depends on the branch: the response data on success, a String
                // message on failure.
                if(o.isSuccess()){
                    RspAnchorSubPageComment dataBean = o.getData();
                    EventMessage<RspAnchorSubPageComment> eventMessage = new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_COMMENT_SUCCESS, dataBean);
                    EventBus.getDefault().post(eventMessage);
                }else{
                    EventMessage<String> eventMessage = new EventMessage<>(RESPONSE_ANCHOR_SUB_PAGE_COMMENT_FAIL, o.msg);
                    EventBus.getDefault().post(eventMessage);
                }

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId",oppositeId);
        map.put("type",type);
        // Paging is fixed, so only the first 10 results are ever requested.
        map.put("page", 1);
        map.put("pageSize", 10);
        HttpAddMap httpAddMap = new HttpAddMap(map);

        // The map is serialized as returned by HttpAddMap.getMap(), not the raw map built above.
        String json = JsonUtil.toString(httpAddMap.getMap());
        // The request body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The call returns at once; the outcome arrives later only through the EventBus posts
        // above.
        ApiMethods.getAnchorSubPageComment(body,new ProgressObserver<BaseResponse<RspAnchorSubPageComment>>(activity, listener));

    }

}
