package com.jalvolin.myapplication.utils;

import com.google.gson.Gson;

/**
 * 请求体的 JSON 序列化
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toString(Object object) {
        return gson.toJson(object);
    }
}
