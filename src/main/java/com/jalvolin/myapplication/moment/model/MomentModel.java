/*
 * Sends network requests for moments and reports the results. Each method builds a callback, puts
 * its parameters in a map, passes the map through HttpAddMap, turns it into JSON and sends it as
 * an application/json body through an ApiMethods call wrapped in a ProgressObserver for the given
 * context. The calls are asynchronous, and successes are reported as EventBus EventMessages tagged
 * with the constants below, so subscribers match on the tag. Most failures show the server message
 * as a toast.
 */
package com.jalvolin.myapplication.moment.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MomentModel {
    /**
     * Event tags used as EventMessage keys; subscribers compare against these exact strings.
     */
    public static final String MOMENT_MODULE_BEAN_SUCCESS = "moment_module_bean_success";//模块
    public static final String DO_FOLLOW_SUCCESS = "do_follow_success";
    public static final String DO_MARK_SUCCESS = "do_mark_success";
    public static final String DO_TOPIC_SUCCESS = "do_topic_success";

    public static final String TOPIC_MOMENT_MODULE_BEAN_SUCCESS = "topic_moment_module_bean_success";//话题模块

    /**
     * Parses tabStr entries of the form "name|rid" separated by commas, e.g. "a|1,b|2" gives
     * ModuleBean(0,"a","1") and ModuleBean(1,"b","2"). An entry without "|" throws, which shows a
     * toast with the response message and posts no module event. Topic names are joined and posted
     * before the module list. A response that is not successful triggers nothing.
     */
    public void getMomengModule(Activity context, final String topic){
        ObserverOnNextListener<BaseResponse<RspMomentModule>> listener = response -> {
            if (response.isSuccess()){
                RspMomentModule module = response.getData();
                try {
                    List<ModuleBean> list = new ArrayList<>();
                    String[] tabStrs = module.getTabStr().split(",");
                    for (int i=0;i<tabStrs.length;i++) {
                        String[] moduleStr = tabStrs[i].split("\\|");
                        String tabStr = moduleStr[0];
                        String rid = moduleStr[1];
                        ModuleBean moduleBean = new ModuleBean(i,tabStr,rid);
                        list.add(moduleBean);
                    }
                    if (module.getTopic() != null && module.getTopic().size() > 0) {
                        List<RspMomentModule.TopicBean> topicBeans = module.getTopic();
                        List<String> topicList = new ArrayList<>();
                        for (RspMomentModule.TopicBean topicBean: topicBeans){
                            topicList.add(topicBean.getName());
                        }
                        EventBus.getDefault().post(new EventMessage<>(DO_TOPIC_SUCCESS, StringUtils.getStringd(topicList)));
                    }

                    // Which tag the module list is posted under depends on whether a topic was
                    // requested.
                    if (TextUtils.isEmpty(topic)) {
                        EventBus.getDefault().post(new EventMessage<>(MOMENT_MODULE_BEAN_SUCCESS, list));
                    }else{
                        EventBus.getDefault().post(new EventMessage<>(TOPIC_MOMENT_MODULE_BEAN_SUCCESS, list));
                    }
                }catch (Exception e){
                    ToastUtils.show(response.getMessage());
                }

            }
        };
        Map<String, Object> paramsHashMap = new HashMap<>();
        // The "topic" key is sent only for a non-empty topic, so an empty topic requests the
        // general modules.
        if (!TextUtils.isEmpty(topic)) {
            paramsHashMap.put("topic", topic);
        }
        String mapRequest = JsonUtil.toString(new HttpAddMap(paramsHashMap).getMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapRequest);
        ProgressObserver<BaseResponse<RspMomentModule>> methodObservable = new ProgressObserver<>(context, listener);
        ApiMethods.getNews(body, methodObservable);
    }

    /**
     * On success, shows a toast and finishes the calling activity. reportId is sent under the
     * "title" key.
     */
    public void doReport(Activity context, String newsId, String reportId, String content){
        ObserverOnNextListener<BaseResponse<String>> listener = response -> {
            if (response.isSuccess()){
                ToastUtils.show("举报成功!");
                context.finish();
            }else{
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> paramsHashMap = new HashMap<>();
        paramsHashMap.put("newsId", newsId);
        paramsHashMap.put("title", reportId);
        if (!TextUtils.isEmpty(content)) {
            paramsHashMap.put("content", content);
        }
        String mapRequest = JsonUtil.toString(new HttpAddMap(paramsHashMap).getMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapRequest);
        ProgressObserver<BaseResponse<String>> methodObservable = new ProgressObserver<>(context, listener);
        ApiMethods.doReport(body, methodObservable);
    }

    /**
     * On success, the event payload is the type string. For "del", the event is posted only when
     * no replyId was given; every other type posts.
     */
    public void doMark(Context context, String newsId, String replyId, String type){
        ObserverOnNextListener<BaseResponse<String>> listener = response -> {
            if (response.isSuccess()){
                if (type.equals("del")){
                    if (TextUtils.isEmpty(replyId)) {
                        EventBus.getDefault().post(new EventMessage<>(DO_MARK_SUCCESS, type));
                    }
                }else if (type.equals("mark")){
                    EventBus.getDefault().post(new EventMessage<>(DO_MARK_SUCCESS, type));
                }else{
                    EventBus.getDefault().post(new EventMessage<>(DO_MARK_SUCCESS, type));
                }
            }else{
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> paramsHashMap = new HashMap<>();
        paramsHashMap.put("newsId", newsId);
        paramsHashMap.put("type", type);
        // replyId goes into the request only when it is non-empty.
        if (!TextUtils.isEmpty(replyId)) {
            paramsHashMap.put("replyId", replyId);
        }
        String mapRequest = JsonUtil.toString(new HttpAddMap(paramsHashMap).getMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapRequest);
        ProgressObserver<BaseResponse<String>> methodObservable = new ProgressObserver<>(context, listener);
        ApiMethods.doMark(body, methodObservable);
    }

    /**
     * On success, posts DO_FOLLOW_SUCCESS with the value true; otherwise shows the server message.
     */
    public void doFollow(Context context, String oppositeId){
        ObserverOnNextListener<BaseResponse<String>> listener = response -> {
            if (response.isSuccess()){
                EventBus.getDefault().post(new EventMessage<>(DO_FOLLOW_SUCCESS, true));
            }else{
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> paramsHashMap = new HashMap<>();
        paramsHashMap.put("oppositeId", oppositeId);
        String mapRequest = JsonUtil.toString(new HttpAddMap(paramsHashMap).getMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapRequest);
        ProgressObserver<BaseResponse<String>> methodObservable = new ProgressObserver<>(context, listener);
        ApiMethods.doFollow(body, methodObservable);
    }

}
