/*
 * Shows task items in a RecyclerView, one row per entry with its title, its price followed by 钻石
 * and an open or closed status icon. The list given to the constructor is held by reference, so
 * changes the caller makes to its entries appear after the caller invokes a notify method. A tap
 * on a row passes the row's position to the one listener set through setOnItemClickListener, which
 * has to be set before rows are tapped.
 */
package com.jalvolin.myapplication.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspTaskInfo;
import com.jalvolin.myapplication.utils.AgeUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskDataAdapter extends RecyclerView.Adapter<TaskDataAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's argument; getItemCount treats a null list as empty.
     */
    private List<RspTaskInfo.ListBeanX.ListBean> mList = new ArrayList<>();

    /**
     * 实例化View的上下文
     */
    private Context mContext;

    public TaskDataAdapter(Context mContext,List<RspTaskInfo.ListBeanX.ListBean> mList) {
        this.mContext = mContext;
        this.mList=mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView statusImg;
        TextView titleText;
        TextView priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statusImg = itemView.findViewById(R.id.item_status_img);
            titleText = itemView.findViewById(R.id.item_title_text);
            priceText = itemView.findViewById(R.id.item_price_text);
        }
    }

    @NonNull
    @Override
    public TaskDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_data, parent, false);
        TaskDataAdapter.ViewHolder holder = new TaskDataAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskDataAdapter.ViewHolder holder, int position) {
        RspTaskInfo.ListBeanX.ListBean listBean = mList.get(position);

        holder.titleText.setText(listBean.getTitle());
        holder.priceText.setText(AgeUtils.subZeroAndDot(listBean.getPrice()) + "钻石");
        // An empty or null status clears the image, so a recycled holder does not keep its
        // earlier icon.
        if (!TextUtils.isEmpty(listBean.getStatus())) {
            // Only the exact string "0" counts as closed; any other non-empty value, such as "1",
            // shows the open icon.
            if (listBean.getStatus().equals("0")) {
                //关闭
                holder.statusImg.setImageDrawable(mContext.getDrawable(R.drawable.bg_task_data_status_close));
            } else {
                //开启
                holder.statusImg.setImageDrawable(mContext.getDrawable(R.drawable.bg_task_data_status_open));
            }
        } else {
            holder.statusImg.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position given to this bind call, not a position looked up when the
                // click happens.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only one listener is kept; a later call to the setter replaces the earlier one.
     */
    private TaskDataAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(TaskDataAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
