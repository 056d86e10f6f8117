/*
 * Lists recharge options as selectable tiles. Each tile shows its name and an amount with a yuan
 * suffix, plus a discount label when the amount differs from the original price. The caller's list
 * is held by reference. setSelectedPosition marks one tile as selected and redraws every row. A
 * row click is passed with its position to the listener set by setOnItemClickListener.
 */
package com.jalvolin.myapplication.wallet.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspWalletRecharge;
import com.jalvolin.myapplication.utils.AgeUtils;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.MyViewHolder>{
    private List<RspWalletRecharge.MethodBean.ListBean> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no tile is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;
    public RechargeAdapter(List<RspWalletRecharge.MethodBean.ListBean> mData) {
        this.mData = mData;
    }

    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_info_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (mData != null) {
            holder.name.setText(mData.get(position).getName());
            holder.amount.setText(mData.get(position).getAmount()+"元");
            // The comparison is on the raw strings, so values such as 80 and 80.00 count as
            // different and show the discount label.
            if(mData.get(position).getAmount().equals(mData.get(position).getOrgin())) {
                holder.discount_rl.setVisibility(View.GONE);
            } else {
                holder.discount_rl.setVisibility(View.VISIBLE);
                try{
                    double amount = Double.parseDouble(mData.get(position).getAmount());
                    double orgin = Double.parseDouble(mData.get(position).getOrgin());
                    // The label is the quotient from AgeUtils.div multiplied by ten: a quotient of
                    // 0.8 gives 8.0 before subZeroAndDot formats it. A parse failure is swallowed
                    // and leaves the discount text unchanged.
                    holder.discount.setText(AgeUtils.subZeroAndDot(AgeUtils.div(amount, orgin,1)*10+"")+"折");
                } catch (Exception e) {}
            }

            if (position == selectedPosition) {//更改背景颜色
                holder.item_img_bg.setSelected(true);
            } else {
                holder.item_img_bg.setSelected(false);
            }
            // The lambda captures the position at bind time. setSelectedPosition rebinds every
            // row, so the captured positions are refreshed after each selection.
            holder.itemView.setOnClickListener(
                    view -> onItemClickListener.onItemClick(view,position)
            );
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView amount;
        TextView discount;
        RelativeLayout discount_rl;
        LinearLayout item_img_bg;

        MyViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);
            amount=(TextView)itemView.findViewById(R.id.amount);
            discount=(TextView)itemView.findViewById(R.id.discount_text);
            discount_rl =(RelativeLayout) itemView.findViewById(R.id.discount_rl);
            item_img_bg = (LinearLayout) itemView.findViewById(R.id.item_img_bg);
        }
    }
}
