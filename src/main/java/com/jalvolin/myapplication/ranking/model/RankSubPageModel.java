/*
 * Fetches one page of a ranking tab's data and broadcasts successful results over EventBus.
 * getRankSubData works out the page number and builds a JSON body with the date, page and tab. It
 * sends that body through ApiMethods.getRankModule, and the nested listener posts a
 * RESPONSE_RANK_SUB_SUCCESS message carrying the caller's hash code, so subscribers can pick out
 * their own response. mCurrentPage is shared across calls and only moves once a response reports
 * success.
 */
package com.jalvolin.myapplication.ranking.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspRankModule;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RankSubPageModel {
    /**
     * Last page that loaded successfully; a load-more request asks for the one after it.
     */
    private int mCurrentPage = 1;

    public static final String RESPONSE_RANK_SUB_SUCCESS = "response_rank_sub_success";

    public RankSubPageModel() {

    }

    public void getRankSubData(Activity activity, String tag, final int hashCode, boolean isRefresh) {
        // A refresh always restarts at page 1; otherwise it asks for the next page, e.g. 3 after
        // page 2 succeeded. Because mCurrentPage changes only on success, a failed load-more
        // retries the same page.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        ObserverOnNextListener<BaseResponse<RspRankModule>> observer = new ObserverOnNextListener<BaseResponse<RspRankModule>>() {

            @Override
            public void onNext(BaseResponse<RspRankModule> data) {
                if (data.isSuccess()) {
                    mCurrentPage = page;
                    RspRankModule result = data.getData();
                    EventBus.getDefault().post(new EventMessage<RspRankModule>(RESPONSE_RANK_SUB_SUCCESS, hashCode, result));
                }
            }
        };
        HashMap<String, Object> requestMap = new HashMap<>();
        long timestamp = MyApplication.timestamp;
        // The timestamp is multiplied by 1000 because Date takes milliseconds, so the shared value
        // is read as seconds here.
        requestMap.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp * 1000)));
        requestMap.put("page", page);
        requestMap.put("tab", tag);
        HttpAddMap httpAddMap = new HttpAddMap(requestMap);
        String json = JsonUtil.toString(httpAddMap.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getRankModule(requestBody, new ProgressObserver<BaseResponse<RspRankModule>>(activity, observer));
    }
}
