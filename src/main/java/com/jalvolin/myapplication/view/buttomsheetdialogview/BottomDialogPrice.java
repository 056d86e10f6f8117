/*
 * Shows a bottom sheet listing prices from a comma-separated string supplied by
 * PriceSettingActivity. When a price is tapped, it is posted on EventBus under an event name
 * chosen by priceTag. The constructor puts the tag and the string into the arguments, and onAttach
 * copies them back into fields. initView then builds the RecyclerView with MyAdapter over
 * getPrices(). A row click posts that row's raw string and closes the sheet.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.task.PriceSettingActivity;

import org.greenrobot.eventbus.EventBus;

public class BottomDialogPrice extends BaseBottomSheetFrag {

    public static final String TAG = "BottomDialogPrice";

    /**
     * "video" and "voice" select their own events, and any other non-null tag selects
     * get_text_price.
     */
    private String mPriceTag;

    /**
     * Comma-separated prices, for example "0,10,20", which gives three rows.
     */
    private String priceStrs;

    @BindView(R.id.bottom_price_recycleview)
    RecyclerView recyclerView;

    public BottomDialogPrice() {

    }

    /**
     * The tag and the host's price list go into the arguments, which the system keeps when it
     * recreates the sheet through the no-arg constructor. The cast means this sheet can only be
     * made by PriceSettingActivity; any other host throws ClassCastException.
     */
    @SuppressLint("ValidFragment")
    public BottomDialogPrice(Context context, String priceTag) {
        this.mContext = context;
        Bundle args = new Bundle();
        args.putString("priceTag", priceTag);
        args.putString("priceStrs", ((PriceSettingActivity)context).getPriceStrs());
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires arguments. The two-arg constructor sets them, and the system restores them on
        // recreation; the no-arg constructor alone leaves getArguments() null.
        mPriceTag = getArguments().getString("priceTag");
        priceStrs = getArguments().getString("priceStrs");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        MyAdapter myAdapter = new MyAdapter(getPrices());
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        myAdapter.setOnMyItemClickListener(new MyAdapter.OnMyItemClickListener() {
            @Override
            public void myClick(View view, int position) {
                if (mPriceTag.equals("video")){
                    // getPrices splits again on each click, so position indexes the same order as
                    // the adapter. With "0,10,20", tapping the second row posts "10".
                    EventBus.getDefault().post(new EventMessage<String>("get_video_price",getPrices()[position]));
                }else if (mPriceTag.equals("voice")){
                    EventBus.getDefault().post(new EventMessage<String>("get_voice_price",getPrices()[position]));
                }else {
                    EventBus.getDefault().post(new EventMessage<String>("get_text_price",getPrices()[position]));
                }
                close(false);
            }
        });
    }

    private String[] getPrices(){
        // split drops trailing empty parts but keeps leading ones. "0,10," gives two rows, while
        // ",10" gives an empty first entry that onBindViewHolder cannot parse. A null string
        // throws here.
        return priceStrs.split(",");
    }

    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public String[] datas=null;

        public MyAdapter(String[] datas) {
            this.datas = datas;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public TextView mTextView;
            public ViewHolder(View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.price);
            }
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_price_item, parent, false);
            MyAdapter.ViewHolder holder = new MyAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {
            // Every entry must parse as an int; " 10" or "" throws NumberFormatException. For
            // example, "0" or "-5" shows the free label, and "20" shows 20 with the per-minute
            // unit.
            if (Integer.parseInt(datas[position])<=0){
                holder.mTextView.setText("免费");
            }else {
                holder.mTextView.setText(datas[position] + "钻石/分钟");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener must be set before any row is tapped; initView sets it right after
                    // creating the adapter.
                    listener.myClick(view,position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return datas.length;
        }

        private OnMyItemClickListener listener;
        public void setOnMyItemClickListener(OnMyItemClickListener listener){
            this.listener = listener;
        }

        public interface OnMyItemClickListener{
            void myClick(View view,int position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bottomsheet_price;
    }

}
