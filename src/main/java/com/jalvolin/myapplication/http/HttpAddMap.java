/*
 * Builds the parameter map for one request. The caller's entries are copied in first. Then common
 * fields are added: app version, stored user and device ids, location, a fixed pid and the channel
 * id. These are read when the object is constructed, so each instance reflects settings as of that
 * moment.
 */
package com.jalvolin.myapplication.http;

import android.text.TextUtils;

import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.ChannelUtil;
import com.jalvolin.myapplication.utils.LocationUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpAddMap {

    private Map<String, Object> map = new HashMap<>();
    private String version, userId, deviceId, location;
    private SharedPreferencesDB sharedPreferencesDB;


    public HttpAddMap(Map<String, Object> myMap) {
        if (myMap != null) {
            map.putAll(myMap);
        }
        // Runs after the copy, so common keys replace any caller value of the same name.
        setMap();
    }

    // Adds the common request parameters to the map
    private void setMap() {
        version = VersionUtils.getVersionName(MyApplication.getContext());
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        userId = sharedPreferencesDB.getString("userId", "");
        deviceId = sharedPreferencesDB.getString("deviceId", "");
        location = LocationUtils.getInstance(MyApplication.getContext()).getLocationXY();

        map.put("version", version);
        // Left out, rather than sent empty, when no user id is stored; deviceId is sent even if
        // empty.
        if (!TextUtils.isEmpty(userId)) map.put("userId", userId);
        map.put("deviceId", deviceId);
        map.put("location", location);
        map.put("pid", 97);
        map.put("channelId", ChannelUtil.getChannelId(MyApplication.getContext()));
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
