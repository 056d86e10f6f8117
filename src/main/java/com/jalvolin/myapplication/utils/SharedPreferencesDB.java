/*
 * Wraps one app-wide SharedPreferences file behind a lazily created singleton. It offers typed
 * get/set pairs keyed by the public constants or any string, and can store a bitmap as Base64 JPEG
 * text that is read back as a Drawable. Each setter opens its own editor and applies it at once,
 * so writes are never batched.
 */
package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 单例， 存储值
 */

public class SharedPreferencesDB {

    public static final String IDENTITY = "identity";//身份
    public static final String USER_AVATAR = "userAvatar";
    public static final String USER_SELLER_ID = "userSellerId";
    public static final String USER_NAME = "userName";
    public static final String DI_FILTER_POSITION = "di_filter_position";
    public static final String DISTURB = "disturb"; // 消息免打扰

    /**
     * Prefix of the preferences file name. The constructor appends the app version name, so each
     * version name reads and writes its own file, and values saved under an earlier version name
     * are not seen.
     */
    private static final String LIVESTREAM = "LiveStream";
    /**
     * Created on the first getInstance call and kept for the life of the process; the context
     * passed to that first call is the one used from then on.
     */
    private static SharedPreferencesDB instance;
    private Context context;
    private SharedPreferences preferences;

    /**
     * Synchronized on the class so two threads racing on the first call cannot each build an
     * instance with its own preferences object.
     */
    public synchronized static SharedPreferencesDB getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesDB(context);
        }
        return instance;
    }

    private SharedPreferencesDB(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(LIVESTREAM + VersionUtils.getVersionName(context), Context.MODE_PRIVATE);
    }

    public void setString(String key, String val) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, val);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString right after this call already sees the new value; the other setters behave the
        // same way.
        editor.apply();
    }

    public String getString(String key, String val) {
        return preferences.getString(key, val);
    }

    public void setFloat(String key, float val) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, val);
        editor.apply();
    }

    public void setInt(String key, int val) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, val);
        editor.apply();
    }

    public int getInt(String key, int defaultVal) {
        return preferences.getInt(key, defaultVal);
    }

    public float getFloat(String key, float defaultVal) {
        return preferences.getFloat(key, defaultVal);
    }

    public void setLong(String key, long val) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    public long getLong(String key, long defautVal) {
        return preferences.getLong(key, defautVal);
    }


    public void setBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defautVal) {
        return preferences.getBoolean(key, defautVal);
    }




    /**
     * Compresses the bitmap to JPEG at quality 50, Base64-encodes the bytes and stores the text
     * under the key. JPEG drops any alpha channel. If anything throws, the error is only printed
     * and the previous value under the key stays unchanged.
     */
    public void disposeImage(String key, Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            SharedPreferences.Editor editor = preferences.edit();
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            // 进行Base64编码
            String imageBase64 = new String(Base64.encode(
                    baos.toByteArray(), Base64.DEFAULT));
            //保存
            editor.putString(key, imageBase64);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取图片
     */
    public Drawable readImage(String key) {
        ByteArrayInputStream bais = null;
        try {
            //读取产生的Base64这个String
            String productBase64 = preferences.getString(key, "");
            //将Base64的String进行解码，产生字节数组
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
            bais = new ByteArrayInputStream(base64);
            Drawable drawable = Drawable.createFromStream(bais, "image");
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when decoding or creating the drawable threw.
        return null;
    }
}
