/*
 * Requests the list of ranking tabs and turns the server's tab string into ModuleBean objects for
 * subscribers. getRankModules sends a page-1 request dated from MyApplication.timestamp. On a
 * successful response the listener parses tabStr and posts all beans as one
 * RANK_PAGE_MODULE_BEAN_SUCCESS list message. A response that is not successful posts nothing, and
 * a parse failure shows the server message as a toast instead of posting.
 */
package com.jalvolin.myapplication.ranking.model;

import android.app.Activity;
import android.widget.Toast;

import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.data.RspRankModule;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RankingModel {
    public static final String RANK_PAGE_MODULE_BEAN_SUCCESS = "rank_page_module_bean_success";

    public void getRankModules(Activity activity) {
        ObserverOnNextListener<BaseResponse<RspRankModule>> listener  = new ObserverOnNextListener<BaseResponse<RspRankModule>>() {

            @Override
            public void onNext(BaseResponse<RspRankModule> data) {
                if (data.isSuccess()) {
                    RspRankModule result = data.getData();
                    try {
                        List<ModuleBean> moduleBeans = new ArrayList<>();
                        // tabStr holds comma-separated "name|alias" pairs
                        String[] splitModule = result.getTabStr().split(",");
                        // Each bean's id is its position, so "a|x,b|y" yields (0, a, x) and (1, b,
                        // y). An entry without a '|' makes splits[1] throw, which lands in the
                        // catch and drops the whole list.
                        for (int index = 0; index < splitModule.length; ++index) {
                            // split takes a regex, so the pipe must be escaped; an unescaped |
                            // would match the empty string and split between every character.
                            String[] splits = splitModule[index].split("\\|");
                            String name = splits[0];
                            String alias = splits[1];
                            moduleBeans.add(new ModuleBean(index, name, alias));
                        }
                        EventBus.getDefault().post(new EventMessage<ModuleBean>(RANK_PAGE_MODULE_BEAN_SUCCESS, moduleBeans));
                    } catch (Exception e) {
                        // Any failure while parsing, including a null tabStr, ends here: no event
                        // is posted and the server's message is shown instead.
                        Toast.makeText(MyApplication.application, data.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
        HashMap<String, Object> requestMap = new HashMap<>();
        long timestamp = MyApplication.timestamp;
        // The timestamp is passed straight to Date, which reads it as milliseconds.
        requestMap.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp)));
        // Only the first page is requested; the tab list comes from this single response.
        requestMap.put("page", 1);
        HttpAddMap httpAddMap = new HttpAddMap(requestMap);
        String json = JsonUtil.toString(httpAddMap.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getRankModule(requestBody, new ProgressObserver<BaseResponse<RspRankModule>>(activity, listener));
    }
}
