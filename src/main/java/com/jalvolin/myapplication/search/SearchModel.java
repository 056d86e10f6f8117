/*
 * Sends one paged keyword search to the home-page endpoint and reports the outcome instead of
 * returning it. A successful response's list is posted on the default EventBus as an EventMessage
 * tagged SEARCH_RESULT_SUCCESS, and a failed one shows its message in a long Toast.
 */
package com.jalvolin.myapplication.search;

import android.content.Context;
import android.widget.Toast;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SearchModel {
    /**
     * Subscribers compare this tag to pick search results out of other EventMessage posts.
     */
    public static final String SEARCH_RESULT_SUCCESS = "search_result_success";
    void requestSearchResult(Context context, String key, int page) {
        ObserverOnNextListener<BaseResponse<HomePageBean>> observerOnNextListener = new ObserverOnNextListener<BaseResponse<HomePageBean>>() {
            @Override
            public void onNext(BaseResponse<HomePageBean> model) {
                if (model.isSuccess()) {
                    List<HomePageBean.ListBean> list = model.getData().getList();
                    EventMessage<HomePageBean.ListBean> eventMessage = new EventMessage<>(SEARCH_RESULT_SUCCESS, list);
                    EventBus.getDefault().post(eventMessage);
                } else {
                    Toast.makeText(context, model.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };

        // The request body is the JSON form of the map that HttpAddMap builds from content = key
        // and page = page, sent with a UTF-8 JSON media type. The page is whatever number the
        // caller passes; SearchViewModel starts it at 1.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", key);
        paramsMap.put("page", page);
        HttpAddMap map = new HttpAddMap(paramsMap);
        String info = JsonUtil.toString(map.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        ApiMethods.getHomePage(body, new ProgressObserver<BaseResponse<HomePageBean>>(context, observerOnNextListener));
    }
}
