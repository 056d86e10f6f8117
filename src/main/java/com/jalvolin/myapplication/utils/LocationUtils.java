package com.jalvolin.myapplication.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统定位：initLocation 开始监听，remove 停止；请求参数 location 取 getLocationXY()
 */
public class LocationUtils {

    private static LocationUtils instance;
    private final Context mContext;
    private final LocationManager mLocationManager;
    private Location mLocation;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocation = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * 有定位权限时，先取最近一次位置，再监听更新（1分钟或100米）
     */
    @SuppressLint("MissingPermission")
    public void initLocation() {
        if (mLocationManager == null || !hasPermission()) {
            return;
        }
        String provider = null;
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        Location last = mLocationManager.getLastKnownLocation(provider);
        if (last != null) {
            mLocation = last;
        }
        mLocationManager.requestLocationUpdates(provider, 60 * 1000, 100, mListener, Looper.getMainLooper());
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * "经度,纬度"，没有位置时为 ""
     */
    public String getLocationXY() {
        Location location = mLocation;
        return location == null ? "" : location.getLongitude() + "," + location.getLatitude();
    }

    /**
     * longitude / latitude，没有位置时为 null
     */
    public Map<String, String> getLocation() {
        Location location = mLocation;
        if (location == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(location.getLongitude()));
        map.put("latitude", String.valueOf(location.getLatitude()));
        return map;
    }

    /**
     * 停止定位监听
     */
    public void remove() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
        }
    }
}
