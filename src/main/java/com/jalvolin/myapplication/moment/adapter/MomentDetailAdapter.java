/*
 * Shows the replies to a moment in a RecyclerView, with an optional header view at adapter
 * position 0. getItemCount and getItemViewType reserve that slot, onCreateViewHolder wraps the
 * supplied header or inflates a reply row, and onBindViewHolder shifts positions back by one so
 * they index mList. A reply row shows avatar, name, sex icon, content (plain or addressed with
 * "@name:") and time. Clicks and long clicks report the list index to the registered listener, and
 * tapping the avatar opens AnchorDetailActivity. The constructor's list is held by reference, not
 * copied.
 */
package com.jalvolin.myapplication.moment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.RspMomentReply;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MomentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RspMomentReply.ReplyBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Kept apart from the default view type 0 that super.getItemViewType returns for reply rows.
     */
    private static final int TYPE_HEAD = 101;
    private View headerView;
    public MomentDetailAdapter(Context context,List<RspMomentReply.ReplyBean> list){
        mContext = context;
        mList = list;
    }

    /**
     * A non-null header adds one to getItemCount and makes position 0 TYPE_HEAD; this one View
     * instance fills that slot.
     */
    public void addHeaderView(View view){
        headerView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == TYPE_HEAD){
            // The header is not inflated here: the view given to addHeaderView is wrapped as it
            // is.
            return new HeaderViewHolder(headerView);
        }else {
            View itemView = inflater.inflate(
                    R.layout.item_moment_detail,viewGroup,false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // With a header, position 0 is the header and the rest are shifted by one
        if (headerView != null){
            if (i == 0){
                return;
            }else {
                i--;
            }
        }
        // The instanceof check skips header holders. After the shift, i indexes mList: with a
        // header, adapter position 3 binds mList.get(2).
        if (viewHolder instanceof ViewHolder){
            final RspMomentReply.ReplyBean data = mList.get(i);
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.simpleDraweeView.setImageURI(Uri.parse(data.getAvatar()));
            holder.detailName.setText(data.getNickName());
            // Sex code 1 picks the boy icon and any other integer picks the girl icon; parseInt
            // throws NumberFormatException on a non-numeric string.
            int isMale = Integer.parseInt(data.getSex()) == 1?1:0;
            holder.detailSex.setImageDrawable(mContext.getDrawable(isMale !=0?
                    R.drawable.moment_detail_boy_icon:R.drawable.moment_detail_girl_icon));
            // A reply with a remindId is addressed to someone, so the reminder row shows
            // "@reminder:" with the content. Both branches set both visibilities because a
            // recycled row may still hold the other state.
            if(TextUtils.isEmpty(data.getRemindId())){
                holder.detailContent.setVisibility(View.VISIBLE);
                holder.reminderLl.setVisibility(View.GONE);
                holder.detailContent.setText(data.getContent());
            }else{
                holder.detailContent.setVisibility(View.GONE);
                holder.reminderLl.setVisibility(View.VISIBLE);
                holder.reminderName.setText("@"+data.getReminder()+":");
                holder.reminderContent.setText(data.getContent());
            }
            holder.detailTimeStr.setText(data.getTimeStr());

            // Captures the list index with the header already subtracted, so listeners receive
            // mList positions rather than adapter positions.
            final int finalPosition = i;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(finalPosition);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(finalPosition);
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });

            holder.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply author's oppositeId is sent as the sellerId extra.
                    Intent intent = new Intent(mContext, AnchorDetailActivity.class);
                    intent.putExtra("sellerId", data.getOppositeId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header, when present, takes one extra position ahead of the replies.
        return headerView == null? mList.size() : mList.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEAD;
        }
        return super.getItemViewType(position);
    }

    /**
     * Caches the reply row's child views so that binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView simpleDraweeView;
        TextView detailName;
        ImageView detailSex;
        TextView detailContent;
        LinearLayout reminderLl;
        TextView reminderName;
        TextView reminderContent;
        TextView detailTimeStr;
        ImageView detailLike;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            simpleDraweeView = itemView.findViewById(R.id.detail_avatar);
            detailName = itemView.findViewById(R.id.detail_name);
            detailSex = itemView.findViewById(R.id.detail_sex);
            detailContent = itemView.findViewById(R.id.detail_content);
            reminderLl = itemView.findViewById(R.id.reminder_ll);
            reminderName = itemView.findViewById(R.id.reminder_name);
            reminderContent = itemView.findViewById(R.id.reminder_content);
            detailTimeStr = itemView.findViewById(R.id.detail_timeStr);
            detailLike = itemView.findViewById(R.id.detail_like);
        }
    }

    private MomentDetailAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MomentDetailAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive indices into the reply list, not adapter positions.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
