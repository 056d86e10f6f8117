/*
 * Gift message content tagged "AC:GiftMsg". It holds a text, a gift image URL, a unit, a count and
 * an optional extra string, plus the sender and mention info that the base class holds. encode
 * serialises these to UTF-8 JSON, first turning [/uXXXX] emoji tokens in the text into real
 * characters, and the byte-array constructor reads each key only if it is present. writeToParcel
 * and the Parcel constructor copy the same seven values in one fixed order. Instances come from
 * obtain or the String constructor, because the no-argument constructor is private.
 */
package com.jalvolin.myapplication.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AC:GiftMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class GiftMessageContent extends MessageContent {


    private static final String TAG = "GiftMessageContent";
    private String content;

    private String giftUrl;
    private String unit;
    /**
     * Defaults to "1" so that a message built without a count still encodes one. obtain and the
     * decoders overwrite this default, including with null.
     */
    private String giftNum = "1";
    protected String extra;

    private GiftMessageContent() {
    }


    /**
     * Must read in exactly the order writeToParcel writes: extra, content, giftUrl, unit, giftNum,
     * user info, then mention info. A mismatch shifts every later value.
     */
    public GiftMessageContent(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setUnit(ParcelUtils.readFromParcel(in));
        setGiftNum(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));

    }

    public GiftMessageContent(String content) {
        setContent(content);

    }

    public GiftMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(jsonStr);
            // Each key is optional, so a missing key keeps the field's default, such as giftNum
            // "1". The content is stored as received, and emoji tokens are not rebuilt from the
            // characters.
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("giftUrl")) {
                setGiftUrl(jsonObj.optString("giftUrl"));
            }
            if (jsonObj.has("unit")) {
                setUnit(jsonObj.optString("unit"));
            }
            if (jsonObj.has("giftNum")) {
                setGiftNum(jsonObj.optString("giftNum"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user")) {
                // getJSONObject throws JSONException when user is not an object. The catch below
                // then skips every key after it, including mentionedInfo.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
            // Invalid JSON is logged, not thrown, so a half-filled instance can result.
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // getEmotion needs non-null content, because Pattern.matcher throws on null.
            jsonObj.put("content", getEmotion(getContent()));
            jsonObj.put("giftUrl", getGiftUrl());
            jsonObj.put("unit", getUnit());
            jsonObj.put("giftNum", getGiftNum());

            // extra is left out when it is null or empty, and a decoder then keeps extra null.
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces each [/u<hex>] token with the character for that code point and leaves other text
     * as is. Example: "hi[/u263A]" matches 263A, parseInt gives 9786, and the result is "hi"
     * followed by that one character. A code above 0xFFFF yields a surrogate pair. Hex beyond int
     * range, or a value above 0x10FFFF, throws an exception that is not a JSONException, so it
     * escapes encode.
     */
    private String getEmotion(String input){
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(input);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int code = Integer.parseInt(m.group(1), 16);
            // quoteReplacement is needed because the replacement can itself be $ or \ (for example
            // from [/u24]). appendReplacement would otherwise read it as a group reference or an
            // escape.
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(Character.toChars( code ))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 初始化
     *
     * @param content     消息内容
     * @param giftUrl     附件内容
     * @param extra       附加信息
     */
    public static GiftMessageContent obtain(String content, String giftUrl, String extra,String unit,String giftNum) {
        // The setters run on the private constructor. A null giftNum passed here replaces the
        // default "1".
        GiftMessageContent msc = new GiftMessageContent();
        msc.setContent(content);
        msc.setGiftUrl(giftUrl);
        msc.setUnit(unit);
        msc.setGiftNum(giftNum);
        msc.setExtra(extra);
        return msc;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, giftUrl);
        ParcelUtils.writeToParcel(dest, unit);
        ParcelUtils.writeToParcel(dest, giftNum);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
    }

    public static final Creator<GiftMessageContent> CREATOR = new Creator<GiftMessageContent>() {

        @Override
        public GiftMessageContent createFromParcel(Parcel source) {
            return new GiftMessageContent(source);
        }

        @Override
        public GiftMessageContent[] newArray(int size) {
            return new GiftMessageContent[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    @Override
    public List<String> getSearchableWord() {
        // Only the text is offered for search, and the list holds null when content is unset.
        List<String> words = new ArrayList<>();
        words.add(this.content);
        return words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
