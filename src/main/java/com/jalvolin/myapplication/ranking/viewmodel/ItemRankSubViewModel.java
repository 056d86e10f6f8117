/*
 * Backs one row of a ranking list. renderView copies the row's avatar, nick name and praise into
 * bound fields. onItemClick opens the login screen when no userId is stored, or the seller's
 * detail screen otherwise. renderView must run before a click, since the detail branch reads
 * mData.
 */
package com.jalvolin.myapplication.ranking.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.RspRankModule;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

public class ItemRankSubViewModel {
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> rate = new ObservableField<>();

    private RspRankModule.ListBean mData;

    private final Context mContext;

    public ItemRankSubViewModel(Context context) {
        mContext = context;
    }

    public void renderView(RspRankModule.ListBean data) {
        mData = data;
        avatar.set(mData.getAvatar());
        name.set(mData.getNickName());
        rate.set(mData.getPraise());
    }

    public void onItemClick() {
        // The empty-string default makes a missing key count the same as being logged out.
        String userId = SharedPreferencesDB.getInstance(mContext).getString("userId", "");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(mContext, LoginSplashActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, AnchorDetailActivity.class);
            // The seller id comes from the row last passed to renderView.
            intent.putExtra("sellerId", mData.getSellerId());
            mContext.startActivity(intent);
        }
    }
}
