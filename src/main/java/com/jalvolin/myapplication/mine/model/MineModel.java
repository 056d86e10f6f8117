/*
 * Runs the account requests of the "mine" area: fetching user info, switching a power status,
 * sharing and logging out. Each method builds a parameter map, runs it through HttpAddMap,
 * serializes it to JSON and sends it with the matching ApiMethods call. Apart from one log line,
 * each listener acts only on successful responses. Results leave as EventBus messages keyed by the
 * constants below. The user-info calls also write identity and verify values into
 * SharedPreferencesDB, and logout clears the stored session values.
 */
package com.jalvolin.myapplication.mine.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.data.RspUserInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MineModel {

    /**
     * These are the event names this model posts; getUser2Info instead posts "user_info_success",
     * written as a literal.
     */
    public static final String RESPONSE_USER_INFO_SUCCESS = "response_user_info_success";
    public static final String SWITCH_POWER_SUCCESS = "switch_power_success";
    public static final String SHARE_SUCCESS = "share_success";
    public static final String RESPONSE_IDENTITY_SUCCESS = "response_identity_success";

    /**
     * These are the values for the "from" parameter; getUserInfo(Context) always sends the same
     * value as ORIGIN_HOME, written as a literal.
     */
    public static final String ORIGIN_HOME = "home";
    public static final String ORIGIN_MINE = "mine";
    public static final String ORIGIN_VERIFY = "verify";

    /**
     * Fetches user info for the given origin and posts the RspUserInfo under
     * RESPONSE_USER_INFO_SUCCESS. Before posting, the data is stamped with the response's verify
     * value. Nothing is posted when the response is not a success.
     */
    public void getUserInfo(Activity context,String from){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
                if(baseResponse.isSuccess()){
                    String identity =  baseResponse.getIdentity();
                    // Only identity "2" stores verify as true; any other value, for example "1",
                    // stores false.
                    if(identity.equals("2")){
                        SharedPreferencesDB.getInstance(context).setBoolean("verify",true);
                    }else{
                        SharedPreferencesDB.getInstance(context).setBoolean("verify",false);
                    }
                    // The cast relies on this endpoint returning RspUserInfo data. The verify
                    // value comes from the response envelope rather than the data, and it is
                    // copied onto the data before the event goes out.
                    RspUserInfo rsp= (RspUserInfo) baseResponse.getData();
                    rsp.setVerify(baseResponse.getVerify());
                    SharedPreferencesDB.getInstance(context).setString("identity", identity);
                    EventBus.getDefault().post(new EventMessage<>(RESPONSE_USER_INFO_SUCCESS,rsp));
                }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.getUserInfo(body,new MyObserver<>(context,listener));
    }

    /**
     * This overload always sends from = "home" and uses a ProgressObserver instead of a
     * MyObserver. It stores the identity, as the other overload does, and posts only the
     * getVerify value, under RESPONSE_IDENTITY_SUCCESS.
     */
    public void getUserInfo(Context context){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
            if(baseResponse.isSuccess()){
                // Despite its name, this variable holds getVerify; the stored identity comes from
                // getIdentity.
                String identity =  baseResponse.getVerify();
                SharedPreferencesDB.getInstance(context).setString("identity",baseResponse.getIdentity());
                EventBus.getDefault().post(new EventMessage<>(RESPONSE_IDENTITY_SUCCESS,identity));
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from", "home");
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.getUserInfo(body,new ProgressObserver<>(context,listener));
    }

    /**
     * Sends the new status and, on success, echoes it back as a string. For example, status 1
     * posts SWITCH_POWER_SUCCESS with "1", built by concatenating the int with "".
     */
    public void switchPower(Context context,int status){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
            // The log comes before the success check, so a failure shows up as "false" in the log
            // while no event is posted.
            Log.i("switchPower",String.valueOf(baseResponse.isSuccess()));
            if(baseResponse.isSuccess()){
                EventBus.getDefault().post(new EventMessage<>(SWITCH_POWER_SUCCESS,""+status));
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("status",status);
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.switchPower(body,new MyObserver<>(context,listener));
    }

    /**
     * Sends a share request with the origin, shared value and sex. An event is posted only when
     * shared is null or empty, since TextUtils.isEmpty is true for both; otherwise a successful
     * response is only logged.
     */
    public void shareInfo(Context context, String shared,String from,String sex){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
            if(baseResponse.isSuccess()){
                Log.i("shareInfo",String.valueOf(baseResponse.isSuccess()));
                // For example, shared "" posts SHARE_SUCCESS with the RspShare data, while shared
                // "abc" posts nothing.
                if(TextUtils.isEmpty(shared)){
                    RspShare rsp= (RspShare) baseResponse.getData();
                    EventBus.getDefault().post(new EventMessage<>(SHARE_SUCCESS,rsp));
                }
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from",from);
        params.put("shared",shared);
        params.put("sex",sex);
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.share(body,new MyObserver<>(context,listener));
    }

    /**
     * Logs out on the server with an empty parameter map, which still passes through HttpAddMap
     * before it is serialized.
     */
    public void logout(Context context){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
            if(baseResponse.isSuccess()){
                // Local teardown starts only after the server confirms. The RongIM and
                // MobclickAgent sessions end, then the stored user id, token, verification
                // details, sex and configure values are blanked, and verify is reset to false.
                RongIM.getInstance().logout();
                MobclickAgent.onProfileSignOff();
                SharedPreferencesDB sharedPreferences = SharedPreferencesDB.getInstance(MyApplication.getContext());
                sharedPreferences.setString("userId","");
                sharedPreferences.setString("token","");
                sharedPreferences.setString("verifyImg","");
                sharedPreferences.setString("verifyVideo","");
                sharedPreferences.setString("verifyCname","");
                sharedPreferences.setString("verifyCnid","");
                sharedPreferences.setBoolean("verify",false);
                sharedPreferences.setString("sex","");
                sharedPreferences.setString("configure","");
                Intent intent=new Intent(context, LoginSplashActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the task. The login
                // splash becomes the root, so Back cannot return to screens of the logged-out
                // user.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.logout(body, new MyObserver<>(context,listener));
    }

    /**
     * Follows getUserInfo(Activity, String) step for step but posts under the literal
     * "user_info_success", so its subscribers are separate from those listening for
     * RESPONSE_USER_INFO_SUCCESS.
     */
    public void getUser2Info(Activity context,String from){
        ObserverOnNextListener<BaseResponse> listener = baseResponse -> {
            if(baseResponse.isSuccess()){
                String identity =  baseResponse.getIdentity();
                if(identity.equals("2")){
                    SharedPreferencesDB.getInstance(context).setBoolean("verify",true);
                }else{
                    SharedPreferencesDB.getInstance(context).setBoolean("verify",false);
                }
                RspUserInfo rsp= (RspUserInfo) baseResponse.getData();
                rsp.setVerify(baseResponse.getVerify());
                SharedPreferencesDB.getInstance(context).setString("identity", identity);
                EventBus.getDefault().post(new EventMessage<>("user_info_success",rsp));
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        HttpAddMap httpAddMap = new HttpAddMap(params);
        String s= JsonUtil.toString(httpAddMap.getMap());
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        ApiMethods.getUserInfo(body,new MyObserver<>(context,listener));
    }
}
