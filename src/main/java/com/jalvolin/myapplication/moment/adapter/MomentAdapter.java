/*
 * Feeds a pager with one MomentPageFragment per ModuleBean, built lazily in getItem, and uses each
 * bean's name as the tab title. setData swaps in a new list and topic and then notifies the pager
 * so its pages are rebuilt.
 */
package com.jalvolin.myapplication.moment.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.moment.MomentPageFragment;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends FragmentStatePagerAdapter{

    private List<ModuleBean> mData = new ArrayList<>();
    private String mTopic;
    public MomentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        ModuleBean bean = mData.get(i);
        MomentPageFragment fragment = new MomentPageFragment();
        Bundle bundle = new Bundle();
        // Only alias differs from page to page; every page gets the same topic, the one from the
        // latest setData call.
        bundle.putString("alias",bean.alias);
        bundle.putString("topic",mTopic);
        fragment.setArguments(bundle);
        return fragment;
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
     * addAll copies the elements into the adapter's own list, so later changes to the caller's
     * list are not seen until setData runs again.
     */
    public void setData(List<ModuleBean> list,String topic){
        mTopic = topic;
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
