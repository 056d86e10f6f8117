package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as "AC:TimeMsg": an appointment call request. extra is a JSON text with the caller's
 * avatar and nickName, handed to TimeMessageActivity as is. It is kept in history and counted as
 * unread.
 */
@MessageTag(value = "AC:TimeMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class TimeMessageContent extends MessageContent {

    private String content;

    private String extra;

    public TimeMessageContent() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String s) {
        content = s;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String s) {
        extra = s;
    }

    public static TimeMessageContent obtain(String content, String extra) {
        TimeMessageContent tmc = new TimeMessageContent();
        tmc.setContent(content);
        tmc.setExtra(extra);
        return tmc;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("extra", extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<TimeMessageContent> CREATOR = new Creator<TimeMessageContent>() {
        @Override
        public TimeMessageContent createFromParcel(Parcel source) {
            return new TimeMessageContent(source);
        }

        @Override
        public TimeMessageContent[] newArray(int size) {
            return new TimeMessageContent[size];
        }
    };

    public TimeMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in the same order writeToParcel writes: content, extra.
     */
    public TimeMessageContent(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
    }
}
