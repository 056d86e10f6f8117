/*
 * Displays gifts as cards with a name, a price in diamonds and a Glide-loaded image, and tracks
 * one selected gift. selectedPosition starts at 0, so the first card shows as selected until
 * another is clicked. A click reports the view and position to the listener, then moves the
 * selection and rebinds all rows so the selected state moves with it.
 */
package com.jalvolin.myapplication.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.ImUserInfoPrice;

import java.util.ArrayList;

public class GiftDialogAdapter extends RecyclerView.Adapter<GiftDialogAdapter.MyViewHolder> {


    private ArrayList<ImUserInfoPrice.GiftBean> mData;
    /**
     * Defaults to 0, so the first gift is selected before any click.
     */
    private int selectedPosition;



    public GiftDialogAdapter(ArrayList<ImUserInfoPrice.GiftBean> mData) {
        this.mData = mData;
        setData();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gift_item, parent, false);
        return new MyViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Nothing is bound when mData is null.
        if (mData != null) {
            holder.giftName.setText(mData.get(position).getName());
            holder.giftPrice.setText(mData.get(position).getPrice() + "钻石");
            // Glide shows the gift_car drawable as a placeholder until the image loads, and
            // center-crops the result into giftImg.
            Glide.with(holder.itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.gift_car)
                            .centerCrop())
                    .load(this.mData.get(position).getImage())
                    .into(holder.giftImg);
            // setSelected drives the item view's selected state; it is set in both branches
            // because holders are recycled.
            if (position == selectedPosition) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(v -> {
                // The listener is called before selectedPosition changes. It must be set before
                // any click, since it is invoked without a null check.
                onItemClickListener.onItemClick(v, position);
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView giftName, giftPrice;
        ImageView giftImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.giftName = itemView.findViewById(R.id.gift_name);
            this.giftPrice = itemView.findViewById(R.id.gift_price);
            this.giftImg = itemView.findViewById(R.id.gift_img);

        }
    }

    /*******************************
     * 对外提供更新数据的方法
     ***************************/
    public void updateData() {

        setData();
    }

    private void setData() {

    }

    /*************************
     * 为RecyclerView的Item设置监听
     *************************/

    private OnItemClickListener onItemClickListener;


    /**
     * Receives the clicked item view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(GiftDialogAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
