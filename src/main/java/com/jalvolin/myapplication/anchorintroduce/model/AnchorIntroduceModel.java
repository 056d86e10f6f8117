/*
 * Requests an anchor's cover data and hands the result to subscribers instead of returning it.
 * requestCover puts the seller id under "oppositeId", serializes the map that HttpAddMap returns
 * into a JSON request body, and sends it through ApiMethods.getAnchorCover with a
 * ProgressObserver. On success it posts an EventMessage tagged RESPONSE_SUCCESS_COVER on the
 * default EventBus; on failure it shows the server message in a toast.
 */
package com.jalvolin.myapplication.anchorintroduce.model;

import android.content.Context;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorCover;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AnchorIntroduceModel {
  /**
   * Same string as SlideModel.RESPONSE_SUCCESS_COVER, so a subscriber that matches on this tag
   * also receives covers posted by SlideModel.
   */
  public static final String RESPONSE_SUCCESS_COVER = "response_success_cover";

  public void requestCover(Context context, String sellerId) {
    ObserverOnNextListener listener = (ObserverOnNextListener<BaseResponse>) response -> {
      if (response.isSuccess()) {
        // The data is cast without a check; a payload of another type throws ClassCastException
        // inside the callback.
        RspAnchorCover cover = (RspAnchorCover) response.getData();
        EventMessage mess = new EventMessage(RESPONSE_SUCCESS_COVER, cover);
        EventBus.getDefault().post(mess);
      } else {
        ToastUtils.show(response.getMessage());
      }
    };
    Map<String, Object> map = new HashMap<>();
    map.put("oppositeId", sellerId);//主播id
    String json = JsonUtil.toString(new HttpAddMap(map).getMap());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    // The listener runs only once the observer receives a response; requestCover itself returns
    // immediately.
    ProgressObserver observer = new ProgressObserver<>(context, listener);
    ApiMethods.getAnchorCover(body, observer);
  }
}
