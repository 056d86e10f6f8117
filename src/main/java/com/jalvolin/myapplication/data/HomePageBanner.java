/*
 * Holds one banner entry with an image address, a click address, a types string and an oppositeId.
 * All four are public Strings that can be read directly or through the getters and setters.
 */
package com.jalvolin.myapplication.data;

public class HomePageBanner {

    public String imgUrl;
    public String clickUrl;
    public String types;
    public String oppositeId;

    public HomePageBanner() {
    }

    public HomePageBanner(String imgUrl, String clickUrl, String types, String oppositeId) {
        this.imgUrl = imgUrl;
        this.clickUrl = clickUrl;
        this.types = types;
        this.oppositeId = oppositeId;
    }

    /**
     * Sets only the two addresses. types and oppositeId stay null until their setters run or the
     * fields are assigned directly.
     */
    public HomePageBanner(String imgUrl, String clickUrl) {
        this.imgUrl = imgUrl;
        this.clickUrl = clickUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getOppositeId() {
        return oppositeId;
    }

    public void setOppositeId(String oppositeId) {
        this.oppositeId = oppositeId;
    }
}
