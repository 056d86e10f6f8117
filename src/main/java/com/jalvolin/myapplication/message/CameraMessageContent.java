/*
 * Carries a single camera state string as IM message content tagged "AC:CameraState", flagged as
 * counted and persisted. The state goes over the network as a one-key UTF-8 JSON object: encode
 * builds it and the byte-array constructor reads it back. Across processes it moves through a
 * Parcel: writeToParcel writes it and the Parcel constructor reads it, reached through CREATOR.
 * Each of these two pairs must stay symmetric.
 */
package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AC:CameraState", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class CameraMessageContent extends MessageContent {

    /**
     * Suggested values for state. Nothing in the class checks state against them, so any string
     * round-trips.
     */
    public static final String OPEN="open";
    public static final String CLOSE="close";
    private String state;
    /**
     * The empty constructor is used by obtain, and state stays null until it is set.
     */
    public CameraMessageContent() {
    }
    public String getState(){return state;}
    public void setState(String s){state=s;}
    public static CameraMessageContent obtain(String state){
        CameraMessageContent msc=new CameraMessageContent();
        msc.setState(state);
        return msc;
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // A null state makes JSONObject.put drop the key, so the payload is {} and the
            // decoding constructor leaves state null.
            jsonObj.put("state",state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 were unsupported, which the Java platform rules out, so callers
        // get bytes in practice.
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

    public static final Creator<CameraMessageContent> CREATOR = new Creator<CameraMessageContent>() {
        @Override
        public CameraMessageContent createFromParcel(Parcel source) {
            return new CameraMessageContent(source);
        }

        @Override
        public CameraMessageContent[] newArray(int size) {
            return new CameraMessageContent[size];
        }
    };

    public CameraMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            // Malformed or non-JSON bytes throw here and are only printed, leaving state null
            // rather than failing construction.
            jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("state"))
                state=jsonObj.optString("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public CameraMessageContent(Parcel in) {
        // Reads the one string that writeToParcel wrote. Adding a field means adding it at the
        // same position in both methods.
        setState(ParcelUtils.readFromParcel(in));
    }

}
