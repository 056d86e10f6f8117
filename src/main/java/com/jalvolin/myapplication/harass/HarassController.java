/*
 * Runs a server-driven sequence of timed requests. harass stores a list of entries; for each entry
 * in turn the controller waits its number of seconds, then posts its type to the server. A
 * successful reply whose harass is not "0" advances index and schedules the next entry, and for
 * type "call" with a non-empty opposite id it also opens CallHarassActivity. A "0" reply, the end
 * of the list or destroy cancels the timer and drops the shared instance. pause and resume cancel
 * and then restart the wait for the current entry.
 */
package com.jalvolin.myapplication.harass;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.RspImHarass;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.RxTimerUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HarassController {
    private static final String TAG = "HarassController";
    private static HarassController mHarassController;
    private WeakReference<FragmentActivity> mActivity;
    private static RxTimerUtil mRxTimerUtil;
    private final long TWENTY = 20 * 1000;
    private final long SIXTY = 60 * 1000;
    private long time = 0;
    private int sum = 1;
    private String type = "";

    public HarassController() {

    }

    /**
     * Creates the shared instance and a fresh timer together. After destroy clears the instance,
     * the next call builds both again, with index 0 and an empty list.
     */
    public static HarassController getInstance() {
        if (mHarassController == null) {
            mHarassController = new HarassController();
            mRxTimerUtil = new RxTimerUtil();
        }
        return mHarassController;
    }

    private List<HomePageBean.AutoListBean> mListBeans = new ArrayList<>();

    /**
     * Replaces the list and starts the first wait. index is not reset here, so a second call on
     * the same instance continues from the current index.
     */
    public void harass(FragmentActivity activity, List<HomePageBean.AutoListBean> beanList) {
        mActivity = new WeakReference<>(activity);
        mListBeans = beanList;
        requestHarass();
    }

    private int index = 0;

    private void requestHarass() {
        if (index < mListBeans.size()) {
            type = mListBeans.get(index).getType();
            // getSecond is read as whole seconds. For example, "20" gives 20000 ms; a non-numeric
            // value throws NumberFormatException.
            time = Integer.parseInt(mListBeans.get(index).getSecond()) * 1000;
            mRxTimerUtil.timer(time, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    // This reads the field type when the timer fires, not a copy taken when the
                    // wait was scheduled.
                    request(type);
                }
            });
        } else {
            destroy();
        }
    }

    /**
     * Clears the singleton so the next getInstance starts over; a caller still holding the old
     * reference keeps its index and list.
     */
    public void destroy() {
        mRxTimerUtil.cancel();
        sum = 1;
        mActivity = null;
        mHarassController = null;
    }

    /**
     * 暂停骚扰计时
     */
    public void pause() {
        mRxTimerUtil.cancel();
    }

    /**
     * 重新开始骚扰计时
     */
    public void resume() {
        // Cancel before restarting so any pending wait is dropped and the current entry's full
        // delay starts over.
        mRxTimerUtil.cancel();
        requestHarass();
    }

    private void request(String type) {
        //用户开启勿扰，不再请求
        if (SharedPreferencesDB.getInstance(MyApplication.getContext()).getBoolean("disturb", false)) {
            return;
        }
        ObserverOnNextListener<BaseResponse<RspImHarass>> listener = new ObserverOnNextListener<BaseResponse<RspImHarass>>() {
            @Override
            public void onNext(BaseResponse<RspImHarass> response) {
                // An unsuccessful reply neither advances nor reschedules, so the sequence halts on
                // the current entry.
                if (response.isSuccess()) {
                    RspImHarass data = response.getData();
                    if ("0".equals(data.getHarass())) {
                        //服务器返回不骚扰，停止骚扰
                        destroy();
                    } else {
                        // The next entry is scheduled before this reply is handled. The type
                        // checked below is this request's parameter, so the field being
                        // overwritten by requestHarass does not change it.
                        index++;
                        requestHarass();
                        String oppositeId = data.getOppositeId();
                        if (!TextUtils.isEmpty(oppositeId)) {
                            if (!TextUtils.isEmpty(type) && type.equals("call")) {
                                //拨打电话骚扰
                                callHarass(oppositeId);
                            }
                        } else {
                            //暂无主播在线
                            if (!TextUtils.isEmpty(type) && type.equals("text")) {

                            } else if (!TextUtils.isEmpty(type) && type.equals("video")) {

                            }
                        }
                    }
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        // The body is the type, wrapped by HttpAddMap and serialized as UTF-8 JSON; MyObserver
        // delivers the reply to listener.
        ApiMethods.requestImHarass(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(MyApplication.getContext(), listener));
    }

    private void callHarass(String oppositeId) {
        //跳转到骚扰电话页
        Intent intent = new Intent(MyApplication.getContext(), CallHarassActivity.class);
        intent.putExtra(CallHarassActivity.HARASS_USER_ID, oppositeId);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }
}
