/*
 * Lists the price options of one pay method as RecyclerView rows. Each bound row shows a level
 * icon, the option name, its amount and discount label, and when both amount and discount are
 * present, an original price and a per-day price derived from them. Row clicks are forwarded with
 * their position to the listener registered through setOnItemClickListener. The adapter holds the
 * caller's list itself, so the caller must notify it after changing that list.
 */
package com.jalvolin.myapplication.wallet.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspVipInfo;
import com.jalvolin.myapplication.utils.AgeUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeMemberDataAdapter extends RecyclerView.Adapter<RechargeMemberDataAdapter.ViewHolder> {


    /**
     * Must be set before any row can be clicked: the row click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so both share one list
     * object.
     */
    private List<RspVipInfo.MethodBean.ListBean> mList = new ArrayList<>();

    public RechargeMemberDataAdapter(Context context , List<RspVipInfo.MethodBean.ListBean> list) { //传context
        this.mContext = context;
        this.mList = list;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recharge_member_data,viewGroup,false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        RspVipInfo.MethodBean.ListBean listBean = mList.get(position);
        // An empty level, or one outside "1" to "4", leaves memberImg untouched.
        if (!TextUtils.isEmpty(listBean.getLevel())) {
            switch (listBean.getLevel()) {
                case "1":
                    Glide.with(mContext).load(R.drawable.level1_icon).into(viewHolder.memberImg);
                    break;
                case "2":
                    Glide.with(mContext).load(R.drawable.level1_icon).into(viewHolder.memberImg);
                    break;
                case "3":
                    Glide.with(mContext).load(R.drawable.level3_icon).into(viewHolder.memberImg);
                    break;
                case "4":
                    Glide.with(mContext).load(R.drawable.level4_icon).into(viewHolder.memberImg);
                    break;
            }
        }
        viewHolder.levelText.setText(listBean.getName());
        viewHolder.amountText.setText("￥"+ AgeUtils.subZeroAndDot(listBean.getAmount()));
        viewHolder.discountText.setText("| 限时"+listBean.getDiscount()+"折");

        // The derived prices are set only when both fields are non-empty; otherwise priceText and
        // priceDayText keep their previous text.
        if (!TextUtils.isEmpty(listBean.getAmount()) && !TextUtils.isEmpty(listBean.getDiscount())){
            // Double.parseDouble throws NumberFormatException if either string is not a number.
            double countAmount = Double.parseDouble(listBean.getAmount());//总价
            double discount = Double.parseDouble(listBean.getDiscount())/10;//折扣
            // The discount is given in tenths: amount "50" with discount "5" gives 50 / 0.5 = 100,
            // so ￥100; amount "60" with discount "7" gives 85.71, truncated by the int cast to 85.
            int discountAmount = (int) (countAmount / discount);//原价
            // The per-day price is the amount divided by 30, formatted by AgeUtils.format2.
            String priceDay2 = AgeUtils.format2(countAmount/30);
            viewHolder.priceText.setText("￥"+ String.valueOf(discountAmount));
            viewHolder.priceDayText.setText("￥"+AgeUtils.subZeroAndDot(priceDay2));

        }

        if (position == (mList.size()-1)){
            viewHolder.bottomImg.setVisibility(View.GONE);
        }else {
            viewHolder.bottomImg.setVisibility(View.GONE);
        }

        // The position captured at bind time is the one reported, not the holder's current adapter
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView memberImg;
        ImageView bottomImg;
        TextView levelText;
        TextView amountText;
        TextView priceText;
        TextView discountText;
        TextView priceDayText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberImg = itemView.findViewById(R.id.item_member_img);
            bottomImg = itemView.findViewById(R.id.item_bottom_img);
            levelText = itemView.findViewById(R.id.item_level_text);
            amountText = itemView.findViewById(R.id.item_amount_text);
            priceText = itemView.findViewById(R.id.item_price_text);
            discountText = itemView.findViewById(R.id.item_discount_text);
            priceDayText = itemView.findViewById(R.id.item_price_day_text);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }

}
