// Stand-in for the CityPickerView CityConfig (not served by any registry here): the button colours of the picker.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String mConfirmTextColor;
    private final String mCancelTextColor;

    private CityConfig(Builder builder) {
        mConfirmTextColor = builder.confirmTextColor;
        mCancelTextColor = builder.cancelTextColor;
    }

    /** Colour strings such as "#0793FF". */
    public String getConfirmTextColorStr() { return mConfirmTextColor; }

    public String getCancelTextColorStr() { return mCancelTextColor; }

    public static class Builder {
        private String confirmTextColor = "#585858";
        private String cancelTextColor = "#585858";

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public CityConfig build() { return new CityConfig(this); }
    }
}
