/*
 * Holds a reply with ok and harass, as in the sample comment, plus an oppositeId that the sample
 * does not show. All three are Strings with a getter and setter each.
 */
package com.jalvolin.myapplication.data;

public class RspImHarass {
    /**
     * ok : 1
     * harass : 55
     */

    private String ok;
    private String harass;
    private String oppositeId;

    public String getHarass() {
        return harass;
    }

    public void setHarass(String harass) {
        this.harass = harass;
    }

    public String getOppositeId() {
        return oppositeId;
    }

    public void setOppositeId(String oppositeId) {
        this.oppositeId = oppositeId;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
