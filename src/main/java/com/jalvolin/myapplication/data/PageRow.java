/*
 * Groups banners and list items for one row. The constructor starts both public lists as empty
 * ArrayLists, ready for adding.
 */
package com.jalvolin.myapplication.data;

import java.util.ArrayList;
import java.util.List;

public class PageRow {

    public List<HomePageBanner> mBanners;
    public List<HomePageBean.ListBean> mItems ;

    public PageRow() {
        mBanners = new ArrayList<HomePageBanner>();
        mItems = new ArrayList<HomePageBean.ListBean>();
    }
}
