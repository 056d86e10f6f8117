/*
 * Fetches an anchor's cover for one page of a pager. It sends the same JSON request as
 * AnchorIntroduceModel, but the success event also carries the page position so subscribers can
 * tell which page it belongs to. Failed responses produce no event and no toast.
 */
package com.jalvolin.myapplication.anchorintroduce.model;

import android.app.Activity;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorCover;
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

public class SlideModel {
  /**
   * Identical to AnchorIntroduceModel.RESPONSE_SUCCESS_COVER, so subscribers cannot tell the two
   * senders apart by tag alone.
   */
  public static final String RESPONSE_SUCCESS_COVER = "response_success_cover";

  public void requestCover(Activity activity, String sellerId, int position){
    ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) response -> {
      // There is no failure branch: an unsuccessful response is silently dropped.
      if (response.isSuccess()) {
        RspAnchorCover cover = (RspAnchorCover) response.getData();
        // position is captured by the lambda, so the event carries the page that made the request
        // even if other requests finish first.
        EventMessage mess = new EventMessage(RESPONSE_SUCCESS_COVER, position, cover);
        EventBus.getDefault().post(mess);
      }
    };
    Map<String, Object> map = new HashMap<>();
    map.put("oppositeId", sellerId);//主播id
    String json = JsonUtil.toString(new HttpAddMap(map).getMap());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    ProgressObserver observer = new ProgressObserver<>(activity, listener);
    ApiMethods.getAnchorCover(body, observer);
  }
}
