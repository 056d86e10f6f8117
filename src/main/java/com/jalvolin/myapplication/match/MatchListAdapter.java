/*
 * Feeds an endless-looking row of avatars: it reports a fixed 10000 items and maps each position
 * onto its list by modulo, so the list repeats. The list is held by reference, so the owner
 * mutates it and then notifies the adapter.
 */
package com.jalvolin.myapplication.match;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RandomBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MyViewHolder> {

    /**
     * This initial empty list is replaced by the constructor argument.
     */
    List<RandomBean.ListBean> mList = new ArrayList<>();

    public MatchListAdapter(List<RandomBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (mList.size() > 0){
            // Modulo wraps positions onto the list: with 3 avatars, position 7 binds 7 % 3 = 1. An
            // empty list or an empty avatar skips binding.
            String url = mList.get(position % mList.size()).getAvatar();
            if (!TextUtils.isEmpty(url)) {
                holder.simpleDraweeView.setImageURI(Uri.parse(url));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed regardless of list size, so even an empty list yields 10000 cells and the rows can
        // keep scrolling.
        return 10000;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once per holder so each bind avoids a findViewById call.
         */
        SimpleDraweeView simpleDraweeView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.item_recycler_img);
        }
    }

}
