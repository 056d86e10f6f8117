/*
 * Carries a single state string as IM message content tagged "AC:UpVideoState", flagged as counted
 * and persisted. encode turns the state into one-key UTF-8 JSON, which the byte-array constructor
 * parses back. writeToParcel and the Parcel constructor move the same string through a Parcel,
 * reached via CREATOR.
 */
package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AC:UpVideoState", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class UpVideoMessageContent extends MessageContent {

    /**
     * Three suggested states. state accepts any string and is never validated against them.
     */
    public static final String REQUEST="request";
    public static final String ACCEPT="accept";
    public static final String REFUSE="refuse";
    private String state;
    public UpVideoMessageContent() {
    }
    public String getState(){return state;}
    public void setState(String s){state=s;}
    public static UpVideoMessageContent obtain(String state){
        UpVideoMessageContent msc=new UpVideoMessageContent();
        msc.setState(state);
        return msc;
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // A null state removes the key, so the payload becomes {} and decoding leaves state
            // null.
            jsonObj.put("state",state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unreachable in practice, because UTF-8 is always available on the Java platform.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, state);
    }

    public static final Creator<UpVideoMessageContent> CREATOR = new Creator<UpVideoMessageContent>() {
        @Override
        public UpVideoMessageContent createFromParcel(Parcel source) {
            return new UpVideoMessageContent(source);
        }

        @Override
        public UpVideoMessageContent[] newArray(int size) {
            return new UpVideoMessageContent[size];
        }
    };

    public UpVideoMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            // Bytes that are not a JSON object throw here. The exception is printed and state
            // stays null.
            jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("state"))
                state=jsonObj.optString("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public UpVideoMessageContent(Parcel in) {
        // Must read the single string written by writeToParcel. Any new field has to be added in
        // the same position in both methods.
        setState(ParcelUtils.readFromParcel(in));
    }

}
