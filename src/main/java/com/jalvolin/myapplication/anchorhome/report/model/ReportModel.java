/*
 * Sends a report about another user as a JSON POST and reacts to the reply. On success it shows a
 * toast and closes the given activity; on failure it toasts the server's message. The request goes
 * out through ApiMethods.sysReport with a ProgressObserver tied to the same activity.
 */
package com.jalvolin.myapplication.anchorhome.report.model;

import android.app.Activity;
import android.text.TextUtils;

import com.jalvolin.myapplication.data.BaseResponse;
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

public class ReportModel {
    public void requestReport(final Activity mActivity, String oppositeId, String content, String imagePath) {
        ObserverOnNextListener<BaseResponse> onNextListener = response -> {
            if (response.isSuccess()) {
                ToastUtils.show("举报成功");
                mActivity.finish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        map.put("content", content);
        // imagePath is left out of the body entirely when it is null or empty, rather than sent as
        // an empty value.
        if (!TextUtils.isEmpty(imagePath)) {
            map.put("imagePath", imagePath);
        }
        HttpAddMap httpAddMap = new HttpAddMap(map);
        // Serializes HttpAddMap's map, not the local one, so whatever that wrapper holds is what
        // is posted.
        String strEntity = JsonUtil.toString(httpAddMap.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        ApiMethods.sysReport(requestBody, new ProgressObserver<BaseResponse>(mActivity, onNextListener));
    }
}
