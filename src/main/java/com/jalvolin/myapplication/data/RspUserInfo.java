/*
 * Holds a user profile reply in which every field is a String with its own getter and setter, so
 * numbers, dates and flags all arrive as text that callers must parse. Several values come in
 * pairs, such as salary and salaryStr or career and careerStr, and the class keeps no link between
 * the two halves. Most fields are declared at the top. The character, apparel and stature fields
 * and guildId are declared below their accessors, which Java allows because a field's scope is the
 * whole class body.
 */
package com.jalvolin.myapplication.data;

public class RspUserInfo {

    /**
     * userId and phone are text, not numbers, so leading zeros and long digit runs pass through
     * unchanged.
     */
    private String nickName;
    private String sex;
    private String userId;
    private String avatar;
    private String tagStr;
    private String phone;
    private String height;
    /**
     * salary and salaryStr are set separately, and calling one setter leaves the other as it was.
     * The same holds for the purpose, marital and career pairs that follow.
     */
    private String salary;
    private String salaryStr;
    private String purpose;
    private String purposeStr;
    private String marital;
    private String maritalStr;
    private String career;
    private String careerStr;
    /**
     * birthDay is held as plain text; no date parsing or validation happens in this class.
     */
    private String birthDay;
    private String contact;
    private String photoNum;
    private String status;
    private String verify;
    /**
     * tags and tagStr are separate fields with separate setters, and nothing here keeps them
     * consistent.
     */
    private String tags;
    private String brief;
    private String bindStr;
    private String wechatId;
    private String cityName;

    /**
     * ok is a String, so any check on it compares text rather than a number.
     */
    private String ok;

    /**
     * These counts, and photoNum above, are Strings. A caller adding followNum and fansNum must
     * parse each first, and a null value will not parse.
     */
    private String audio;
    private String followNum;
    private String newsNum;
    private String recharge;
    private String fansNum;
    private String income;
    private String videoNum;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalaryStr() {
        return salaryStr;
    }

    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getMaritalStr() {
        return maritalStr;
    }

    public void setMaritalStr(String maritalStr) {
        this.maritalStr = maritalStr;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getCareerStr() {
        return careerStr;
    }

    public void setCareerStr(String careerStr) {
        this.careerStr = careerStr;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }


    public String getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Reads a field declared further down with the rest of its group. Java allows this because
     * field order matters only for initialisers, not for method bodies.
     */
    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getCharacterStr() {
        return characterStr;
    }

    public void setCharacterStr(String characterStr) {
        this.characterStr = characterStr;
    }

    public String getApparel() {
        return apparel;
    }

    public void setApparel(String apparel) {
        this.apparel = apparel;
    }

    public String getApparelStr() {
        return apparelStr;
    }

    public void setApparelStr(String apparelStr) {
        this.apparelStr = apparelStr;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getStatureStr() {
        return statureStr;
    }

    public void setStatureStr(String statureStr) {
        this.statureStr = statureStr;
    }

    /**
     * Three more pairs in the same pattern as salary and salaryStr, each half set on its own.
     */
    private String character;
    private String characterStr;
    private String apparel;
    private String apparelStr;
    private String stature;
    private String statureStr;

    /**
     * guildId has no matching Str field and is null until set.
     */
    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    private String guildId;

    public String getBindStr() {
        return bindStr;
    }

    public void setBindStr(String bindStr) {
        this.bindStr = bindStr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getNewsNum() {
        return newsNum;
    }

    public void setNewsNum(String newsNum) {
        this.newsNum = newsNum;
    }

    /**
     * recharge and income here are separate from the same-named fields in RspWalletInfo. The two
     * classes share nothing, so filling one leaves the other untouched.
     */
    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Last accessor pair. A new field follows the same style: a private String plus a getter and
     * setter.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
