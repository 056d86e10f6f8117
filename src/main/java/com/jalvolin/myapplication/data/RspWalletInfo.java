/*
 * Holds wallet figures and settlement details from one reply, each field a String with a getter
 * and setter. Nothing is computed, so sums or comparisons on consume, append, earning, income or
 * recharge need parsing first.
 */
package com.jalvolin.myapplication.data;

public class RspWalletInfo {

    private String ok;
    private String bind;
    private String consume;
    private String append;

    /**
     * Settlement fields: settleType plus a start and an end held as text. No ordering between
     * start and end is checked here.
     */
    private String settleType;
    private String earning;
    private String income;
    /**
     * Spelled seeeleEnd in the field, getter and setter alike, unlike settleStart, so code reading
     * it must use this exact spelling.
     */
    private String seeeleEnd;
    private String settleStart;
    private String recharge;
    private String guildName;
    /**
     * guildName and joinDate are plain text, and joinDate is not parsed as a date.
     */
    private String joinDate;

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public String getSettleStart() {
        return settleStart;
    }

    public void setSettleStart(String settleStart) {
        this.settleStart = settleStart;
    }

    public String getSeeeleEnd() {
        return seeeleEnd;
    }

    public void setSeeeleEnd(String seeeleEnd) {
        this.seeeleEnd = seeeleEnd;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }



    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
