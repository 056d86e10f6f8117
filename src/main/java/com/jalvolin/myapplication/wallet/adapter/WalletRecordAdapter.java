/*
 * Shows wallet transaction records, each with a title, a time and a signed amount. setData
 * replaces the adapter's own copy of the records and refreshes the whole list.
 */
package com.jalvolin.myapplication.wallet.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspWalletDetail;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordAdapter extends RecyclerView.Adapter<WalletRecordAdapter.MyViewHolder> {
    private List<RspWalletDetail.ListBean> mData = new ArrayList<>();
    public WalletRecordAdapter() {}

    /**
     * The list is copied, so the caller may reuse or change its own list afterwards. A null list
     * makes addAll throw.
     */
    public void setData(List<RspWalletDetail.ListBean> list) {
        mData.clear();
        mData.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletRecordAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);
        MyViewHolder holder = new WalletRecordAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletRecordAdapter.MyViewHolder holder, int position) {
        if (mData != null) {
            RspWalletDetail.ListBean data = mData.get(position);
            holder.title.setText(data.getTitle());
            holder.time.setText(data.getTime());
            // Type "1" gets a plus sign and every other type gets a minus: a record with type "2"
            // and amount 5 shows -5. The sign is prefixed to the amount string as given.
            if(data.getType().equals("1")) {
                holder.amount.setText("+"+data.getAmount());
            } else {
                holder.amount.setText("-"+data.getAmount());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView time;
        TextView amount;

        MyViewHolder(View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.record_title);
            time=(TextView)itemView.findViewById(R.id.record_time);
            amount=(TextView)itemView.findViewById(R.id.record_amount);
        }
    }
}
