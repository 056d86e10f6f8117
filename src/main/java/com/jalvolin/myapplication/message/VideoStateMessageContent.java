/*
 * Video state message content tagged "AC:ZegoVideoState", carrying seven strings: state, room
 * name, timestamp, target id, type, and the other user's name and avatar. encode writes them as
 * UTF-8 JSON, and the byte-array constructor copies back only the keys that are present.
 * writeToParcel and the Parcel constructor move the seven strings in one fixed order. Two obtain
 * overloads build instances, and the shorter one leaves the name and avatar unset. No field is
 * parsed or validated anywhere in the class.
 */
package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AC:ZegoVideoState", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class VideoStateMessageContent extends MessageContent {

    private String state;
    private String roomName;
    /**
     * Kept as text. The class never parses it, so whatever format the sender uses passes through
     * unchanged.
     */
    private String videoTimestamp;
    private String targetId;
    private String type;
    private String targetName;    //1v1视频时房间中除自己以外用户昵称
    private String targetAvatar;  //1v1视频时房间中除自己以外用户头像

    public String getState(){return state;}
    public void setState(String s){state=s;}
    public String getRoomName(){return roomName;}
    public void setRoomName(String s){roomName=s;}
    public String getVideoTimestamp(){return videoTimestamp;}
    public void setVideoTimestamp(String s){videoTimestamp=s;}
    public String getTargetId(){return targetId;}
    public void setTargetId(String s){targetId=s;}
    public String getType(){return type;}
    public void setType(String s){type=s;}
    public String getTargetName(){return targetName;}
    public void setTargetName(String s){targetName=s;}
    public String getTargetAvatar(){return targetAvatar;}
    public void setTargetAvatar(String s){targetAvatar=s;}

    /**
     * Setter order does not matter, since each setter writes only its own field.
     */
    public static VideoStateMessageContent obtain(String state,String roomName,String videoTimestamp,String targetId,String type,String targetName,String targetAvatar){
        VideoStateMessageContent vsmc=new VideoStateMessageContent();
        vsmc.setState(state);
        vsmc.setRoomName(roomName);
        vsmc.setVideoTimestamp(videoTimestamp);
        vsmc.setTargetId(targetId);
        vsmc.setType(type);
        vsmc.setTargetAvatar(targetAvatar);
        vsmc.setTargetName(targetName);
        return vsmc;
    }

    /**
     * targetName and targetAvatar stay null. encode then omits them, and a receiver decodes them
     * as null too.
     */
    public static VideoStateMessageContent obtain(String state,String roomName,String videoTimestamp,String targetId,String type){
        VideoStateMessageContent vsmc=new VideoStateMessageContent();
        vsmc.setState(state);
        vsmc.setRoomName(roomName);
        vsmc.setVideoTimestamp(videoTimestamp);
        vsmc.setTargetId(targetId);
        vsmc.setType(type);
        return vsmc;
    }


    /**
     * The public no-argument constructor leaves every field null, and obtain fills them through
     * the setters.
     */
    public VideoStateMessageContent() {
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // put removes any null field from the object, so an instance from the short obtain
            // encodes only five keys.
            jsonObj.put("state",state);
            jsonObj.put("roomName",roomName);
            jsonObj.put("videoTimestamp",videoTimestamp);
            jsonObj.put("targetId",targetId);
            jsonObj.put("type",type);
            jsonObj.put("targetName",targetName);
            jsonObj.put("targetAvatar",targetAvatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached if UTF-8 were unsupported, which the Java platform rules out.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. Inserting or reordering a line
        // here without mirroring it there shifts every later value.
        ParcelUtils.writeToParcel(dest, state);
        ParcelUtils.writeToParcel(dest, roomName);
        ParcelUtils.writeToParcel(dest, videoTimestamp);
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, targetName);
        ParcelUtils.writeToParcel(dest, targetAvatar);

    }

    public static final Creator<VideoStateMessageContent> CREATOR = new Creator<VideoStateMessageContent>() {
        @Override
        public VideoStateMessageContent createFromParcel(Parcel source) {
            return new VideoStateMessageContent(source);
        }

        @Override
        public VideoStateMessageContent[] newArray(int size) {
            return new VideoStateMessageContent[size];
        }
    };

    public VideoStateMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            // Each has check keeps a field null when its key is missing, which is how omitted null
            // fields round-trip. A parse error is printed and leaves every field null.
            jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("state"))
                state=jsonObj.optString("state");
            if (jsonObj.has("roomName"))
                roomName=jsonObj.optString("roomName");
            if (jsonObj.has("videoTimestamp"))
                videoTimestamp=jsonObj.optString("videoTimestamp");
            if (jsonObj.has("targetId"))
                targetId=jsonObj.optString("targetId");
            if (jsonObj.has("type"))
                type=jsonObj.optString("type");
            if (jsonObj.has("targetName"))
                targetName=jsonObj.optString("targetName");
            if (jsonObj.has("targetAvatar"))
                targetAvatar=jsonObj.optString("targetAvatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the seven values in the order writeToParcel writes them: state, roomName,
     * videoTimestamp, targetId, type, targetName, targetAvatar.
     */
    public VideoStateMessageContent(Parcel in) {

        setState(ParcelUtils.readFromParcel(in));
        setRoomName(ParcelUtils.readFromParcel(in));
        setVideoTimestamp(ParcelUtils.readFromParcel(in));
        setTargetId(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setTargetName(ParcelUtils.readFromParcel(in));
        setTargetAvatar(ParcelUtils.readFromParcel(in));
    }

}
