/*
 * Shows a list of past bill entries in a RecyclerView, with an optional single header view at
 * position zero. setData copies the given list into the adapter's own list and refreshes it. While
 * a header is set, getItemCount, getItemViewType and onBindViewHolder all shift positions by one,
 * so adapter position n maps to list index n-1. Each bill row shows a title, amounts and a rate
 * note, plus a status badge whose text, color and background depend on the status code.
 */
package com.jalvolin.myapplication.wallet.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspPastbill;

import java.util.ArrayList;
import java.util.List;

public class PastbillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the bill entries. setData replaces its contents, so later changes
     * to the caller's list don't show up here.
     */
    private List<RspPastbill.ListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Optional header view. While it is null there is no header row, and each position maps
     * straight to the same list index.
     */
    private View headerView;
    /**
     * View type for the header row. It differs from the default type 0 that super.getItemViewType
     * returns for bill rows.
     */
    private static final int TYPE_HEAD = 101;
    public PastbillAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<RspPastbill.ListBean> list) {
        mList.clear();
        // addAll throws on a null list, so callers must pass an empty list rather than null.
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEAD) {
            // The header holder wraps the same headerView instance that was given to
            // addHeaderView, rather than inflating a layout.
            holder = new HeaderViewHolder(headerView);
        } else {
            view = inflater.inflate(R.layout.item_past_bill, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    /**
     * This does not notify the adapter, so the header row appears only after the next refresh,
     * such as a setData call.
     */
    public void addHeaderView(View view) {
        headerView = view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int location = position;
        // Skip the header row and shift the rest: with a header, adapter position 3 binds mList
        // index 2.
        if(headerView != null) {
            if(location == 0) {
                return;
            }
            location--;
        }
        if (holder instanceof ViewHolder) {
            RspPastbill.ListBean data = mList.get(location);
            ((ViewHolder) holder).withdrawalCycle.setText(data.getTitle());
            ((ViewHolder) holder).withdrawalAmount.setText(data.getRealAmount());
            ((ViewHolder) holder).cumulativeCommission.setText(data.getBalance());
            ((ViewHolder) holder).handlingFee.setText(data.getRateAmount());
            // A null or empty rate clears the note, so a recycled row doesn't keep another bill's
            // text.
            if (!TextUtils.isEmpty(data.getRate())) {
                ((ViewHolder) holder).rateText.setText("注:提现收取"+data.getRate()+"%手续费");
            } else {
                ((ViewHolder) holder).rateText.setText("");
            }


            ((ViewHolder) holder).finishStatus.setText("");
            ((ViewHolder) holder).finishStatus.setBackground(null);
            // The badge text and background were just cleared above, so a null, empty or
            // unrecognized status leaves the badge blank.
            if (!TextUtils.isEmpty(data.getStatus())) {
                switch (data.getStatus()) {
                    // Codes 0 and 10 share the unfinished color and background and differ only in
                    // their label; code 20 uses the finished style.
                    case "0":
                        ((ViewHolder) holder).finishStatus.setText("待结算");
                        ((ViewHolder) holder).finishStatus.setTextColor(mContext.getResources().getColor(R.color.video_price));
                        ((ViewHolder) holder).finishStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_past_bill_no_finish));
                        break;
                    case "10":
                        ((ViewHolder) holder).finishStatus.setText("审核中");
                        ((ViewHolder) holder).finishStatus.setTextColor(mContext.getResources().getColor(R.color.video_price));
                        ((ViewHolder) holder).finishStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_past_bill_no_finish));
                        break;
                    case "20":
                        ((ViewHolder) holder).finishStatus.setText("已结算");
                        ((ViewHolder) holder).finishStatus.setTextColor(mContext.getResources().getColor(R.color.past_finish));
                        ((ViewHolder) holder).finishStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_past_bill_finish));
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header when it is present, so an empty list with a header still
        // shows one row.
        if(headerView == null) {
            return mList.size();
        }else {
            return mList.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(headerView != null && position == 0){
            return TYPE_HEAD;
        }
        return super.getItemViewType(position);
    }
    class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView withdrawalCycle;
        TextView withdrawalAmount;
        TextView cumulativeCommission;
        TextView handlingFee;
        TextView finishStatus;
        TextView rateText;

        /**
         * Looks up the bill row's text views once for each inflated item_past_bill layout, so
         * binding doesn't repeat the searches.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            withdrawalCycle = itemView.findViewById(R.id.withdrawal_cycle);
            withdrawalAmount = itemView.findViewById(R.id.withdrawal_amount);
            cumulativeCommission = itemView.findViewById(R.id.cumulative_commission);
            handlingFee = itemView.findViewById(R.id.handling_fee);
            finishStatus = itemView.findViewById(R.id.finish_status);
            rateText = itemView.findViewById(R.id.rate_text);
        }
    }
}
