// Stand-in for Umeng U-Share ShareBoardConfig (not served by any registry here): looks of the share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private String mTitleText;
    private int mTitleTextColor;

    public ShareBoardConfig setTitleText(String text) {
        mTitleText = text;
        return this;
    }

    public ShareBoardConfig setTitleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }
}
