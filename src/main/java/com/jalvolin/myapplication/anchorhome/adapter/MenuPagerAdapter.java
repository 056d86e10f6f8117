/*
 * A FragmentStatePagerAdapter whose pages come from a list of AnchorSubPageBean. setData replaces
 * the list and notifies the pager. The page count is the list size, and each tab title is the
 * bean's name.
 */
package com.jalvolin.myapplication.anchorhome.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvolin.myapplication.anchorhome.bean.AnchorSubPageBean;

import java.util.ArrayList;
import java.util.List;

public class MenuPagerAdapter extends FragmentStatePagerAdapter {
    private List<AnchorSubPageBean> mData = new ArrayList<>();

    public MenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<AnchorSubPageBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below getCount(), or get throws IndexOutOfBoundsException.
        return mData.get(position).name;
    }

    @Override
    public Fragment getItem(int position) {
        AnchorSubPageBean bean = mData.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        return null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
