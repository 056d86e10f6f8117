package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as "AC:FunctionCard": tells the seller which function card was bought. It is kept in
 * history and counted as unread.
 */
@MessageTag(value = "AC:FunctionCard", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class FunctionCardMessageContent extends MessageContent {

    private String content;

    public FunctionCardMessageContent() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String s) {
        content = s;
    }

    public static FunctionCardMessageContent obtain(String content) {
        FunctionCardMessageContent fmc = new FunctionCardMessageContent();
        fmc.setContent(content);
        return fmc;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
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
    }

    public static final Creator<FunctionCardMessageContent> CREATOR = new Creator<FunctionCardMessageContent>() {
        @Override
        public FunctionCardMessageContent createFromParcel(Parcel source) {
            return new FunctionCardMessageContent(source);
        }

        @Override
        public FunctionCardMessageContent[] newArray(int size) {
            return new FunctionCardMessageContent[size];
        }
    };

    public FunctionCardMessageContent(byte[] data) {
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FunctionCardMessageContent(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
    }
}
