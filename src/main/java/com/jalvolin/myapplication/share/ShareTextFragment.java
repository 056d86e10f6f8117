/*
 * Shows a vertical list of shareable text entries passed in through the "info" argument and keeps
 * one of them selected. onCreateViewLazy copies the entries into infoBeanList, then initView
 * attaches ShareTextAdapter, which reads that list and the shared selectedPosition field.
 * Selecting a row redraws the list and posts the chosen entry on the default EventBus under
 * SHARE_TEXT_POSITION. That happens for the first row during setup and again for any tapped row.
 */
package com.jalvolin.myapplication.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareTextFragment extends LazyFragment {

    @BindView(R.id.text_recycle_view)
    RecyclerView recycleview;
    /**
     * Filled once from the arguments. It stays empty when the argument is missing or empty, and
     * the adapter then shows no rows.
     */
    private List<RspShare.ListBean.InfoBean> infoBeanList = new ArrayList<>();
    private ShareTextAdapter adapter;
    /**
     * Index of the highlighted row. -1 matches no position, so no row shows as selected until
     * setSelectedPosition runs.
     */
    private int selectedPosition = -1;
    /**
     * share默认文文本位置
     **/
    public static final String SHARE_TEXT_POSITION = "share_text_position";

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        setContentView(R.layout.fragment_share_text);
        // Binding must follow setContentView so the text_recycle_view lookup finds the inflated
        // layout. It must also come before initView, which uses recycleview.
        ButterKnife.bind(this, getContentView());
        if (getArguments() != null){
            List<RspShare.ListBean.InfoBean> beanList = getArguments().getParcelableArrayList("info");
            if (beanList != null && beanList.size() != 0) {
                infoBeanList.addAll(beanList);
            }
        }
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(linearLayoutManager);
        adapter = new ShareTextAdapter();
        recycleview.setAdapter(adapter);
        // setSelectedPosition reads infoBeanList.get(position), which would throw on an empty
        // list, hence the guard. With entries present, the first one is selected and posted at
        // once.
        if (!infoBeanList.isEmpty()) {
            adapter.setSelectedPosition(0);
        }
        adapter.notifyDataSetChanged();
    }

    public class ShareTextAdapter extends RecyclerView.Adapter<ShareTextAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_share_text_recycle_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RspShare.ListBean.InfoBean infoBean = infoBeanList.get(position);
            holder.item_share_title_text.setText(infoBean.getTitle());
            holder.item_share_detail_text.setText(infoBean.getDescribe());
            // Rounds the image corners with a radius of 10 pixels.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new RoundedCorners(10));
            Glide.with(getActivity())
                    .load(infoBean.getShareImg())
                    .apply(requestOptions)
                    .into(holder.item_share_img);
            // Both branches set the state because a recycled holder keeps the selection flag of
            // the row it showed before.
            if (position == selectedPosition) {
                holder.item_img_bg.setSelected(true);
            } else {
                holder.item_img_bg.setSelected(false);
            }
            // The listener captures this bind's position. setSelectedPosition calls
            // notifyDataSetChanged, so every row is rebound and gets a fresh listener and
            // selection state.
            holder.item_img_bg.setOnClickListener(view -> setSelectedPosition(position));
        }

        /**
         * Stores the index in the fragment's selectedPosition, redraws all rows, then posts an
         * EventMessage tagged SHARE_TEXT_POSITION holding infoBeanList.get(position). The position
         * must be a valid index.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
            EventBus.getDefault().post(
                    new EventMessage<RspShare.ListBean.InfoBean>(SHARE_TEXT_POSITION,infoBeanList.get(selectedPosition)));
        }

        @Override
        public int getItemCount() {
            return infoBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView item_share_title_text;
            TextView item_share_detail_text;
            ImageView item_share_img;
            ImageView item_img_bg;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_img_bg = itemView.findViewById(R.id.item_img_bg);
                item_share_title_text = itemView.findViewById(R.id.item_share_title_text);
                item_share_detail_text = itemView.findViewById(R.id.item_share_detail_text);
                item_share_img = itemView.findViewById(R.id.item_share_img);
            }
        }
    }
}
