/*
 * Task message content tagged "AC:TaskMsg", holding a task id, a text and a tag, with four tag
 * codes given as constants. encode writes the three fields as UTF-8 JSON, and the byte-array
 * constructor reads back whichever keys are present. writeToParcel and the Parcel constructor copy
 * the fields in the order taskId, content, tag. The obtain overloads differ only in how many
 * fields they fill.
 */
package com.jalvolin.myapplication.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AC:TaskMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class TaskMessageContent extends MessageContent {


    /**
     * The tag codes are plain strings "0" to "3", and tag is never checked against them.
     */
    public static final String GENERAL = "0";
    public static final String RECEIVE = "1";
    public static final String COMPLETE = "2";
    public static final String CANCEL = "3";

    private String content;

    private String taskId;

    private String tag;


    public TaskMessageContent() {
    }

    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String s) {
        taskId=s;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String s) {
        content=s;
    }
    public String getTag() {
        return tag;
    }
    public void setTag(String s) {
        tag=s;
    }
    public static TaskMessageContent obtain(String taskId,String content,String tag){
        TaskMessageContent tmc=new TaskMessageContent();
        tmc.setTaskId(taskId);
        tmc.setContent(content);
        tmc.setTag(tag);
        return tmc;
    }
    /**
     * Fields that are not passed stay null. A null field is dropped from the JSON by encode, so it
     * decodes back to null.
     */
    public static TaskMessageContent obtain(String taskId, String tag){
        TaskMessageContent tmc=new TaskMessageContent();
        tmc.setTaskId(taskId);
        tmc.setTag(tag);
        return tmc;
    }
    public static TaskMessageContent obtain(String tag){
        TaskMessageContent tmc=new TaskMessageContent();
        // Both taskId and content stay null here.
        tmc.setTag(tag);
        return tmc;
    }
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        // The broad catch means a failed put leaves the remaining keys unwritten, but bytes are
        // still returned.
        try {
            // put with a null value removes the key rather than writing JSON null, so unset fields
            // simply vanish from the payload.
            jsonObj.put("taskId",taskId);
            jsonObj.put("content",content);
            jsonObj.put("tag",tag);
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
        ParcelUtils.writeToParcel(dest, taskId);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, tag);

    }

    public static final Creator<TaskMessageContent> CREATOR = new Creator<TaskMessageContent>() {
        @Override
        public TaskMessageContent createFromParcel(Parcel source) {
            return new TaskMessageContent(source);
        }

        @Override
        public TaskMessageContent[] newArray(int size) {
            return new TaskMessageContent[size];
        }
    };

    public TaskMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            // A JSONException from bad input is printed and swallowed, leaving all three fields
            // null.
            jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("taskId"))
                taskId = jsonObj.optString("taskId");
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("tag"))
                tag = jsonObj.optString("tag");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public TaskMessageContent(Parcel in) {
        // Reads in the order writeToParcel writes. Swapping two of these lines would, for example,
        // put content into taskId.
        setTaskId(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setTag(ParcelUtils.readFromParcel(in));

    }

}
