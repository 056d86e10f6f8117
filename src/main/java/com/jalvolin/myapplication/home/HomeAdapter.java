/*
 * Supplies the home pager with one fragment and one tab title per module. setData copies the
 * modules and builds a matching fragment list: a NearbyFragment for alias "nearby" and an
 * AnchorFragment otherwise, each given its alias as an argument. getCount, getItem and
 * getPageTitle all index these two parallel lists by position.
 */
package com.jalvolin.myapplication.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.fragment.AnchorFragment;
import com.jalvolin.myapplication.fragment.NearbyFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends FragmentStatePagerAdapter {
    private List<ModuleBean> mData = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).name;
    }

    /**
     * Both lists are rebuilt from scratch on every call, so they keep the same length and order.
     * For example, aliases ["hot", "nearby"] give an AnchorFragment, then a NearbyFragment.
     */
    public void setData(List<ModuleBean> data) {
        mData.clear();
        mData.addAll(data);

        fragments.clear();
        for (int i = 0; i < mData.size(); i++) {
            ModuleBean moduleBean = mData.get(i);
            if ("nearby".equals(moduleBean.alias)) {
                NearbyFragment nearbyFragment = new NearbyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("alias", moduleBean.alias);
                nearbyFragment.setArguments(bundle);
                fragments.add(nearbyFragment);
            } else {
                AnchorFragment anchorFragment = new AnchorFragment();
                Bundle bundle = new Bundle();
                bundle.putString("alias", moduleBean.alias);
                anchorFragment.setArguments(bundle);
                fragments.add(anchorFragment);
            }
        }
        // The pager must be told whenever the count changes, or it fails on the mismatch when it
        // next checks it.
        notifyDataSetChanged();
    }
}
