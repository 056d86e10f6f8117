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

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MomentImageAdapter extends RecyclerView.Adapter<MomentImageAdapter.ViewHolder> {

    private List<String> mList = new ArrayList<>();
    private Context mContext;
    /**
     * "1" selects URI entries with no close icon; any other value selects file paths with a close
     * icon.
     */
    private String mType = "";
    public MomentImageAdapter(Context context, List<String> list,String type){
        mList = list;
        mContext = context;
        mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Because the root is null, the layout_ attributes on the item layout's root element are
        // not applied.
        View itemView = inflater.inflate(
                R.layout.item_moment_img_recycler,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Binds nothing for a null or empty list; getItemCount already returns 0 in those cases.
        if (mList == null || mList.size() == 0) return;
        ViewHolder holder = viewHolder;
        // An empty entry starts no image load for this row.
        if (!TextUtils.isEmpty(mList.get(i))){
            // Type "1" shows remote images; otherwise the entries are local file paths
            if (mType.equals("1")){
                ImageUtils.showThumb(Uri.parse(mList.get(i)),holder.imageView,AppUtils.getInstance().dip2px(120),AppUtils.getInstance().dip2px(120));
            }else{
                ImageUtils.showThumb(Uri.parse("file://"+mList.get(i)),holder.imageView,AppUtils.getInstance().dip2px(120),AppUtils.getInstance().dip2px(120));
            }
        }
        // Visibility is set in both branches so that a recycled holder does not keep the other
        // mode's state.
        if(mType.equals("1")){
            holder.closeImg.setVisibility(View.GONE);
        }else{
            holder.closeImg.setVisibility(View.VISIBLE);
        }
        // Only in type "1" does a tap do anything: StringUtils.getStringd turns the whole list
        // into the imagePath extra, and i is passed as currentPosition.
        holder.imageView.setOnClickListener(view -> {
            if(mType.equals("1")){
                Intent intent = new Intent(mContext, ImagePlayActivity.class);
                intent.putExtra("imagePath", StringUtils.getStringd(mList));
                intent.putExtra("currentPosition", i);
                mContext.startActivity(intent);
            }
        });
        // Reports the position captured when the row was bound.
        holder.closeImg.setOnClickListener(view -> {
            onItemClickListener.onItemClick(i);
        });

    }

    @Override
    public int getItemCount() {
        return mList != null? mList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView imageView;
        ImageView closeImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_recycler_img);
            closeImg = itemView.findViewById(R.id.item_img_close);
        }
    }

    private MomentImageAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MomentImageAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
