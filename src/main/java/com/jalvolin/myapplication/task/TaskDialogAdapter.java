/*
 * Supplies one TaskPageFragment per task to a pager, passing the task and the other user's id as
 * arguments. Each setData replaces the whole task list and asks the pager to refresh; the
 * one-argument form keeps whatever oppositeId was set before.
 */
package com.jalvolin.myapplication.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.task.page.TaskPageFragment;

import java.util.ArrayList;

public class TaskDialogAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ImUserInfoPrice.TaskBean> mData = new ArrayList<>();
    private String mOppositeId;

    TaskDialogAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        ImUserInfoPrice.TaskBean task = mData.get(position);
        Fragment fragment = new TaskPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        // mOppositeId is still null if only the one-argument setData has been called.
        bundle.putString("oppositeId", mOppositeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void setData(ArrayList<ImUserInfoPrice.TaskBean> taskList) {
        // taskList must not be null, since addAll throws NullPointerException on null.
        mData.clear();
        mData.addAll(taskList);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ImUserInfoPrice.TaskBean> taskList, String oppositeId) {
        this.mOppositeId = oppositeId;
        mData.clear();
        mData.addAll(taskList);
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
